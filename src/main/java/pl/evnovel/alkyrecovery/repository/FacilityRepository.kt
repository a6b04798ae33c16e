/*
 * Keeps a local Parse datastore copy of every facility, downloading again when no sync is recorded
 * or the last one is more than 72 hours old. The sync time lives in the "app_settings" preferences
 * under "facility_last_sync" and is written only after the pin completes. Construction starts a
 * sync right away and ignores its outcome. loadFacilities runs the same sync check, then reads the
 * local datastore and passes the result to FacilityListFunction. Until a sync completes,
 * lastSyncTime stays stale, so a loadFacilities call during the first sync starts a second
 * download.
 */
package pl.evnovel.alkyrecovery.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.parse.ParseQuery

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.evnovel.alkyrecovery.api.model.Facility

import rx.bolts2.RxTask
import rx.parse2.ParseObservable

class FacilityRepository(mContext: Context) {

    companion object {
    }
    private var sharedPreferences: SharedPreferences = mContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    /**
     * Zero means no sync has been recorded.
     */
    private var lastSyncTime: Long = sharedPreferences.getLong("facility_last_sync", 0L)

    init {
        // Errors are already logged by doOnError inside syncFacilities; the empty handlers discard
        // both outcomes.
        syncFacilities().subscribe({}, {})
    }

    // Re-downloads and pins all facilities when never synced or the last sync is older than 72 hours
    @SuppressLint("CheckResult")
    private fun syncFacilities(): Completable {
        // The limit is 72*3600*1000 = 259,200,000 ms, which fits in an Int; a sync 80 hours ago is
        // 288,000,000 ms old and triggers a download.
        return if (lastSyncTime == 0L || System.currentTimeMillis() - lastSyncTime > 72*3600*1000) {
            ParseQuery.getQuery(Facility::class.java)
                .let { query -> ParseObservable.all(query) }
                .toList()
                .flatMapCompletable(PinFacilitiesFunction)
                .doOnComplete {
                    // A failed download or pin skips this step, so the old time stays and the next
                    // call tries again.
                    lastSyncTime = System.currentTimeMillis()
                    sharedPreferences.edit().putLong("facility_last_sync", lastSyncTime).apply()
                }
                .doOnError(ErrorLogConsumer)
        } else {
            Completable.complete()
        }
    }

    /**
     * The local read starts only after the sync completes or is skipped, so a due download is
     * pinned before the datastore is queried.
     */
    fun loadFacilities(): Single<List<Facility>> =
        syncFacilities().andThen(
            RxTask.single(LocalFacilitiesCallable)
        ).flatMap(FacilityListFunction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
