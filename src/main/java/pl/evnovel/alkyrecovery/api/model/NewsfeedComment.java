/*
 * Parse record of a comment on a newsfeed entry, with content and an author pointer. Static
 * builders return a page query and a count query, both excluding authors the current user ignores
 * through IgnoredMessages, plus a query with no filter that includes author profiles.
 */
package pl.evnovel.alkyrecovery.api.model;

import android.util.Log;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.Date;

@ParseClassName("NewsfeedComment")
public class NewsfeedComment extends ParseObject {
    public static final String TAG = "News Comment model";

    public NewsfeedComment() {
    }

    public NewsfeedComment(String content, Newsfeed newsfeed, ParseUser author) {
        setContent(content);
        setNewsfeed(newsfeed);
        setAuthor(author);
    }

    /**
     * Returns up to 30 comments on one entry created before from, newest first. Passing the oldest
     * createdAt of a page as from loads older comments. Authors arrive with userData and
     * therapistData included.
     */
    public static ParseQuery<NewsfeedComment> getCommentsQuery(Date from, Newsfeed newsfeed) {

        return ParseQuery.getQuery(NewsfeedComment.class)
                .whereDoesNotMatchKeyInQuery("author", "ignored",
                        IgnoredMessages.getIgnoredByMe())
                .include("author")
                .include("author.userData")
                .include("author.therapistData")
                .setLimit(30)
                .whereLessThan("createdAt", from)
                .orderByDescending("createdAt")
                .whereEqualTo("newsfeed", newsfeed);
    }

    /**
     * Applies the same ignore filter as the page query but no date bound or limit, so it spans the
     * whole entry.
     */
    public static ParseQuery<NewsfeedComment> getTotalCountQuery(Newsfeed newsfeed){
        return ParseQuery.getQuery(NewsfeedComment.class)
                .whereEqualTo("newsfeed", newsfeed)
                .whereDoesNotMatchKeyInQuery("author", "ignored",
                        IgnoredMessages.getIgnoredByMe());

    }

    /**
     * Adds no constraint of its own; it only includes the author and both profile objects.
     */
    public static ParseQuery<NewsfeedComment> getCommentByIdQuery() {
        return ParseQuery.getQuery(NewsfeedComment.class)
                .include("author")
                .include("author.userData")
                .include("author.therapistData");

    }

    public ParseUser getAuthor() {
        // Writes a debug log line on every call.
        Log.d(TAG, "getAuthor: " + getParseUser("author"));
        return getParseUser("author");
    }

    public void setAuthor(ParseUser value) {
        put("author", value);
    }

    public String getContent() {
        return getString("content");
    }

    public void setContent(String value) {
        put("content", value);
    }

    public Newsfeed getNewsfeed() {
        return (Newsfeed) get("newsfeed");
    }

    public void setNewsfeed(Newsfeed value) {
        put("newsfeed", value);
    }
}
