/*
 * Reads how many steps Google Fit recorded from the stored last sync time up to now and delivers
 * the total as an RxJava Single; on the first sync the range starts shortly before now. Each
 * subscription to getSteps stores its emitter in a field and calls start. start fixes the time
 * range and then runs the blocking history read on backgroundExecutor. StepsParser sums the
 * response before onSuccess.
 */
package pl.evnovel.alkyrecovery.statistic.steps

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Tasks
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.koin.core.KoinComponent
import org.koin.core.inject
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import java.util.Calendar
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class GoogleFitRxHelper(
    val context: Context,
    private val googleAccount: GoogleSignInAccount,
    val backgroundExecutor: Executor
) : KoinComponent {

    private lateinit var emitter: SingleEmitter<Int>
    private var endTimeMillis: Long = 0
    private var startTimeMillis: Long = 0
    private val passiveDataPreferences by inject<PassiveDataPreferences>()

    private fun updateTimeRange() {
        val endTime: Calendar = Calendar.getInstance()
        val lastSyncTime = passiveDataPreferences.googleFitLastSyncTime
        endTimeMillis = endTime.timeInMillis
        // Calendar is lenient by default, so minute -15 rolls back into the previous hour: at
        // 10:20:30 the fallback start becomes 09:45:30.
        endTime.set(Calendar.MINUTE, -15)
        startTimeMillis = if (lastSyncTime == 0L) {
            endTime.timeInMillis
        } else {
            lastSyncTime
        }
    }

    private fun readStepData(
        startMillis: Long,
        endMillis: Long
    ): DataReadResponse? {
        // Only the derived estimated_steps stream from Google Play services is read.
        val dataSource: DataSource = DataSource.Builder()
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .setAppPackageName("com.google.android.gms")
            .build()
        val estimatedStepsRequest = DataReadRequest.Builder()
            .aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .bucketByActivitySegment(1, TimeUnit.SECONDS)
            .setTimeRange(startMillis, endMillis, TimeUnit.MILLISECONDS)
            .build()

        // Tasks.await blocks and may not run on the main thread, which is why start hands the read
        // to backgroundExecutor.
        return try {
            Tasks.await(
                Fitness.getHistoryClient(context, googleAccount)
                    .readData(estimatedStepsRequest)
            )
        } catch (e: Exception) {
            // A failed read reports the error unless the subscriber has already disposed, and
            // returns null.
            if (!emitter.isDisposed) {
                emitter.onError(Throwable(e))
            }
            null
        }
    }

    private fun emitStepCount() {
        val data = readStepData(startTimeMillis, endTimeMillis)
        // A null response leaves the total at 0.
        var result = 0
        data?.let {
            result += StepsParser().parseGoogleFitData(it)
        }
        emitter.onSuccess(result)
    }

    fun start() {
        updateTimeRange()
        backgroundExecutor.execute { emitStepCount() }
    }

    fun getSteps(): Single<Int> {
        return Single.create(SingleOnSubscribe { emitter ->
            this.emitter = emitter

            start()
        })
    }
}
