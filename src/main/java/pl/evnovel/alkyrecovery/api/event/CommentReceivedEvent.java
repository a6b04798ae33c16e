/*
 * Carries the ids of a newsfeed entry and one of its comments, set in the constructor and exposed
 * as public fields with Lombok getters.
 */
package pl.evnovel.alkyrecovery.api.event;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(prefix = "")
public class CommentReceivedEvent {
    @Getter public String newsfeedId;
    @Getter public String commentId;

    public CommentReceivedEvent(String newsfeedId, String commentId) {
        this.newsfeedId = newsfeedId;
        this.commentId = commentId;
    }
}
