/*
 * Lets syncFacilities turn the downloaded facility list into a Completable for flatMapCompletable;
 * the Completable follows the pin task of PinFacilitiesCallable.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import pl.evnovel.alkyrecovery.api.model.Facility

import rx.bolts2.RxTask

object PinFacilitiesFunction : Function<List<Facility>, CompletableSource> {
    override fun apply(t: List<Facility>): Completable {
        return RxTask.completable(PinFacilitiesCallable(t))
    }
}
