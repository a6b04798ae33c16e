/*
 * Backs a profile edit screen: it holds the editing state as LiveData flags and one-shot events,
 * validates one edited profile field at a time, writes it into the user object from UserRepository
 * and saves it, optionally with a new photo or a preset avatar. The UI calls validateData with the
 * edited value, which picks the first non-null argument and checks it locally (and, for a
 * nickname, asynchronously against the repository); updateUserFields then sets it on the user and
 * saveChanges runs the repository save. dataEditingFieldIndex is the shared state that marks which
 * field is open, with FIELDS_COUNT meaning none, and cancelEditingUserData resets it and the other
 * editing flags after each successful save. The close-confirmation methods read these flags to
 * decide whether a back action should close an open panel, ask for confirmation or let the screen
 * close. Errors reach the error LiveData through showError, which also stops loading.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.parse.ParseException
import com.vansuita.pickimage.bean.PickResult

import io.reactivex.rxkotlin.subscribeBy

import java.util.Calendar
import java.util.Date

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.generateParseFile
import pl.evnovel.alkyrecovery.extensions.isValidUsername
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.StringUtils
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

class ProfileEditViewModel(
    private val userRepository: UserRepository,
    private val resourcesProvider: ResourcesProvider
) : AbstractViewModel() {

    /**
     * Positions 0 to 5 index the editable fields in the order validateData checks them;
     * FIELDS_COUNT, one past the last, serves as the value for no field being edited.
     */
    companion object {
        const val FIELD_NICKNAME_POSITION: Int = 0
        const val FIELD_EMAIL_POSITION: Int = 1
        const val FIELD_GENDER_POSITION: Int = 2
        const val FIELD_BIRTH_DATE_POSITION: Int = 3
        const val FIELD_CITY_POSITION: Int = 4
        const val FIELD_DESCRIPTION_POSITION: Int = 5

        const val FIELDS_COUNT: Int = 6

        val TAG = "EDIT_VIEW_MODEL"
    }

    val loggedOut = SingleLiveEvent<Unit>()
    val saved = SingleLiveEvent<Unit>()

    val showRemoveConfirmation = SingleLiveEvent<Boolean>()
    val showCloseConfirmation = SingleLiveEvent<Boolean>()
    val showCloseEditingConfirmation = SingleLiveEvent<Boolean>()
    val showAvatarsList = MutableLiveData(false)

    val avatarEditing = MutableLiveData(false)

    /**
     * Starts at FIELDS_COUNT so that no field is open; isUserDataEditing turns true only while
     * this holds 0 to 5.
     */
    val dataEditingFieldIndex = MutableLiveData<Int>(FIELDS_COUNT)

    /**
     * Read through the repository on every access rather than held here; all edits below are made
     * on the object it returns.
     */
    val user: User
        get() = userRepository.getUser()
    val userPhoto = MutableLiveData<Bitmap>()
    val selectedAvatarIndex = MutableLiveData<Int>()
    val isUserDataEditing: LiveData<Boolean> =
        Transformations.map(dataEditingFieldIndex) {
            it in 0 until FIELDS_COUNT
        }
    /**
     * Null means no error is shown; clearErrorList posts null here.
     */
    val error = MutableLiveData<String?>(null)
    val isPhotoChanged = MutableLiveData<Boolean>(false)
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Read at construction and refreshed after each successful save.
     */
    private var editedEmail = user.email

    /**
     * Puts the email last saved successfully back into the user and queues a Parse save for it
     * with saveEventually, so a rejected email does not remain on the local user.
     */
    fun saveUserEmail() {
        user.email = editedEmail
        user.parseUser?.saveEventually()
    }

    private fun showError(message: String?) {
        setLoading(false)
        error.postValue(message)
    }

    /**
     * Closes every editing panel and confirmation and clears the error. Because postValue
     * dispatches later on the main thread, a value read right after this call may still see the
     * previous state.
     */
    fun cancelEditingUserData() {
        dataEditingFieldIndex.postValue(FIELDS_COUNT)
        showAvatarsList.postValue(false)
        avatarEditing.postValue(false)
        isPhotoChanged.postValue(false)
        showRemoveConfirmation.postValue(false)
        showCloseEditingConfirmation.postValue(false)

        clearErrorList()
    }

    fun clearErrorList() {
        CrashlyticsLogger.log("clear error list")
        error.postValue(null)
    }

    /**
     * On success fires loggedOut; a failure is only logged, so the screen receives no error
     * message.
     */
    fun deleteAccount() {
        launch {
            userRepository.deleteAccount()
                .subscribeBy(
                    onError = { CrashlyticsLogger.log(it) },
                    onComplete = { loggedOut.call() }
                )
        }
    }

    /**
     * True when the text now in the open field differs from the stored value or a new photo or
     * avatar is pending; gender, birth date and no open field always count as unchanged.
     */
    fun needToShowCloseConfirm(currentEditedValue: String?): Boolean {
        return isFieldChanged(currentEditedValue) || isPhotoChanged.value == true
    }

    // if user want to close profile edition we show confirm dialog with closings actions
    // when user has opened any editing option we want to closed editing at first
    fun needToShowCloseConfirmWithCloseActions(currentEditedValue: String?): Boolean {
        // The !! holds because showAvatarsList and avatarEditing start as false and are only
        // posted non-null values. Each branch closes one layer and returns false, so repeated back
        // presses unwind avatar list, avatar editing, field editing and pending photo in that
        // order.
        if (showAvatarsList.value!!) {
            CrashlyticsLogger.log("need to hide avatar list")
            showAvatarsList.postValue(false)
            return false
        }
        if (avatarEditing.value!!) {
            CrashlyticsLogger.log("close avatar editing")
            avatarEditing.postValue(false)
            return false
        }
        if (isUserDataEditing.value == true) {
            // only if field is changed need to show confirmation
            if (isFieldChanged(currentEditedValue)) {
                showCloseEditingConfirmation.postValue(true)
            } else {
                cancelEditingUserData()
            }
            return false
        }
        if (isPhotoChanged.value == true) {
            showCloseConfirmation.postValue(true)
            return false
        }

        // Nothing is open or pending, so any earlier close confirmation is withdrawn and the
        // caller may close the screen.
        showCloseConfirmation.postValue(false)

        return true
    }

    /**
     * A failed pick leaves the photo and isPhotoChanged untouched but still closes the avatar list
     * and avatar editing.
     */
    fun oImageChosen(pickResult: PickResult) {
        if (pickResult.error == null) {
            userPhoto.postValue(pickResult.bitmap)
            isPhotoChanged.postValue(true)
        }
        showAvatarsList.postValue(false)
        avatarEditing.postValue(false)
    }

    fun onRemoveAccountClick() {
        showRemoveConfirmation.postValue(true)
    }

    fun onSelectAvatarsFromIconsClick() {
        showAvatarsList.postValue(true)
    }

    fun setAvatarEditMode() {
        avatarEditing.postValue(true)
    }

    /**
     * While a field is already open, switching is refused and a confirmation is shown instead;
     * because of postValue, two calls within the same main-thread turn can both see the old index.
     */
    fun setEditionFieldPosition(fieldToEditPosition: Int) {
        CrashlyticsLogger.log("set edition position $fieldToEditPosition")
        if (dataEditingFieldIndex.value in 0 until FIELDS_COUNT) {
            showCloseEditingConfirmation.postValue(true)
        } else {
            dataEditingFieldIndex.postValue(fieldToEditPosition)
        }
    }

    /**
     * Marks the change as pending just as a photo does; saveChanges uses this index only while
     * userPhoto is null.
     */
    fun setSelectedAvatar(position: Int) {
        selectedAvatarIndex.postValue(position)
        showAvatarsList.postValue(false)
        avatarEditing.postValue(false)
        isPhotoChanged.postValue(true)
    }

    fun validateData(
        nickname: String?,
        email: String?,
        gender: String?,
        birthDate: Date?,
        city: String?,
        description: String?
    ) {
        CrashlyticsLogger.log("validateData")
        CrashlyticsLogger.log("$nickname $email $gender ${birthDate?.toString() ?: "null"} $city $description")
        // Loading stays on until a save finishes or showError runs; for a nickname that happens
        // only inside the asynchronous callback.
        setLoading(true)

        for (i in 0..5) {
            if (i == 0 && nickname != null) {
                val err = validateNickname(nickname)
                if (err == null) {
                    CrashlyticsLogger.log("nickname local validation - passed $nickname")
                    clearErrorList()
                    // The repository result is read as a map whose "isTaken" entry must be exactly
                    // true to reject the name; any other value lets the save go ahead.
                    launch { userRepository.checkIfLoginTaken(nickname).subscribeBy(
                        onNext = {
                            if (it["isTaken"] == true) {
                                CrashlyticsLogger.log("taken")

                                showError(resourcesProvider.getString(R.string.error_account_name_taken))
                            } else {
                                CrashlyticsLogger.log("not taken")

                                clearErrorList()
                                updateUserFields(nickname = nickname)
                            }
                        },
                        onError = {
                            showError(resourcesProvider.getString(R.string.error_occured))
                            CrashlyticsLogger.log(it, "error while checking nickname in profile edit fragment")
                        }) }
                } else {
                    CrashlyticsLogger.log("nickname local validation - failed $nickname")

                    showError(err)
                }
                return
            } else if (i == 1 && email != null) {
                CrashlyticsLogger.log("email")

                if (StringUtils.isValidEmail(email)) {
                    CrashlyticsLogger.log("valid")

                    clearErrorList()
                    updateUserFields(email = email)
                } else {
                    showError(resourcesProvider.getString(R.string.error_wrong_email_format))
                }
                return
            } else if (i == 2 && gender != null) {
                CrashlyticsLogger.log("gender")

                if (gender.isNotEmpty()) {
                    clearErrorList()
                    // Maps the localized woman and man labels to the stored values FEMALE and MALE
                    // by text replacement; a string matching neither label is saved unchanged.
                    updateUserFields(
                        gender = gender.replace(resourcesProvider.getString(R.string.woman), "FEMALE")
                            .replace(resourcesProvider.getString(R.string.man), "MALE")
                    )
                } else {
                    showError(resourcesProvider.getString(R.string.error_gender_not_selected))
                }
                return
            } else if (i == 3 && birthDate != null) {
                CrashlyticsLogger.log("birth date")

                // minDate is now minus 18 years, including the current time of day, and the birth
                // date must fall strictly before it, so a user whose eighteenth birthday is later
                // today is still rejected.
                val minDate = Calendar.getInstance()
                minDate.add(Calendar.YEAR, -18)
                if (birthDate.before(minDate.time)) {
                    clearErrorList()
                    // The same Calendar is reused to set the accepted date to 12:00:00 local time;
                    // noon keeps the calendar day unchanged under any zone shift smaller than 12
                    // hours. Milliseconds are kept from the picked date.
                    minDate.time = birthDate
                    minDate[Calendar.HOUR_OF_DAY] = 12
                    minDate[Calendar.MINUTE] = 0
                    minDate[Calendar.SECOND] = 0

                    updateUserFields(birthDate = minDate.time)
                } else {
                    showError(resourcesProvider.getString(R.string.error_you_should_be_adult))
                }
                return
            } else if (i == 4 && city != null) {
                CrashlyticsLogger.log("city")

                if (city.isNotEmpty()) {
                    clearErrorList()
                    updateUserFields(city = city)
                } else {
                    showError(resourcesProvider.getString(R.string.error_empty_field))
                }
                return
            } else if (i == 5 && description != null) {
                CrashlyticsLogger.log("description")

                if (description.isNotEmpty()) {
                    clearErrorList()
                    updateUserFields(description = description)
                } else {
                    showError(resourcesProvider.getString(R.string.error_empty_field))
                }
                return
            }
        }
        if (isPhotoChanged.value == true) {
            saveChanges()
        } else {
            setLoading(false)
        }
    }

    /**
     * Each non-null argument is written into the user and marks its own field as open, so the
     * field stays open until the save succeeds and cancelEditingUserData resets the index; with
     * several arguments the last posted position wins. A save starts even when every argument is
     * null.
     */
    fun updateUserFields(
        nickname: String? = null, email: String? = null, gender: String? = null,
        birthDate: Date? = null, city: String? = null, description: String? = null
    ) {
        CrashlyticsLogger.log("update user fields ")
        CrashlyticsLogger.log("$nickname $email $gender ${birthDate?.toString() ?: "null"} $city $description")

        if (nickname != null) {
            CrashlyticsLogger.log("nickname")
            user.username = nickname
            dataEditingFieldIndex.postValue(FIELD_NICKNAME_POSITION)
        }
        if (email != null) {
            CrashlyticsLogger.log("email")
            user.email = email
            dataEditingFieldIndex.postValue(FIELD_EMAIL_POSITION)
        }
        if (gender != null) {
            CrashlyticsLogger.log("gender")
            user.gender = gender
            dataEditingFieldIndex.postValue(FIELD_GENDER_POSITION)
        }
        if (birthDate != null) {
            CrashlyticsLogger.log("birth")
            user.birthDate = birthDate
            dataEditingFieldIndex.postValue(FIELD_BIRTH_DATE_POSITION)
        }
        if (city != null) {
            CrashlyticsLogger.log("city")
            user.town = city
            dataEditingFieldIndex.postValue(FIELD_CITY_POSITION)
        }
        if (description != null) {
            CrashlyticsLogger.log("description")
            user.description = description
            dataEditingFieldIndex.postValue(FIELD_DESCRIPTION_POSITION)
        }

        saveChanges()
    }

    /**
     * Compares the trimmed input with the stored value of the open field; a null input counts as
     * changed unless the stored value is also null.
     */
    private fun isFieldChanged(s: String?): Boolean {
        val cleanField = s?.trim()
        return when (dataEditingFieldIndex.value) {
            FIELD_NICKNAME_POSITION -> user.username != cleanField
            FIELD_EMAIL_POSITION -> user.email != cleanField
            FIELD_CITY_POSITION -> user.town != cleanField
            FIELD_DESCRIPTION_POSITION -> user.description != cleanField
            else -> false
        }
    }

    /**
     * A picked photo takes precedence: while userPhoto holds a bitmap, it is uploaded and
     * basicAvatar is set to ownAvatar, whatever avatar index was chosen. Both branches handle
     * results alike: EMAIL_TAKEN restores the saved email, other errors report a generic message,
     * and success records the new email as the saved one, stops loading, closes editing and fires
     * saved.
     */
    private fun saveChanges() {
        CrashlyticsLogger.log("save changes")
        if (userPhoto.value != null) {
            user.basicAvatar = "ownAvatar"
            CrashlyticsLogger.log("with photo")

            launch {
                userRepository.saveUserWithAvatar(user, userPhoto.value!!.generateParseFile())
                    .subscribeBy(
                        onError = {
                            CrashlyticsLogger.log(it, "error saving at profile edit - updating with user photo")
                            if (it is ParseException) {
                                if (it.code == ParseException.EMAIL_TAKEN) {
                                    // Writes back the last successfully saved email
                                    // and queues that save, then reports that the email is taken.
                                    saveUserEmail()
                                    showError(resourcesProvider.getString(R.string.emailTaken))
                                } else {
                                    showError(resourcesProvider.getString(R.string.cannot_save_user_data))
                                }
                            } else {
                                showError(resourcesProvider.getString(R.string.cannot_save_user_data))
                            }
                        },
                        onComplete = {
                            CrashlyticsLogger.log("success")
                            editedEmail = user.email
                            setLoading(false)
                            cancelEditingUserData()
                            saved.call()
                        }
                    )
            }
        } else {
            CrashlyticsLogger.log("without photo")
            // A preset avatar is stored by name, so index 3 becomes avatar3; with no index chosen,
            // basicAvatar keeps its current value.
            if (selectedAvatarIndex.value != null) {
                user.basicAvatar = "avatar${selectedAvatarIndex.value}"
            }
            launch {
                userRepository.updateUser(user).subscribeBy(
                    onError = {
                        CrashlyticsLogger.log("error saving")

                        CrashlyticsLogger.log(it, "profile edit - updating with basic avatar")
                        if (it is ParseException) {
                            if (it.code == ParseException.EMAIL_TAKEN) {
                                saveUserEmail()
                                showError(resourcesProvider.getString(R.string.emailTaken))
                            } else {
                                showError(resourcesProvider.getString(R.string.cannot_save_user_data))
                            }
                        } else {
                            showError(resourcesProvider.getString(R.string.cannot_save_user_data))
                        }
                    },
                    onComplete = {
                        CrashlyticsLogger.log("success")
                        editedEmail = user.email
                        setLoading(false)
                        cancelEditingUserData()
                        saved.call()
                    }
                )
            }
        }
    }

    /**
     * Uses postValue, so it can be called from the repository callbacks on any thread.
     */
    fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    /**
     * Accepts 3 to 30 characters inclusive before the format check; for example "ab" returns the
     * too-short message and a 31-character name the too-long one. A null result means the nickname
     * passed.
     */
    private fun validateNickname(nickname: String?): String? {
        return when {
            nickname == null || nickname.isBlank() -> resourcesProvider.getString(R.string.error_empty_field)
            nickname.length < 3 -> resourcesProvider.getString(R.string.invalid_username_too_short)
            nickname.length > 30 -> resourcesProvider.getString(R.string.invalid_username_too_long)
            !nickname.isValidUsername() -> resourcesProvider.getString(R.string.invalid_username_format)
            else -> null
        }
    }
}
