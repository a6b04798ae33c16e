/*
 * Turns an IgnoredMessages record into a Completable that deletes it through
 * DeleteIgnoredMessagesCallable, subscribing on the IO scheduler and delivering the result on the
 * Android main thread.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import rx.bolts2.RxTask

object DeleteIgnoredMessagesFunction: Function<IgnoredMessages, Completable> {

    override fun apply(it: IgnoredMessages): Completable =

            RxTask
                    .completable(DeleteIgnoredMessagesCallable(it))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
