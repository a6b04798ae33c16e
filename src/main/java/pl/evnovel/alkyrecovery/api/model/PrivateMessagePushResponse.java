/*
 * Gson model of a private-message push payload, adding the sender from "author" and the
 * conversation from "dialogId" to the inherited fields.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.google.gson.annotations.SerializedName;

public class PrivateMessagePushResponse extends MessagePushResponse {

    @SerializedName("author")
    public String author;
    @SerializedName("dialogId")
    public String dialogId;

    public String getAuthor() {
        return author;
    }

    public String getDialogId() {
        return dialogId;
    }
}
