/*
 * Holds a quit-addiction form's state in LiveData: chosen addictions, the addictions still
 * offered, quit reasons and a motivation bitmap. Selecting or removing an addiction edits
 * selectedAddictions and then calls updateAddictionsToSelect so the offered list stays in step.
 * verifyData checks the input and, if it passes, save sends it to UserRepository, reporting
 * through isSaving, savingError and the one-shot savedAction.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.vansuita.pickimage.bean.PickResult
import io.reactivex.rxkotlin.subscribeBy
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.generateParseFile
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

class QuitAddictionViewModel(val resourcesProvider: ResourcesProvider,
                             val userRepository: UserRepository) : AbstractViewModel() {
    val motivationImage = MutableLiveData<Bitmap>()
    val selectedAddictions = MutableLiveData<List<String>>()
    /**
     * Full list from resources; addictionsToSelect starts from it, and init then reshapes it so
     * its first entry appears twice.
     */
    private val addictions = resourcesProvider.getStringArray(R.array.addictions)
    val addictionsToSelect = MutableLiveData(addictions.toMutableList())
    val addictionsCount = addictions.size
    val quitReasons = MutableLiveData<List<String>>()

    val savedAction = SingleLiveEvent<Unit>()
    val savingError = MutableLiveData<String>()
    val isSaving = MutableLiveData<Boolean>(false)

    init {
        updateAddictionsToSelect()
    }

    fun onAddictionRemoved(position: Int) {
        // Requires selectedAddictions to be set and position to be a valid index; the removed name
        // goes back into the offered list.
        val list = selectedAddictions.value!!.toMutableList()
        val addiction = list[position]
        list.removeAt(position)
        selectedAddictions.postValue(list)
        updateAddictionsToSelect(addiction, true)
    }

    fun onAddictionSelected(addiction: String) {
        if (selectedAddictions.value == null) {
            selectedAddictions.postValue(listOf(addiction))
        } else {
            val list = selectedAddictions.value!!.toMutableList()
            list.add(addiction)
            selectedAddictions.postValue(list)
        }
        updateAddictionsToSelect(addiction)
    }

    fun onMotivationImageChosen(pickResult: PickResult) {
        // On success the picked bitmap replaces any earlier one; on error the image is set to null
        // and the error is logged.
        when {
            pickResult.error == null -> {
                motivationImage.postValue(pickResult.bitmap)
            }
            else -> {
                motivationImage.postValue(null)
                CrashlyticsLogger.log(pickResult.error, "Resgister : error on pick image")
            }
        }
    }

    fun verifyData() {
        when {
            // Exactly six quit reasons are required; a null list also fails, since null != 6. This
            // check runs first, so only its message shows when both inputs are missing.
            quitReasons.value?.size != 6 -> {
                savingError.postValue(resourcesProvider.getString(R.string.error_select_all_quit_reasons))
            }
            selectedAddictions.value.isNullOrEmpty() -> {
                savingError.postValue(resourcesProvider.getString(R.string.error_choose_addiction))
            }
            else -> {
                save()
            }
        }
    }

    fun save() {
        launch {
            isSaving.postValue(true)
            val quitReasons = quitReasons.value
            val addictions = selectedAddictions.value
            val motivationBitmap = motivationImage.value
            // Values are read once above. With no bitmap, image is null. Both outcomes clear
            // isSaving, and only completion fires savedAction.
            userRepository.updateUserPrivateData(quitReasons = quitReasons,
                    addictions = addictions,
                    image = motivationBitmap?.generateParseFile("motivation.png")).subscribeBy(
                    onError = {
                        isSaving.postValue(false)
                        savingError.postValue(it.localizedMessage)
                        CrashlyticsLogger.log(it)
                    },
                    onComplete = {
                        isSaving.postValue(false)
                        savedAction.call()
                    }
            )
        }
    }

    /**
     * With addAddiction the name is appended to the offered list; otherwise duplicates are
     * dropped, the name is filtered out and the first remaining entry is repeated. Example: [A, A,
     * B, C] with B selected gives [A, C], then [A, A, C].
     */
    fun updateAddictionsToSelect(addictionToRemove: String = "", addAddiction: Boolean = false) {
        if (addAddiction) {
            val list = addictionsToSelect.value!!.toMutableList()
            // An empty list gets the name twice, [X, X], keeping the repeated-first-entry shape.
            if(list.isEmpty()) list.add(addictionToRemove)
            list.add(addictionToRemove)
            addictionsToSelect.postValue(list)
        } else {
            // distinct drops the repeated first entry from the last call, so repeats do not pile
            // up.
            val distinctAddictions = addictionsToSelect.value!!.toMutableList().distinct()
            val addictionsList = distinctAddictions.filter { it != addictionToRemove }.toMutableList()
            if (!addictionsList.isEmpty()) {
                // Repeat the first entry at position 0
                addictionsList.add(0, addictionsList[0])
                addictionsToSelect.postValue(addictionsList)
            } else {
                addictionsToSelect.postValue(mutableListOf())
            }
        }
    }
}
