/*
 * Holds the sober date and the daily alcohol spending while the user edits them, loading both from
 * the repository user at construction and writing them back on save. A date always passes through
 * setUpDates, which stores it in `date` and posts its formatted text to dateLiveData. The spending
 * text lives in spendings, and SpendingValidator derives its validity. saveData writes the
 * spending first and the date second, then reports the outcome once through saveResultEvent.
 * updateUserWithDate needs `date` to be set first, which the init block does through
 * loadSoberDate.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTime
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import timber.log.Timber
import java.util.Date

open class SoberDataViewModel(val userRepository: UserRepository) : AbstractViewModel() {

    val normalizedDate = MutableLiveData<Date>()
    val saveResultEvent = SingleLiveEvent<SaveResult>()
    val dateLiveData = MutableLiveData<String>()
    val spendings = MutableLiveData<String>()
    var date: Date? = null

    /**
     * Transformations.map computes this only while it has an active observer, so saveData sees a
     * value only once a view observes it.
     */
    val spendingsValid: LiveData<Boolean> = Transformations.map(spendings, SpendingValidator)

    init {
        loadSoberDate()
        loadSpendings()
    }

    private fun postDateText(date: String) {
        dateLiveData.postValue(date)
    }

    private fun loadSpendings() {
        val expenses = userRepository.user.alcoholExpenses
        // A missing or negative amount leaves spendings unset. The value is set directly rather
        // than posted because this runs synchronously from init.
        if (expenses != null && expenses.toInt() >= 0) {
            spendings.value = expenses.toInt().toString()
        }
    }

    private fun loadSoberDate() {
        setUpDates(userRepository.user.soberDate)
    }

    fun saveData(input: String) {
        spendings.postValue(spendings.value ?: "")

        // A false result, or null because validity has not been computed yet, skips the save
        // entirely and posts no event.
        if (spendingsValid.value == true) {
            // The amount is parsed from input, not from the spendings text that was validated, and
            // toInt throws on text that is not an integer.
            val spending = input.toInt()
            Timber.d("saveData $input $spending")
            // The date update starts only after the private data write completes, and an error in
            // either step goes straight to onError.
            userRepository.updateUserPrivateData(spendings = spending)
                    .andThen(updateUserWithDate())
                    .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(it, "Error while saving daily alcohol spending")
                                saveResultEvent.postValue(SaveResult.FAILURE)
                                Timber.e(it, "save sober data error!")
                            },
                            onComplete = {
                                Timber.d("save sober data success! - ${userRepository.user.alcoholExpenses}")
                                saveResultEvent.postValue(SaveResult.SUCCESS)
                            }
                    )
        }
    }

    object SpendingValidator : Function<String, Boolean> {
        private fun isValid(spending: String): Boolean {
            // "abc" falls back to -1 and "-5" parses to -5, so both are invalid, while "0" and
            // "25" are valid.
            return !spending.isBlank() && (spending.toIntOrNull() ?: -1) >= 0
        }

        override fun apply(input: String): Boolean {
            return isValid(input)
        }
    }

    enum class SaveResult {
        SUCCESS,
        FAILURE
    }

    fun setDateFromFields(year: Int, month: Int, day: Int) {
        // The month arrives zero-based and is shifted, so month 0 becomes Joda month 1, and the
        // time is set to midnight in the default zone.
        val dateTime = DateTime(year, month + 1, day, 0, 0)
        val date = dateTime.toDate()

        setUpDates(date)
    }

    /**
     * Open so that a subclass can react to a date change instead of only formatting it.
     */
    open fun setUpDates(date: Date) {
        this.date = date
        val simpleFormattedDate = DateHelper.getSimpleFormattedDate(date)
        postDateText(simpleFormattedDate)
    }


    fun updateUserWithDate(): Completable {
        Timber.d("updateUserWithDate ${date}")
        val user = userRepository.user
        // Throws if no date has been set yet.
        user.soberDate = date!!
        return userRepository.updateUser(user)
    }
}
