/*
 * Pins the user and its data locally, then refetches private data and user data, one step after
 * another; emits the same User when all succeed, and any failure stops the chain.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.Single
import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.User
import rx.bolts2.RxTask

object FinalizeUserSingleFunction: Function<User, Single<User>> {

    override fun apply(user: User): Single<User> =

            RxTask.completable { user.parseUser?.pinInBackground() }
            .andThen(RxTask.completable { user.data?.pinInBackground() })
            .andThen(RxTask.completable(FetchPrivateDataCallable(user)))
            .andThen(RxTask.completable(FetchUserDataCallable(user)))
            .toSingleDefault(user)
}
