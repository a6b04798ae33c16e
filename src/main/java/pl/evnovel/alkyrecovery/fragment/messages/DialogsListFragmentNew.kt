/*
 * Hosts the messaging screen: a toolbar with a search field, a tab bar, and a child container
 * (R.id.frameLayout) where conversation lists and open dialogs are swapped in. Screen state lives
 * in a DialogsListViewModel shared with the host activity. The fragment observes its LiveData
 * values and mirrors them onto the options-menu items and child fragments. onViewCreated runs
 * setupToolbar, setupSearch, observeViewModel, then initTabs, so the tab index that initTabs posts
 * reaches an observer already registered. Results from the create-group and group-settings
 * activities come back through onActivityResult, which reloads groups and opens or pops child
 * dialogs.
 */
package pl.evnovel.alkyrecovery.fragment.messages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.CreateGroupActivity
import pl.evnovel.alkyrecovery.GroupSettingsActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity
import pl.evnovel.alkyrecovery.databinding.FragmentDialogListNewBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.messaging.DialogFragment
import pl.evnovel.alkyrecovery.fragment.messaging.MessagesFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel
import timber.log.Timber

class DialogsListFragmentNew : BaseFragment() {

    override fun analyticsFriendlyName(): String {
        return "Dialogs main screen"
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in the same
     * activity read and write the same tab, search and toolbar state.
     */
    val viewModel: DialogsListViewModel by sharedViewModel()

    private lateinit var binding: FragmentDialogListNewBinding


    /**
     * Assigned in onCreateOptionsMenu; until then it is null and every set...Visible call below
     * silently does nothing through its safe calls.
     */
    var optionsMenu: Menu? = null

    override fun getTitle(): String {
        return getString(R.string.messages)
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        supportActionBar?.title = getTitle()
    }

    /**
     * The saved text is restored before the watcher is attached, so restoring does not post it
     * back. After that every edit posts the whole text to searchText; postValue hands it to the
     * main thread later, so edits made before that dispatch collapse into the latest value.
     */
    fun setupSearch() {
        binding.searchInput.setText(viewModel.searchText.value)
        setSearchVisible(viewModel.isSearchToolbarVisible.value == true)
        binding.searchInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.searchText.postValue(s.toString())
            }

        })
    }

    fun initTabs() {
        // Tab 3 is the default for the CMD client type, tab 0 otherwise.
        var defaultTab = 0
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            defaultTab = 3
        }
        //general, private messages, groups, therapists
        binding.tabGeneral.visibility = View.GONE
        binding.tabGeneralHighlighter.visibility = View.GONE
        binding.tabPrivateMessages.visibility = View.GONE
        binding.tabPrivateMessagesHighlighter.visibility = View.GONE
        binding.tabGroups.visibility = View.GONE
        binding.tabGroupsHighlighter.visibility = View.GONE
        binding.tabTherapists.visibility = View.VISIBLE
        binding.tabTherapistsHighlighter.visibility = View.VISIBLE
        // a tab bar with fewer than two tabs is hidden entirely
        if (listOf(
                binding.tabGeneral,
                binding.tabPrivateMessages,
                binding.tabGroups,
                binding.tabTherapists
            )
                .count { it.visibility == View.VISIBLE } < 2
        ) {
            binding.tabGeneral.visibility = View.GONE
            binding.tabGeneralHighlighter.visibility = View.GONE
            binding.tabPrivateMessages.visibility = View.GONE
            binding.tabPrivateMessagesHighlighter.visibility = View.GONE
            binding.tabGroups.visibility = View.GONE
            binding.tabGroupsHighlighter.visibility = View.GONE
            binding.tabTherapists.visibility = View.GONE
            binding.tabTherapistsHighlighter.visibility = View.GONE
        }
        // Posted after observeViewModel has registered, so the selectedTabIndex observer receives
        // it and loads the matching child fragment.
        viewModel.selectedTabIndex.postValue(defaultTab)
    }

    fun observeViewModel() {
        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // afresh on the next onViewCreated.
        viewModel.isSearchToolbarVisible.observe(viewLifecycleOwner) {
            setSearchVisible(it)
        }
        viewModel.isAddGroupToolbarVisible.observe(viewLifecycleOwner) {
            setAddGroupVisible(it)
        }
        viewModel.isScheduleMeetingToolbarVisible.observe(viewLifecycleOwner) {
            setScheduleMeetingVisible(it)
        }
        viewModel.isSettingsToolbarVisible.observe(viewLifecycleOwner) {
            setSettingsVisible(it)
        }
        viewModel.toolbarBackIconVisible.observe(viewLifecycleOwner) {
            setHomeButtonVisible(it)
        }
        viewModel.dialogOpen.observe(viewLifecycleOwner) {
            // While a dialog is open the search, add-group and schedule-meeting items are hidden
            // and the search field is cleared; on close each item comes back from its own
            // LiveData, with null treated as hidden. The settings item is not touched here.
            if (it) {
                setAddGroupVisible(false)
                setSearchVisible(false)
                setScheduleMeetingVisible(false)
                binding.searchInput.setText(null)
            } else {
                setSearchVisible(viewModel.isSearchToolbarVisible.value ?: false)
                setAddGroupVisible(viewModel.isAddGroupToolbarVisible.value ?: false)
                setScheduleMeetingVisible(viewModel.isScheduleMeetingToolbarVisible.value ?: false)
            }
        }
        viewModel.selectedTabIndex.observe(viewLifecycleOwner) {
            Timber.d("selectedTabIndex $it")
            // The whole child back stack is cleared first so dialogs opened under the previous tab
            // do not remain beneath the new list.
            popChildBackStack()
            when (it) {
                // Index 0 shows MessagesFragment under its class's simple name; every other index
                // shows PrivateMessagesDialogsFragment tagged by
                // PrivateMessagesDialogsFragment.tag(index).
                0 -> {
                    replaceFragment(MessagesFragment.instance())
                }
                else -> {
                    val newInstance = PrivateMessagesDialogsFragment.instance()
                    replaceFragment(newInstance, PrivateMessagesDialogsFragment.tag(it))
                }
            }
        }
        viewModel.toolbarTitle.observe(viewLifecycleOwner) {
            setToolbarTitle(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        inflater.inflate(R.menu.menu_dialogs, menu)
        // Worked example: tab 3 gives search shown, add-group hidden, schedule-meeting shown,
        // settings hidden. A null tab index also shows search, since null != 0.
        setSearchVisible(viewModel.selectedTabIndex.value != 0)
        setAddGroupVisible(viewModel.selectedTabIndex.value == 2)
        setScheduleMeetingVisible(viewModel.selectedTabIndex.value == 3)
        setSettingsVisible(false)
    }

    fun openScheduleMeeting() {
        startActivity(ScheduleMeetingActivity.intent(requireContext()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        if (item.itemId == R.id.search) {
            // The search item works as a toggle: when the input is already visible it clears the
            // text, otherwise it focuses the field; in both cases the view model handles the
            // visibility change.
            if (viewModel.isSearchInputVisible.value == true) {
                binding.searchInput.setText(null)
            } else {
                binding.searchInput.requestFocus()
            }
            viewModel.onToolbarSearchClick()
            return true
        }
        if (item.itemId == R.id.addGroup) {
            openGroupCreatingActivity()
            return true
        }
        if (item.itemId == R.id.scheduleMeeting) {
            // This branch returns, so the checks below are not reached.
            openScheduleMeeting()
            return true
        }
        if (item.itemId == R.id.dialogSettings) {
            // With no opened dialog id, openGroupSettings does nothing, yet the click still counts
            // as handled.
            openGroupSettings(viewModel.openedDialogId.value)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun popChildBackStack() {
        // popBackStackImmediate runs synchronously, so the count drops on each pass and the loop
        // ends at zero.
        while (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    fun openDialog(dialogId: String) {
        replaceFragment(DialogFragment.instance(dialogId))
    }

    fun openGroupSettings(dialogId: String?) {
        dialogId?.let {
            // Started for a result so onActivityResult can reload groups when settings report
            // RESULT_OK.
            startActivityForResult(
                GroupSettingsActivity.instance(
                    requireContext(),
                    dialogId
                ), GroupSettingsActivity.REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The create-group request: a result without an EXTRA_DIALOG id is ignored.
        if (requestCode == CreateGroupActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val dialogId = data?.getStringExtra("EXTRA_DIALOG")
                dialogId?.let {
                    viewModel.enableGroupsReload()
                    openDialog(dialogId)
                }
            }
        }
        if (requestCode == GroupSettingsActivity.REQUEST_CODE) {
            // On success the groups list is flagged for reload and the top child back-stack entry
            // is popped; popBackStack is asynchronous, unlike the immediate pops in
            // popChildBackStack.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.enableGroupsReload()
                childFragmentManager.popBackStack()
            }
        }
    }

    fun setHomeButtonVisible(visible: Boolean) {
        supportActionBar?.setDisplayShowHomeEnabled(visible)
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    fun setToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    fun setScheduleMeetingVisible(visible: Boolean) {
        optionsMenu?.findItem(R.id.scheduleMeeting)?.setVisible(visible)
    }

    fun setSettingsVisible(visible: Boolean) {
        // Writes back to the view model only on change; the isSettingsToolbarVisible observer then
        // calls this again with the same value, which posts nothing, so the loop stops. Example:
        // false then true posts true once, the observer calls with true, and no further post
        // happens.
        if (viewModel.isSettingsToolbarVisible.value != visible) {
            viewModel.isSettingsToolbarVisible.postValue(visible)
        }
        optionsMenu?.findItem(R.id.dialogSettings)?.setVisible(visible)
    }


    fun setSearchVisible(visible: Boolean) {
        optionsMenu?.findItem(R.id.search)?.setVisible(visible)
    }

    fun setAddGroupVisible(visible: Boolean) {
        // The add-group item needs both the caller's flag and a pro account from the view model.
        optionsMenu?.findItem(R.id.addGroup)?.setVisible(visible && viewModel.isPro())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }


    fun openGroupCreatingActivity() {
        startActivityForResult(
            CreateGroupActivity.instance(requireContext()),
            CreateGroupActivity.REQUEST_CODE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Giving the binding a lifecycle owner and the view model lets the layout's data-binding
        // expressions observe LiveData directly.
        binding = FragmentDialogListNewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@DialogsListFragmentNew
            viewModel = this@DialogsListFragmentNew.viewModel
        }
        return binding.root
    }

    fun replaceFragment(fragment: Fragment, tag: String = fragment.javaClass.simpleName) {
        childFragmentManager.transaction {
            // Every replace is also pushed onto the child back stack, which is why
            // popChildBackStack and popBackStack can unwind it.
            replace(R.id.frameLayout, fragment, tag)
            addToBackStack(tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag written by instance() selects tab 0 before initTabs posts its own default.
        if (arguments?.getBoolean("EXTRA_OPEN_GENERAL") == true) {
            viewModel.selectedTabIndex.postValue(0)
        }

        setupToolbar()
        setupSearch()

        observeViewModel()

        initTabs()

    }

    override fun onResume() {
        // A null dialogOpen counts as open, so the menu is left as it is until the view model
        // reports false.
        val isInvisible = viewModel.dialogOpen.value != false
        if (isInvisible) {

        } else {
            setSearchVisible(viewModel.selectedTabIndex.value != 0)
            setAddGroupVisible(viewModel.selectedTabIndex.value == 2)
            setScheduleMeetingVisible(viewModel.selectedTabIndex.value == 3)
            // This branch only runs when dialogOpen is false, so the condition is false and the
            // settings item is hidden here.
            setSettingsVisible(
                (viewModel.selectedTabIndex.value == 2 && viewModel.dialogOpen.value == true) || false
            )
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        @Suppress("unused")
        fun instance(openGeneral: Boolean = false) = DialogsListFragmentNew().apply {
            val args = Bundle()
            args.putBoolean("EXTRA_OPEN_GENERAL", openGeneral)
            arguments = args
        }
    }

}
