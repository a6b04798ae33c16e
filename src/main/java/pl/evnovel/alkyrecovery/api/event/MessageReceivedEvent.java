/*
 * Carries the id of one message in a final field with a Lombok getter, fixed at construction.
 */
package pl.evnovel.alkyrecovery.api.event;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(prefix = "")
public class MessageReceivedEvent {
    @Getter public final String messageId;

    public MessageReceivedEvent(String messageId) {
        this.messageId = messageId;
    }
}
