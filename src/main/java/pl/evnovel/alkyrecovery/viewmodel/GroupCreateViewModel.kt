/*
 * Backs a group-creation screen: it loads candidate members from recent dialogs and from the
 * general chat, runs a user search, keeps the chosen members, and saves the new group with an
 * avatar. The two candidate lists load in parallel and filter each other, so the same person does
 * not show in both. Two private flags record which of them has finished, and only then is
 * initUserLoaded raised. Saving turns the chosen avatar into a file, uploads it, and then creates
 * the dialog, reporting progress through saveResult.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.parse.ParseUser
import com.vansuita.pickimage.bean.PickResult
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.generateParseFile
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.GroupsRepository
import pl.evnovel.alkyrecovery.repository.MessagingRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import rx.bolts2.RxTask

class GroupCreateViewModel(val groupsRepository: GroupsRepository,
                           val dialogsRepository: DialogsRepository,
                           val messagingRepository: MessagingRepository,
                           val resourceProvider: ResourcesProvider,
                           val usersRepository: UserRepository) : AbstractViewModel() {

    /**
     * Each flag is set once its loader has finished, whether it failed or not. Whichever loader
     * finishes second sees the other flag already true and raises initUserLoaded.
     */
    private var suggestedUsersLoaded = false
    private var lastChatUsersLoaded = false


    /**
     * A value of -1 means no preset avatar is chosen. Any other value is passed to
     * getGroupAvatarIdentifier when saving.
     */
    var avatarPosition = -1

    val initUserLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    val suggestedUsers: MutableLiveData<List<User>> = MutableLiveData()
    val lastUsersFromGeneralChat: MutableLiveData<List<User>> = MutableLiveData()
    val searchedUsers: MutableLiveData<ApiResource<List<User>>> = MutableLiveData()
    val selectedUsers: MutableLiveData<List<User>> = MutableLiveData()

    private val ignoredUsers: MutableLiveData<List<IgnoredMessages>> = MutableLiveData()

    val saveResult: MutableLiveData<ApiResource<Dialog>> = MutableLiveData()


    val userPhoto: MutableLiveData<Bitmap> = MutableLiveData()

    val groupName: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Recomputed on each groupName emission, so a name of only spaces counts as invalid.
     */
    val groupNameValid: LiveData<Boolean> = Transformations.map(groupName) { it.isNotBlank() }

    /**
     * Holds the newest query. Search callbacks compare against it, so responses to older queries
     * are dropped.
     */
    var lastSearchString = ""

    val showingSearchResults: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Results are posted only if searchString is still the newest query. For example, if "abc" and
     * then "abcd" are searched and "abc" answers last, its result is ignored.
     */
    fun launchUserSearch(searchString: String) {
        lastSearchString = searchString
        launch {
            usersRepository
                    .searchUsers(searchString)
                    .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(it, "Error while searching users in group creating")

                                if (lastSearchString == searchString) {
                                    searchedUsers.postValue(ApiResource.error(it))
                                }

                            },
                            onSuccess = { usersSearchResult ->
                                if (lastSearchString == searchString) {
                                    // Therapists are removed from search results, just as they are
                                    // from both candidate lists.
                                    searchedUsers.postValue(ApiResource.success(usersSearchResult.filter { !it.isTherapist }))
                                }
                            })
        }
    }


    /**
     * The list is built from the authors of messages fetched up to now. It excludes anyone already
     * in suggestedUsers when the messages arrive, the current user and therapists, and keeps one
     * entry per objectId. On error the list is set to empty, so the screen can still finish
     * loading.
     */
    fun loadLastChatUsers() {
        launch {
            messagingRepository
                    .getMessages(Date())
                    .subscribeBy(onError = {
                        CrashlyticsLogger.log(it, "Error loading last chat users in group creating")
                        lastUsersFromGeneralChat.postValue(emptyList())
                        lastChatUsersLoaded = true
                        if (suggestedUsersLoaded) {
                            // On both paths the init flag is raised only if the suggested loader
                            // finished first. Otherwise that loader raises it.
                            initUserLoaded.postValue(true)
                        }
                    },
                            onSuccess = { messages ->
                                val suggestedIds = suggestedUsers.value?.map { it.parseUser?.objectId } ?: emptyList()
                                val currentUserId = ParseUser.getCurrentUser().objectId
                                lastUsersFromGeneralChat.postValue(messages.mapNotNull { msg -> msg.author?.let { User(it) } }
                                        .filter { it.parseUser?.objectId !in suggestedIds }
                                        .filter { it.parseUser?.objectId != currentUserId }
                                        .filter { !it.isTherapist }
                                        .distinctBy { it.parseUser?.objectId }
                                )
                                lastChatUsersLoaded = true
                                if (suggestedUsersLoaded) {
                                    initUserLoaded.postValue(true)
                                }
                            })
        }
    }

    /**
     * Loads dialogs after the ignored-users list is available. From each dialog it takes the first
     * author who is not the current user. Then it removes duplicates and therapists.
     */
    fun loadSuggestedUsers() {
        launch {
            loadIgnoredUsersOrCached().flatMap {
                dialogsRepository.loadDialogs(it, 1, Date())
            }.subscribeBy(
                    onError = {
                        CrashlyticsLogger.log(it, "Error loading suggested users in group creating")
                        suggestedUsers.postValue(emptyList())
                        suggestedUsersLoaded = true
                        if (lastChatUsersLoaded) {
                            initUserLoaded.postValue(true)
                        }
                    }) { dialogs ->
                val currentUser = ParseUser.getCurrentUser()
                val filteredUsers = dialogs.mapNotNull { dialog ->
                    dialog.authors.firstOrNull { it.parseUser?.objectId != currentUser.objectId }
                }.distinctBy { it.parseUser?.objectId }.filter { !it.isTherapist }
                // This covers the case where the last-chat list arrived first and so could not
                // exclude suggestions. For example, if the chat list holds A, B and C and the
                // suggestions are B and D, the chat list becomes A and C.
                if (!lastUsersFromGeneralChat.value.isNullOrEmpty()) {
                    val suggestedUsersIds = filteredUsers.map { it.parseUser?.objectId }
                    val usersFilteredFromSuggestions = lastUsersFromGeneralChat.value?.filter { it.parseUser?.objectId !in suggestedUsersIds }
                    lastUsersFromGeneralChat.postValue(usersFilteredFromSuggestions)
                }
                suggestedUsers.postValue(filteredUsers)
                suggestedUsersLoaded = true
                if (lastChatUsersLoaded) {
                    initUserLoaded.postValue(true)
                }
            }
        }

    }

    /**
     * Reuses the held ignored-users list when it is non-empty. An empty or missing list causes a
     * fresh load.
     */
    fun loadIgnoredUsersOrCached(): Single<List<IgnoredMessages>> {
        return if (ignoredUsers.value.isNullOrEmpty()) {
            dialogsRepository.loadIgnoredUsers()
        } else {
            Single.just(ignoredUsers.value)
        }
    }

    /**
     * Reposts the current name, or "" if it is null, so the validity mapping gets a value. Saving
     * needs a valid name and either a preset avatar index or a picked photo.
     */
    fun canSaveGroup(): Boolean {
        groupName.postValue(groupName.value.orEmpty())
        return groupNameValid.value == true && (avatarPosition != -1 || userPhoto.value != null)
    }

    /**
     * Both loaders start together. Their completion order does not matter because the init flag
     * waits for both.
     */
    fun loadUsers() {
        loadSuggestedUsers()
        loadLastChatUsers()
    }

    fun onImageChosen(pickResult: PickResult) {
        userPhoto.postValue(pickResult.bitmap)
    }

    /**
     * A null user is ignored. A user whose objectId is already selected is not added twice, but
     * the list is still reposted.
     */
    fun onUserSelected(user: User?) {
        user?.let {
            val currentSelect = selectedUsers.value?.toMutableList() ?: java.util.ArrayList()
            val selectedIds = currentSelect.map { selectedUser -> selectedUser.parseUser?.objectId }
            if (user.parseUser?.objectId !in selectedIds) {
                currentSelect.add(user)
            }
            selectedUsers.postValue(currentSelect)
        }
    }

    /**
     * Removes every entry with a matching objectId, so duplicates left behind are cleared as well.
     */
    fun onUserUnselected(user: User?) {
        user?.let {
            val currentSelect = selectedUsers.value?.toMutableList() ?: java.util.ArrayList()
            val selectedIds = currentSelect.map { selectedUser -> selectedUser.parseUser?.objectId }
            if (user.parseUser?.objectId in selectedIds) {
                currentSelect.removeAll { it.parseUser?.objectId == user.parseUser?.objectId }
            }
            selectedUsers.postValue(currentSelect)
        }
    }

    /**
     * Nothing happens unless canSaveGroup passes. Loading is posted first, and then the avatar is
     * built, uploaded and used to create the dialog on the io scheduler.
     */
    fun saveGroup() {
        if (canSaveGroup()) {
            launch {
                saveResult.postValue(ApiResource.loading())
                Flowable.fromCallable {
                    // A preset avatar takes priority over a picked photo when both are set.
                    val bitmap = if (avatarPosition != -1) {
                        BitmapFactory.decodeResource(resourceProvider.resources, resourceProvider.getGroupAvatarIdentifier(avatarPosition))
                    } else {
                        userPhoto.value!!
                    }
                    bitmap.generateParseFile()
                }.flatMapSingle {
                    // Upload the avatar file first, then pass it on
                    RxTask.completable(Callable { it.saveInBackground() }).andThen(Single.just(it))
                }.flatMapSingle {
                    val name = groupName.value!!
                    val avatar = it
                    // Selected users without a parseUser are left out of the member ids.
                    val selectedUserIds = selectedUsers.value.orEmpty().mapNotNull {
                        it.parseUser?.objectId
                    }
                    groupsRepository.createDialog(name, 1, avatar, selectedUserIds)
                }.map {
                    it
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = {
                            saveResult.postValue(ApiResource.error(it))
                        }) {
                            saveResult.postValue(ApiResource.success(it))
                        }
            }
        }
    }

    /**
     * Queries shorter than three characters do not hit the server. For example, "ab" hides the
     * search results and posts an empty success, while "abc" starts a search.
     */
    fun search(text: String) {
        if (text.length >= 3) {
            showingSearchResults.postValue(true)
            launchUserSearch(text)
        } else {
            showingSearchResults.postValue(false)
            // Updating the query here makes any search still in flight for a longer text, such as
            // "abc", be dropped when it returns.
            lastSearchString = text
            searchedUsers.postValue(ApiResource.success(emptyList()))
        }

    }
}
