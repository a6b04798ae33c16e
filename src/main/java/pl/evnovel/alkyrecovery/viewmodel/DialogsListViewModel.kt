/*
 * Holds the dialog lists shown on a tabbed chat screen, together with the tab, search and toolbar
 * state, as LiveData for the view. loadDialogs resolves the ignored users, starts a single
 * live-query subscription with their ids, then asks DialogsRepository for the selected tab's next
 * page. It passes the oldest dialog date it already holds. Pages go through mergeTabDialogs, live
 * updates through mergeDialog, and both write the tab's private backing list before posting a copy
 * of it. The loadingTabs and allItemsLoaded flags stop repeated or needless requests, and
 * forceDialogsReload gets past them once.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import android.util.SparseBooleanArray

import androidx.lifecycle.MutableLiveData

import com.parse.ParseUser
import com.parse.livequery.SubscriptionHandling

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.util.Date

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.UnreadMessagesHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResource

class DialogsListViewModel(
    private val dialogsRepository: DialogsRepository,
    private val context: Context
) : AbstractViewModel() {

    /**
     * Set by subscribeToDialogUpdates on its first call, so the live query is registered at most
     * once per instance.
     */
    var onListeningUpdatesStarted: Boolean = false
    /**
     * Lets the next loadDialogs run even when the tab is marked fully loaded or still loading;
     * loadDialogs clears it again.
     */
    var forceDialogsReload: Boolean = false
    private val ignoredUsers = MutableLiveData<List<IgnoredMessages>>()
    /**
     * Backing lists are kept sorted newest first by updatedAt and unique by objectId, so the last
     * element is always the oldest one loaded.
     */
    private var privateDialogsList: MutableList<Dialog> = mutableListOf()
    private var groupsDialogsList: MutableList<Dialog> = mutableListOf()
    private var therapistsDialogsList: MutableList<Dialog> = mutableListOf()
    val privateDialogs = MutableLiveData<ApiResource<List<Dialog>>>()
    val groups = MutableLiveData<ApiResource<List<Dialog>>>()
    val therapistsDialogs = MutableLiveData<ApiResource<List<Dialog>>>()
    val isSearchToolbarVisible = MutableLiveData(false)
    val isAddGroupToolbarVisible = MutableLiveData(false)
    val isScheduleMeetingToolbarVisible = MutableLiveData(false)
    val isSettingsToolbarVisible = MutableLiveData(false)
    val isSearchInputVisible = MutableLiveData(false)
    /**
     * CMD clients start on the therapists tab; every other client starts on the general tab.
     */
    val selectedTabIndex = MutableLiveData(
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) TAB_THERAPISTS else TAB_GENERAL
    )
    val searchText = MutableLiveData<String>()
    val dialogOpen = MutableLiveData(false)
    val openedDialogId = MutableLiveData<String>()
    val toolbarTitle = MutableLiveData<String>()
    val toolbarBackIconVisible = MutableLiveData<Boolean>()
    /* Per-tab loading indicators */
    private val loadingTabs = SparseBooleanArray(3)
    /**
     * Set per tab once a page comes back short; it stays set until the flag is forced past, so
     * later loads for that tab stop.
     */
    val allItemsLoaded = SparseBooleanArray(3)

    /**
     * Called on a successful page load. TAB_GENERAL and TAB_THERAPISTS both fall into the
     * therapists list.
     */
    fun updateTabDialogs(dialogs: List<Dialog>, type: Int) {
        when (type) {
            TAB_PRIVATE_MESSAGES -> {
                privateDialogsList = mergeTabDialogs(privateDialogsList, dialogs, type).toMutableList()
                privateDialogs.postValue(ApiResource.success(privateDialogsList))
            }
            TAB_GROUPS -> {
                groupsDialogsList = mergeTabDialogs(groupsDialogsList, dialogs, type).toMutableList()
                groups.postValue(ApiResource.success(groupsDialogsList))
            }
            else -> {
                therapistsDialogsList = mergeTabDialogs(therapistsDialogsList, dialogs, type).toMutableList()
                therapistsDialogs.postValue(ApiResource.success(therapistsDialogsList))
            }
        }
        // Clears the in-flight flag only after the merge has run, so a loadDialogs call made in
        // between is still blocked.
        loadingTabs.put(type, false)
    }

    /**
     * Uses the cached ignored users when there are any, and otherwise loads them from the
     * repository, so an empty cache always triggers a fetch.
     */
    private fun mappedIgnoredUsers(): Single<List<IgnoredMessages>> = if (!ignoredUsers.value.isNullOrEmpty()) {
        Single.just(ignoredUsers.value)
    } else {
        dialogsRepository.loadIgnoredUsers()
    }

    fun enableGroupsReload() {
        forceDialogsReload = true
        // Emptying the list makes lastUpdatedAt return null, so the forced reload starts again
        // from the newest groups.
        groupsDialogsList.clear()
    }

    fun isPro() = dialogsRepository.isPro()

    fun loadDialogs() {
        // Reads the current value, so a tab posted by onTabClick shows here only after LiveData
        // has delivered it.
        val tab = selectedTabIndex.value!!
        // Loads when forced, or when the tab is neither complete nor already loading; for example,
        // with tab 2 unloaded and idle, a request goes out.
        if (!(forceDialogsReload || !allItemsLoaded.get(tab) && !loadingTabs.get(tab))) {
            return
        }

        forceDialogsReload = false
        setTabLoading(tab)

        launch {
            mappedIgnoredUsers()
                .flatMap {
                    (it.map { item -> item.ignored.objectId }).also(::subscribeToDialogUpdates)
                    // The oldest held date serves as the paging cursor; null asks for the first
                    // page.
                    dialogsRepository.loadDialogs(it, tab, lastUpdatedAt(tab))
                }
                .subscribeBy(
                    onError = { onTabLoadError(it, tab) },
                    onSuccess = { updateTabDialogs(it, tab) }
                )
        }
    }

    fun onDialogClosed() {
        setToolbarBackIconVisible(false)
        openedDialogId.postValue(null)
        dialogOpen.postValue(false)
        isSettingsToolbarVisible.postValue(false)
    }

    fun onDialogOpened(dialogId: String?) {
        openedDialogId.postValue(dialogId)
        dialogOpen.postValue(true)
        isSearchInputVisible.postValue(false)
        setToolbarBackIconVisible(true)
    }

    fun onTabClick(tabIndex: Int) {
        if (tabIndex == TAB_GENERAL) {
            isSearchInputVisible.postValue(false)
        }
        isSearchToolbarVisible.postValue(tabIndex != TAB_GENERAL)
        isAddGroupToolbarVisible.postValue(tabIndex == TAB_GROUPS)
        isScheduleMeetingToolbarVisible.postValue(tabIndex == TAB_THERAPISTS)
        selectedTabIndex.postValue(tabIndex)
    }

    fun onToolbarSearchClick() {
        val isVisible = isSearchInputVisible.value
        // Toggles visibility; an unset value posts null, not true.
        isSearchInputVisible.postValue(isVisible?.not())
    }

    fun setToolbarTitle(title: String?) {
        toolbarTitle.postValue(title)
    }

    private fun setTabLoading(tab: Int) {
        loadingTabs.put(tab, true)
        when (tab) {
            TAB_PRIVATE_MESSAGES -> privateDialogs.postValue(ApiResource.loading())
            TAB_GROUPS -> groups.postValue(ApiResource.loading())
            else -> therapistsDialogs.postValue(ApiResource.loading())
        }
    }

    /**
     * Handles one dialog pushed from the live query or fetched again after a failed read.
     */
    fun addDialogToTab(dialog: Dialog) {
        dialog.lastMessage?.author?.let { author ->
            if (author.objectId != ParseUser.getCurrentUser().objectId) {
                UnreadMessagesHelper.addDialogWithUnreadMessage(context, dialog.objectId)
            }
        }
        // Dialog type 0 is a private conversation, 1 is a group
        when (dialog.type) {
            0 -> {
                privateDialogsList = mergeDialog(privateDialogsList, dialog).toMutableList()
                privateDialogs.postValue(ApiResource.success(privateDialogsList))
            }
            1 -> {
                groupsDialogsList = mergeDialog(groupsDialogsList, dialog).toMutableList()
                groups.postValue(ApiResource.success(groupsDialogsList))
            }
            else -> {
                therapistsDialogsList = mergeDialog(therapistsDialogsList, dialog).toMutableList()
                therapistsDialogs.postValue(ApiResource.success(therapistsDialogsList))
            }
        }
    }

    /**
     * Logs the error, posts it to the tab, and clears the loading flag so the next loadDialogs can
     * retry.
     */
    private fun onTabLoadError(throwable: Throwable, tabIndex: Int) {
        CrashlyticsLogger.log(throwable, "Error loading dialogs. Type is: $tabIndex")
        when (tabIndex) {
            TAB_PRIVATE_MESSAGES -> {
                privateDialogs.postValue(ApiResource.error(throwable))
            }
            TAB_GROUPS -> {
                groups.postValue(ApiResource.error(throwable))
            }
            else -> {
                therapistsDialogs.postValue(ApiResource.error(throwable))
            }
        }
        loadingTabs.put(tabIndex, false)
    }

    private fun lastUpdatedAt(tabIndex: Int): Date? = when (tabIndex) {
        // Lists are sorted descending, so lastOrNull gives the oldest updatedAt.
        TAB_PRIVATE_MESSAGES -> privateDialogsList.lastOrNull()?.updatedAt
        TAB_GROUPS -> groupsDialogsList.lastOrNull()?.updatedAt
        else -> therapistsDialogsList.lastOrNull()?.updatedAt
    }

    private fun mergeTabDialogs(tabList: List<Dialog>?, newList: List<Dialog>, type: Int): List<Dialog> {
        // Pages are 30 long; an empty or short page, such as 12 items, marks the tab complete, and
        // for users who are not pro the first page always does.
        if (newList.isEmpty() || newList.size != 30 || !isPro()) {
            allItemsLoaded.put(type, true)
        }
        // The new items are appended and sorted newest first. distinctBy keeps the first copy of
        // each objectId, so the newer copy wins. The sort is stable, so for equal dates the entry
        // already held is kept.
        return ((tabList ?: mutableListOf()).toMutableList().run {
            addAll(newList)
            sortedByDescending { it.updatedAt }
        }.distinctBy { it.objectId })
    }

    /**
     * Same merge for one dialog, so an updated dialog replaces its older copy and moves to its
     * sorted place.
     */
    private fun mergeDialog(tabList: List<Dialog>?, dialog: Dialog): List<Dialog> {
        return (tabList ?: mutableListOf()).toMutableList().run {
            add(dialog)
            sortedByDescending { it.updatedAt }
        }.distinctBy { it.objectId }
    }

    private fun subscribeToDialogUpdates(ignoredUserIds: List<String>) {
        if (onListeningUpdatesStarted) return
        onListeningUpdatesStarted = true

        // Only UPDATE events are handled; each one goes through onDialogUpdated.
        dialogsRepository.dialogsLiveQuery(ignoredUserIds)
            .handleEvent(
                SubscriptionHandling.Event.UPDATE,
                SubscriptionHandling.HandleEventCallback<Dialog> { _, dialog ->
                    onDialogUpdated(dialog)
                }
            )
    }

    private fun onDialogUpdated(dialog: Dialog) {
        try {
            // Reads these fields so that any failure shows up here; if one throws, the dialog is
            // fetched again by id before it is added.
            dialog.lastMessage?.content
            dialog.authors?.get(0)?.fullName

            addDialogToTab(dialog)
        } catch (e: Exception) {
            launch {
                dialogsRepository.fetchDialog(dialog.objectId).subscribeBy(
                    onError = { CrashlyticsLogger.log(it, "Error while fetching dialog ") },
                    onSuccess = { addDialogToTab(it) }
                )
            }
        }
    }

    fun setToolbarBackIconVisible(visible: Boolean) {
        toolbarBackIconVisible.postValue(visible)
    }

    companion object {
        /**
         * Tab indexes used as keys in loadingTabs and allItemsLoaded and as values of
         * selectedTabIndex.
         */
        const val TAB_GENERAL = 0
        const val TAB_PRIVATE_MESSAGES = 1
        const val TAB_GROUPS = 2
        const val TAB_THERAPISTS = 3
    }
}
