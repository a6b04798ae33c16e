/*
 * Gson target for a comment push payload, mapping three JSON keys into public fields that are read
 * through plain getters.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Push notification payload about a comment
 */
public class CommentPushResponse extends PushResponse {
    /**
     * The field is named content, but Gson fills it from the commentContent key.
     */
    @SerializedName("commentContent")
    public String content;
    @SerializedName("newsfeedId")
    public String newsfeedId;
    @SerializedName("commentId")
    public String commentId;

    public CommentPushResponse() {
    }

    public String getCommentContent() {
        return content;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getNewsfeedId() {
        return newsfeedId;
    }
}
