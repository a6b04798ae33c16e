/*
 * Extends the sober data editing so that a changed date is saved at once and shown as a relative
 * string. The overridden setUpDates compares the new date with the stored user's sober date and
 * starts updateSoberDate only when they differ. In every case it posts the date to normalizedDate,
 * which NormalizedDateMapper turns into text. Because the base init calls setUpDates with the
 * stored date itself, construction finds no difference and starts no save.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.DateHelper
import timber.log.Timber

class SoberSettingsViewModel(context: Context, userRepository: UserRepository
) : SoberDataViewModel(userRepository) {

    /**
     * Built through DateHelper from the date's epoch milliseconds.
     */
    val normalizedDateString: LiveData<String> = Transformations.map(normalizedDate,
            NormalizedDateMapper(context))

    fun updateSoberDate() {
        launch {
            updateUserWithDate()
                    .subscribeBy(onError = {
                        CrashlyticsLogger.log(it, "Error while updating new sober date $date")
                        saveResultEvent.postValue(SoberDataViewModel.SaveResult.FAILURE)
                        Timber.e(it, "save sober data error!")
                    },
                            onComplete = {
                                normalizedDate.postValue(date)
                                saveResultEvent.postValue(SoberDataViewModel.SaveResult.SUCCESS)
                            })
        }
    }

    class NormalizedDateMapper(private val context: Context) : Function<Date, String> {
        override fun apply(date: Date): String {
            return DateHelper.getNormalizedDateSinceNow(context, date.time)
        }
    }

    override fun setUpDates(date: Date) {
        this.date = date
        val currentSoberDate = userRepository.user.soberDate
        // Compares epoch milliseconds, so two Date objects for the same instant count as
        // unchanged.
        if (currentSoberDate.time != date.time) {
            updateSoberDate()
        }
        // Posted even when a save was started, so the text updates before the save finishes and
        // again on success.
        normalizedDate.postValue(date)
    }
}
