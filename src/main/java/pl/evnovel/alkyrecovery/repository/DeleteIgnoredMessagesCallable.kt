/*
 * Starts a background delete of the given IgnoredMessages object and returns its Bolts task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages

class DeleteIgnoredMessagesCallable (
        private val messages: IgnoredMessages):Callable<Task<Void>> {

    override fun call(): Task<Void> {

        return messages.deleteInBackground()
    }
}
