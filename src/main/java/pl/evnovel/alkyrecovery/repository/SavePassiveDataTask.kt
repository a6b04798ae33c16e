/*
 * Saves one PassiveData record to Parse in the background when call() runs, returning a Task with
 * no result.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.PassiveData

class SavePassiveDataTask(private val passiveData: PassiveData) : Callable<Task<Void>> {

    override fun call(): Task<Void> {
        return passiveData.saveInBackground()
    }

}
