/*
 * Maps a progress value to one of three ranges. Each range bundles an image, a label and a
 * description resource. The view model emits the range through a single-shot event, and only when
 * the range changes.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent

class DoYouKnowViewModel : AbstractViewModel() {

    val rangeChangeEvent = SingleLiveEvent<ProgressRange>()

    enum class ProgressRange(
        @DrawableRes val imageDrawableRes: Int,
        @StringRes val labelStringRes: Int,
        @StringRes val descriptionStringRes: Int
    ) {
        FIRST(R.drawable.phone, R.string.do_you_know_month, R.string.do_you_know_phone),
        MID(R.drawable.holidays, R.string.do_you_know_year, R.string.do_you_know_holidays),
        LAST(R.drawable.car, R.string.do_you_know_5years, R.string.do_you_know_car)
    }


    init {
        // Posting FIRST at creation gives an observer a starting range before any progress
        // arrives.
        rangeChangeEvent.postValue(ProgressRange.FIRST)
    }

    fun onProgressChange(progress: Int) {
        // Example: progress 50 falls in 33..66 and gives MID. Anything above 66, and any negative
        // value, falls to else and gives LAST.
        val range = when (progress) {
            in 0..32 -> ProgressRange.FIRST
            in 33..66 -> ProgressRange.MID
            else -> ProgressRange.LAST
        }
        // Checking against the event's current value means repeated progress within one range
        // posts nothing.
        if (range != rangeChangeEvent.value) rangeChangeEvent.postValue(range)
    }
}
