/*
 * Saves a daily alcohol spending amount through the user repository and reports the outcome as
 * SUCCESS or FAILURE on saveResultEvent. It builds on the spendings fields inherited from the
 * parent view model. It also works out total savings as whole sober days times daily spending.
 */
package pl.evnovel.alkyrecovery.viewmodel

import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.concurrent.TimeUnit
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import timber.log.Timber

class ExpensesSettingsViewModel(userRepository: UserRepository) :
    SoberDataViewModel(userRepository) {

    val user = userRepository.user

    fun saveExpenses(input: String) {
        // Reposts the current spendings text, or an empty string when it is null, before
        // spendingsValid is read.
        spendings.postValue(spendings.value ?: "")
        if (spendingsValid.value == true) {
            // toInt throws on text that is not a whole number. This line is reached only when
            // spendingsValid is true.
            val alcoholExpenses = input.toInt()
            Timber.d("saveData $input $alcoholExpenses")
            userRepository.updateUserPrivateData(spendings = alcoholExpenses).subscribeBy(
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

    fun getSavings(): Int {
        return calculateSavings(userRepository.user)
    }

    companion object {
        fun calculateSavings(user: User): Int {
            val sobreDate = user.soberDate
            // The !! throws NullPointerException when the user has no alcoholExpenses set.
            val spendings = user.alcoholExpenses!!
            val diff = Date().time - sobreDate.time
            // Days are truncated: a difference of 2.9 days counts as 2, so a spending of 15 gives
            // 30. A soberDate in the future gives a negative result.
            val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
            return days * spendings
        }
    }
}
