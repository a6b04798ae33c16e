/*
 * Carries a dialog id and a message id from the constructor. Both fields are public and non-final,
 * so holders can reassign them after creation.
 */
package pl.evnovel.alkyrecovery.api.event;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(prefix = "")
public class PrivateMessageReceiveEvent {
    @Getter public String dialogId;
    @Getter public String messageId;

    public PrivateMessageReceiveEvent(String dialogId, String messageId) {
        this.dialogId = dialogId;
        this.messageId = messageId;
    }
}
