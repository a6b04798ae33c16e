/*
 * Uploads a PassiveData record to Parse off the main thread. After a successful save, it clears
 * the touch and call events kept in PassiveDataPreferences.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.PassiveData
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import rx.bolts2.RxTask

class PassiveDataRepository(private val passiveDataPreferences: PassiveDataPreferences) {

    fun uploadPassiveData(passiveData: PassiveData): Completable {
        return RxTask.completable(SavePassiveDataTask(passiveData))
                .doOnComplete { passiveDataPreferences.resetTouchEvents(); passiveDataPreferences.resetCallEvents() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
