package pl.evnovel.alkyrecovery.statistic

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.parse.ParseUser
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.koin.core.KoinComponent
import org.koin.core.inject
import pl.evnovel.alkyrecovery.api.model.PassiveData
import pl.evnovel.alkyrecovery.repository.PassiveDataRepository
import pl.evnovel.alkyrecovery.statistic.location.LocationHelper
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitRxHelper
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Uploads the passive statistics as one PassiveData row: screen state, call and touch events
 * collected in PASSIVE_DATA_PREFS, Google Fit steps and the last known location (each of the last
 * two only with its consent). initWithActivity repeats this every 15 minutes while the activity
 * is in the foreground.
 */
class PassiveStatisticWorker(private val context: Context) : KoinComponent {

    private val passiveDataPreferences by inject<PassiveDataPreferences>()
    private val passiveDataRepository by inject<PassiveDataRepository>()

    /**
     * Completes at once without a logged-in user. After the upload the repository clears the
     * touch and call events, and the Fit sync time moves on so the next read starts here.
     */
    fun upload(): Completable {
        val user = ParseUser.getCurrentUser() ?: return Completable.complete()
        val syncTime = System.currentTimeMillis()
        val fitAccount = if (passiveDataPreferences.passiveStatisticFitGranted) {
            GoogleSignIn.getLastSignedInAccount(context)
        } else null

        val steps: Single<Int> = fitAccount?.let {
            GoogleFitRxHelper(context, it, stepsExecutor).getSteps().onErrorReturnItem(0)
        } ?: Single.just(0)

        // The helper falls back to 0,0 without a fix, which is sent as no location.
        val coordinates: Single<String> = if (passiveDataPreferences.passiveStatisticLocationGranted) {
            LocationHelper(context).getLastLocation().map { location ->
                if (location.latitude == 0.0 && location.longitude == 0.0) ""
                else "${location.latitude},${location.longitude}"
            }
        } else Single.just("")

        return Single.zip(steps, coordinates, BiFunction<Int, String, PassiveData> { stepCount, coords ->
            PassiveData().apply {
                setUserId(user.objectId)
                setUserName(user.username)
                setScreenState(passiveDataPreferences.screenPowerState)
                setPhoneEvents(passiveDataPreferences.callEventsList)
                setTouchEvents(passiveDataPreferences.lastTouchEvents)
                setSteps(stepCount)
                setLocalization(coords)
            }
        }).flatMapCompletable { data ->
            passiveDataRepository.uploadPassiveData(data).doOnComplete {
                if (fitAccount != null) passiveDataPreferences.googleFitLastSyncTime = syncTime
            }
        }
    }

    companion object {

        /**
         * The same 15 minutes that GoogleFitRxHelper reads back on a first sync.
         */
        private val INTERVAL_MS = TimeUnit.MINUTES.toMillis(15)

        /** GoogleFitRxHelper blocks while reading, so it runs here and not on the main thread. */
        private val stepsExecutor = Executors.newSingleThreadExecutor()

        /** Callers may init the same activity more than once; it is scheduled only once. */
        private val attachedActivities: MutableSet<FragmentActivity> =
            Collections.newSetFromMap(WeakHashMap<FragmentActivity, Boolean>())

        private var lastUploadTime = 0L

        /**
         * Uploads on resume when the last upload is 15 minutes old or more, then every 15 minutes
         * until pause. Nothing is sent while passive statistics are switched off.
         */
        fun initWithActivity(activity: FragmentActivity) {
            if (!attachedActivities.add(activity)) return
            val worker = PassiveStatisticWorker(activity.applicationContext)
            val handler = Handler(Looper.getMainLooper())
            var upload: Disposable? = null

            val tick = object : Runnable {
                override fun run() {
                    if (worker.passiveDataPreferences.passiveStatisticGranted && upload?.isDisposed != false) {
                        lastUploadTime = System.currentTimeMillis()
                        upload = worker.upload().subscribe(
                            { upload = null },
                            { upload = null; CrashlyticsLogger.log(it, "passive data upload error") }
                        )
                    }
                    handler.postDelayed(this, INTERVAL_MS)
                }
            }

            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    val wait = (lastUploadTime + INTERVAL_MS - System.currentTimeMillis()).coerceIn(0L, INTERVAL_MS)
                    handler.postDelayed(tick, wait)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    handler.removeCallbacks(tick)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    upload?.dispose()
                    attachedActivities.remove(activity)
                }
            })
        }
    }
}
