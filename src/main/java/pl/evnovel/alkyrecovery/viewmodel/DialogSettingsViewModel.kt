/*
 * Backs a group chat settings screen: loadDialog fetches a dialog by id, stores it in the dialog
 * field and fills LiveData for its title, admin flag and author list. Most later actions (rename,
 * avatar upload, add or remove members, leave, delete, change admin) do nothing until that load
 * has succeeded. Each request is a GroupsRepository or UserRepository Rx call subscribed inside
 * launch; its result goes to LiveData or a one-shot SingleLiveEvent, and failures are logged. For
 * the confirmation dialog, confirmationType picks the texts and image the getters return, and
 * confirmClicked runs the matching action.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.parse.ParseUser
import com.vansuita.pickimage.bean.PickResult
import io.reactivex.rxkotlin.subscribeBy
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.GroupsRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import unnamed.AdminChangeErrorLogger
import unnamed.AuthorsErrorLogger

class DialogSettingsViewModel(
    private val groupsRepository: GroupsRepository,
    private val resourcesProvider: ResourcesProvider,
    private val userRepository: UserRepository
) : AbstractViewModel() {

    /**
     * Set only in loadDialog's success callback; every action that reads it through a null check
     * silently does nothing while it is null.
     */
    var dialog: Dialog? = null

    val showAvatarsList = MutableLiveData(false)
    val avatarEditing = MutableLiveData(false)
    val userPhoto = MutableLiveData<Bitmap>()
    val selectedAvatarIndex = MutableLiveData<Int?>()
    val isPhotoChanged = MutableLiveData(false)
    val groupName = MutableLiveData("")
    val loading = MutableLiveData(false)
    val nameEditing = MutableLiveData(false)
    val isAdmin = MutableLiveData(false)
    /**
     * True when the name has a non-whitespace character, so "  " gives false and " A " gives true.
     */
    val groupNameValid = Transformations.map(groupName) { it.trim().isNotBlank() }

    val groupLoaded = MutableLiveData<Dialog>()
    val userRemoved = SingleLiveEvent<Int?>()
    /**
     * Carries the success message for both delete and leave, so the view cannot tell the two apart
     * except by the text.
     */
    val confirmation = SingleLiveEvent<String?>()
    val adminChanged = SingleLiveEvent<Unit?>()
    val groupNameChanged = SingleLiveEvent<String?>()
    val isUsersAdded = SingleLiveEvent<Boolean>()

    /**
     * Must be set through onNewAdminSelected before changeAdmin runs, because changeAdmin
     * dereferences it and its parse user id with non-null assertions.
     */
    var newAdminSelected: User? = null
    var confirmationType: Confirmation? = null
    var authors = MutableLiveData<List<User>>()

    /**
     * Uses postValue so it can be called from any thread; the new value reaches observers later,
     * on the main thread.
     */
    fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    /**
     * With no loaded dialog or a null list, nothing is sent. On success, the same ids are passed
     * to loadAuthors, which fetches those users and merges them into the author list.
     */
    fun addUsersToGroup(newUsers: List<String>?) {
        if (dialog != null && newUsers != null) {
            launch {
                groupsRepository.dialogAddUsers(dialog!!.objectId, newUsers).subscribeBy(
                    onError = {
                        isUsersAdded.postValue(false)
                        CrashlyticsLogger.log(it, "Error while adding users to group.")
                    },
                    onComplete = {
                        isUsersAdded.postValue(true)
                        loadAuthors(newUsers)
                    }
                )
            }
        }
    }

    fun deleteDialog() {
        dialog?.let {
            launch {
                groupsRepository.dialogDelete(it.objectId).subscribeBy(
                    onError = { ex -> CrashlyticsLogger.log(ex, "error deleting dialog ${it.objectId}") },
                    onComplete = {
                        confirmation.postValue(resourcesProvider.getString(R.string.delete_group_success))
                    })
            }
        }
    }

    /**
     * Re-read from ParseUser on every access rather than cached.
     */
    val currentParseUser: ParseUser
        get() = ParseUser.getCurrentUser()

    fun changeAdmin() {
        dialog?.let { dialog ->
            launch {
                groupsRepository.changeAdmin(dialog.objectId, newAdminSelected!!.parseUser!!.objectId!!)
                    .subscribeBy(
                        onError = AdminChangeErrorLogger,
                        onSuccess = { result ->
                            adminChanged.call()
                            authors.postValue(result.authors)
                        }
                    )
            }
        }
    }

    fun confirmClicked() {
        // ADD has no action here, so confirming an ADD or a null type does nothing.
        when (confirmationType) {
            Confirmation.LEAVE -> leaveDialog()
            Confirmation.DELETE -> deleteDialog()
            else -> Unit
        }
    }

    fun leaveDialog() {
        dialog?.let {
            launch {
                groupsRepository.dialogLeave(it.objectId).subscribeBy(
                    onError = { ex -> CrashlyticsLogger.log(ex, "error leaving group dialog ${it.objectId}") },
                    onComplete = {
                        confirmation.postValue(resourcesProvider.getString(R.string.leave_group_success))
                    }
                )
            }
        }
    }

    fun updateGroupName() {
        dialog?.let {
            // An unchanged name only leaves edit mode, without a network call.
            if (groupName.value == it.title) {
                nameEditing.postValue(false)
                return
            }
            launch {
                setLoading(true)
                // The title is changed on the dialog object before the request is sent. If the
                // request fails, onError restores the previous title, so the object matches the
                // server again.
                val previousTitle = it.title
                it.title = groupName.value
                groupsRepository.updateGroup(it)
                    .doFinally { setLoading(false) }
                    .subscribeBy(
                        onError = { ex ->
                            CrashlyticsLogger.log(ex, "error updating dialog ${it.objectId} ${it.title}")
                            it.title = previousTitle
                        },
                        onComplete = {
                            nameEditing.postValue(false)
                            groupNameChanged.postValue(groupName.value)
                        }
                    )
            }
        }
    }

    /**
     * This getter and the three below it depend only on confirmationType. A null type gives an
     * empty string, or the placeholder image in dialogConfirmImage.
     */
    val dialogConfirmButtonName: String
        get() = when (confirmationType) {
            Confirmation.LEAVE -> resourcesProvider.getString(R.string.group_leave_button)
            Confirmation.ADD -> resourcesProvider.getString(R.string.group_add_button)
            Confirmation.DELETE -> resourcesProvider.getString(R.string.group_delete_button)
            else -> ""
        }

    val dialogConfirmImage: Int
        get() = when (confirmationType) {
            Confirmation.LEAVE, Confirmation.DELETE -> R.drawable.img_user_deleted
            Confirmation.ADD -> R.drawable.ic_user_add
            else -> R.drawable.placeholder
        }

    val dialogConfirmationDesc: String
        get() = when (confirmationType) {
            Confirmation.LEAVE -> resourcesProvider.getString(R.string.group_leave_desc)
            Confirmation.ADD -> resourcesProvider.getString(R.string.group_add_desc)
            Confirmation.DELETE -> resourcesProvider.getString(R.string.group_delete_desc)
            else -> ""
        }

    val dialogConfirmationSecondLabel: String
        get() = when (confirmationType) {
            Confirmation.LEAVE -> resourcesProvider.getString(R.string.group_leave_group)
            Confirmation.ADD -> resourcesProvider.getString(R.string.group_add_to_group)
            Confirmation.DELETE -> resourcesProvider.getString(R.string.group_delete_group)
            else -> ""
        }

    fun isAuthorEqualToCurrentUser(authorId: String): Boolean {
        return authorId == currentParseUser.objectId
    }

    fun loadDialog(id: String) {
        launch {
            // fetchAuthors runs on the loaded dialog inside map, before onSuccess. onSuccess then
            // stores the dialog, sets isAdmin by comparing the admin's objectId with the current
            // user's, and posts the authors, the dialog and its title.
            groupsRepository.loadDialog(id)
                .map { dialog -> dialog.also { it.fetchAuthors() }  }
                .subscribeBy(
                    onError = { ex -> CrashlyticsLogger.log(ex, "error loading dialog") },
                    onSuccess = { dialog ->
                        this@DialogSettingsViewModel.dialog = dialog
                        isAdmin.postValue(dialog.admin?.objectId == currentParseUser.objectId)
                        authors.postValue(dialog.authors)
                        groupLoaded.postValue(dialog)
                        groupName.postValue(dialog.title)
                    }
                )
        }
    }

    fun onImageChosen(pickResult: PickResult) {
        // The bitmap is used only when the pick reports no error. Either way the icon list and
        // avatar edit mode are closed.
        if (pickResult.error == null) {
            userPhoto.postValue(pickResult.bitmap)
            saveAvatar(pickResult.bitmap)
        }
        showAvatarsList.postValue(false)
        avatarEditing.postValue(false)
    }

    fun onNewAdminSelected(user: User) {
        newAdminSelected = user
    }

    fun onSelectAvatarsFromIconsClick() {
        showAvatarsList.postValue(true)
    }

    fun removeUser(user: User, position: Int) {
        dialog?.let {
            launch {
                // On success, the removed user is filtered out of the local author list by id
                // instead of reloading it.
                groupsRepository.dialogRemoveUsers(it.objectId, listOf(user.id)).subscribeBy(
                    onError = { ex ->
                        CrashlyticsLogger.log(
                            ex,
                            "error removing user ${user.id} from dialog ${it.objectId}"
                        )
                    },
                    onComplete = {
                        authors.postValue(authors.value?.filter { user.id != it.id })
                    }
                )
            }
        }
    }

    fun setAvatarEditMode() {
        avatarEditing.postValue(true)
    }

    fun setSelectedAvatar(position: Int) {
        selectedAvatarIndex.postValue(position)
        showAvatarsList.postValue(false)
        avatarEditing.postValue(false)
        isPhotoChanged.postValue(true)
        // The list position is mapped to a bundled drawable, decoded and uploaded, just like a
        // photo picked from the gallery.
        val bitmap = BitmapFactory.decodeResource(
            resourcesProvider.resources,
            resourcesProvider.getGroupAvatarIdentifier(position)
        )
        saveAvatar(bitmap)
    }

    fun toggleNameEditMode() {
        // A null value counts as not editing. When editing, updateGroupName leaves edit mode only
        // if the name is unchanged or the update succeeds; after a failure the field stays
        // editable.
        val editing = nameEditing.value ?: false
        if (editing) {
            updateGroupName()
        } else {
            nameEditing.postValue(!editing)
        }
    }

    fun saveAvatar(bitmap: Bitmap) {
        dialog?.let {
            launch {
                setLoading(true)
                // doFinally clears the loading flag after both success and error.
                groupsRepository.saveAvatar(it, bitmap)
                    .doFinally { setLoading(false) }
                    .subscribeBy(
                        onError = { ex -> CrashlyticsLogger.log(ex, "error updating group avatar ${it.objectId}") },
                        onComplete = { isPhotoChanged.postValue(true) }
                    )
            }
        }
    }

    // Appends the loaded users to the authors list, skipping duplicates by parse object id.
    fun loadAuthors(b: List<String>?) {
        // A null id list ends the call without a request.
        b ?: return
        launch {
            userRepository.loadUsers(b).subscribeBy(
                onError = AuthorsErrorLogger,
                onSuccess = {
                    authors.postValue(authors.value?.toMutableList()?.apply {
                        addAll(it)
                    }?.distinctBy { it.parseUser?.objectId })
                }
            )
        }
    }
}
