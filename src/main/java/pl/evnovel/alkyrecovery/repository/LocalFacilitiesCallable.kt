/*
 * Reads every Facility pinned in the local datastore, without querying the server; an empty result
 * sends loadFacilities to the server query.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task

import com.parse.ParseQuery

import java.util.concurrent.Callable

import pl.evnovel.alkyrecovery.api.model.Facility

object LocalFacilitiesCallable : Callable<Task<List<Facility>>> {
    override fun call(): Task<List<Facility>> {
        return ParseQuery.getQuery(Facility::class.java).fromLocalDatastore().findInBackground()
    }
}
