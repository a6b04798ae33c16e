/*
 * Runs the IgnoredMessages.getIgnoredByMe query when call runs and returns its find task for
 * loadIgnoredUsers.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task

import java.util.concurrent.Callable

import pl.evnovel.alkyrecovery.api.model.IgnoredMessages

object FetchIgnoredMessagesCallable : Callable<Task<List<IgnoredMessages>>> {
    override fun call() =
        IgnoredMessages.getIgnoredByMe().findInBackground()
}
