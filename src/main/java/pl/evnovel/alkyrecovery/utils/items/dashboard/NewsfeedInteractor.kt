/*
 * Callbacks for the share, comments and click actions on a newsfeed entry.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import pl.evnovel.alkyrecovery.api.model.Newsfeed

interface NewsfeedInteractor {
    fun shareNewsfeed(newsfeed: Newsfeed)
    fun newsfeedComments(newsfeed: Newsfeed)
    fun onNewsfeedItemClick(newsfeed: Newsfeed)
}
