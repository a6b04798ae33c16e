/*
 * Callback that a comment list uses to report a tapped comment.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed

import pl.evnovel.alkyrecovery.api.model.NewsfeedComment

interface CommentsInteractor {
    fun onCommentClicked(comment: NewsfeedComment)
}
