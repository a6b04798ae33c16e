/*
 * Gson target for a message push payload, filling messageId and messageContent from the JSON keys
 * of the same names.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Push notification about a message
 */
public class MessagePushResponse extends PushResponse {
    @SerializedName("messageId")
    public String messageId;

    @SerializedName("messageContent")
    public String messageContent;

    public MessagePushResponse() {
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
