/*
 * Looks up Specialization records in Parse, either one by exact name or all of them. Each method
 * turns a Parse background task into an RxJava Single through RxTask, subscribes on the IO
 * scheduler and delivers the result on the Android main thread.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseQuery
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization
import rx.bolts2.RxTask

class CMDRepository {
    fun findSpecialization(name: String): Single<Specialization> {
        return RxTask.single {
            // Matches the name field exactly and emits only the first matching record.
            ParseQuery.getQuery(Specialization::class.java)
                    .whereEqualTo("name", name)
                    .firstInBackground
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSpecializations(): Single<MutableList<Specialization>> {
        val query = ParseQuery.getQuery(Specialization::class.java)
        return RxTask.single {
            query.findInBackground()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
