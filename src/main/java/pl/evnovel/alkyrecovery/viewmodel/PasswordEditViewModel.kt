/*
 * Checks an old, a new and a repeated password, then asks the user repository to change it and
 * reports progress as an ApiResource. Error messages for each field live in a SparseArray keyed by
 * the FIELD_ constants, which match each password's position in validate's argument list. validate
 * stops at the first field that fails, and changePassword runs only when all three pass and the
 * two new ones match. Server failures are mapped back onto a field.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.parse.ParseException
import io.reactivex.rxkotlin.subscribeBy
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

class PasswordEditViewModel(
	private val resourcesProvider: ResourcesProvider,
	private val userRepository: UserRepository
) : AbstractViewModel() {

	companion object {
		const val FIELDS_COUNT = 3
		const val FIELD_OLD_PASSWORD = 0
		const val FIELD_NEW_PASSWORD = 1
		const val FIELD_NEW_REPEAT_PASSWORD = 2
		const val MIN_PASSWORD_LENGTH = 6
	}

	val passwordChanged = MutableLiveData<ApiResource<Boolean>>()
	/**
	 * setFieldError changes this one instance and reposts it, while clearErrors replaces it with
	 * an empty one.
	 */
	val errors = MutableLiveData(SparseArray<String>(FIELDS_COUNT))

	/**
	 * Earlier errors stay in the array until clearErrors runs.
	 */
	private fun setFieldError(field: Int, error: String) {
		val value = errors.value
		value?.apply { put(field, error) }
		errors.postValue(value)
	}

	fun clearErrors() {
		errors.postValue(SparseArray(FIELDS_COUNT))
	}

	/**
	 * For example, ("", "", "abc") gives true until a change has succeeded.
	 */
	fun needToShowConfirmClose(old: String, new: String, newRepeat: String) =
		passwordChanged.value?.data != true &&
			listOf(old, new, newRepeat).any { it.isNotEmpty() }

	fun validate(
		old: String,
		new: String,
		newRepeat: String
	) {
		// For old = "abc", the length 3 is below 6, so the length error goes on field 0 and the
		// later fields are not checked.
		listOf(old, new, newRepeat).forEachIndexed { index, password ->
			when {
				password.isEmpty() -> setFieldError(
					index,
					resourcesProvider.getString(R.string.error_empty_field)
				)
				password.length < MIN_PASSWORD_LENGTH -> setFieldError(
					index,
					resourcesProvider.getString(R.string.password_length_error)
				)
				else -> return@forEachIndexed
			}
			// Reached only after a branch has set an error, and it leaves validate entirely.
			return
		}
		when {
			new != newRepeat -> setFieldError(
				FIELD_NEW_REPEAT_PASSWORD,
				resourcesProvider.getString(R.string.mustEqual)
			)
			else -> changePassword(old, new)
		}
	}

	private fun changePassword(oldPassword: String, newPassword: String) {
		passwordChanged.postValue(ApiResource.loading())
		launch {
			userRepository.changePassword(oldPassword, newPassword).subscribeBy(
				onError = {
					val message = it.message ?: ""
					CrashlyticsLogger.log(it, "Error while changing password - not fatal. Message: $message")
					passwordChanged.postValue(ApiResource.error(it))
					when (it) {
						is ParseException -> when (it.code) {
							// Codes 101 and 125 put the wrong-password message on the old-password
							// field. Other ParseException codes set no field error, only the error
							// resource.
							101, 125 -> setFieldError(
								FIELD_OLD_PASSWORD,
								resourcesProvider.getString(R.string.wrong_password)
							)
						}
						else -> setFieldError(
							FIELD_NEW_REPEAT_PASSWORD,
							resourcesProvider.getString(R.string.error_occured)
						)
					}
				},
				onComplete = {
					passwordChanged.postValue(ApiResource.success(true))
				}
			)
		}
	}
}
