/*
 * Starts a background save of the given UserData object and returns its Bolts task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.UserData

class SaveUserDataObjectCallable (
        private val data: UserData): Callable<Task<Void>> {

    override fun call(): Task<Void> {
        return data.saveInBackground()
    }
}
