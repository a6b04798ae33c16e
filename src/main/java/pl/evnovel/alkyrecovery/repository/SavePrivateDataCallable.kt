/*
 * Starts a background save of the given PrivateData and returns the Bolts task for it.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.PrivateData

class SavePrivateDataCallable(
        private val data: PrivateData):Callable<Task<Void>> {

    override fun call(): Task<Void> {

        return data.saveInBackground()
    }
}
