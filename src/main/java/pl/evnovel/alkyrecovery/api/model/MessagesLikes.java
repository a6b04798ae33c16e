/*
 * Parse record of liked messages. setMessageId appends to the messageId array with add rather than
 * replacing it.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("MessagesLikes")
public class MessagesLikes extends ParseObject {
    public MessagesLikes() {
    }

    public void setMessageId(String messageId) {
        add("messageId", messageId);
    }
}
