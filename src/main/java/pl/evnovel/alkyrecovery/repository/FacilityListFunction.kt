/*
 * Picks the facility list to return: an empty local result triggers a server query for all
 * facilities, and a non-empty one is pinned again without waiting and returned as is.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseObject
import com.parse.ParseQuery

import io.reactivex.Single
import io.reactivex.functions.Function

import pl.evnovel.alkyrecovery.api.model.Facility

import rx.bolts2.RxTask

object FacilityListFunction : Function<List<Facility>, Single<List<Facility>>> {
    override fun apply(result: List<Facility>): Single<List<Facility>> {
        return if(result.isEmpty()) {
            RxTask.single(ParseQuery.getQuery(Facility::class.java).findInBackground())
        } else {
            ParseObject.pinAllInBackground(result)
            Single.just(result)
        }
    }
}
