/*
 * Pins the given facilities into the local datastore when call runs and returns the pin task.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task

import com.parse.ParseObject

import java.util.concurrent.Callable

import pl.evnovel.alkyrecovery.api.model.Facility

class PinFacilitiesCallable(private val list: List<Facility>) : Callable<Task<Void>?> {
    override fun call(): Task<Void>? {
        return ParseObject.pinAllInBackground(list)
    }
}
