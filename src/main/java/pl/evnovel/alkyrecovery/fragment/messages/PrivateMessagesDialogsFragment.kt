/*
 * Shows one tab's list of private dialogs, groups or therapist dialogs, all held in a view model
 * shared with other fragments, and picks which one by a tab index read when the view is created.
 * onViewCreated sets up item clicks, the endless-scrolling list, the observers, the toolbar title
 * and the create-group button, and only then asks the view model to load dialogs. Each resource
 * the current tab receives goes through handleResource, which shows a progress item, an empty
 * state or an error toast. showDialogs rebuilds the visible items by diff, and search text changes
 * filter the tab's cached data by display name.
 */
package pl.evnovel.alkyrecovery.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.fastadapter.ui.items.ProgressItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.databinding.FragmentGroupsDialogsListBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.messaging.DialogFragment
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.DialogItem
import pl.evnovel.alkyrecovery.utils.items.NotProItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel
import java.util.Locale

class PrivateMessagesDialogsFragment : BaseFragment() {

    companion object {
        private const val TAG_PRIVATE_MESSAGES = "TAG_PRIVATE_MESSAGES"
        private const val TAG_GROUPS = "TAG_GROUPS"
        private const val TAG_THERAPISTS_MESSAGES = "TAG_THERAPISTS_MESSAGES"

        /**
         * Index 1 maps to the private messages tag and 2 to the groups tag; any other value, such
         * as 0 or 3, falls through to the therapists tag.
         */
        fun tag(tabIndex: Int): String {
            return when (tabIndex) {
                1 -> TAG_PRIVATE_MESSAGES
                2 -> TAG_GROUPS
                else -> TAG_THERAPISTS_MESSAGES
            }
        }

        fun instance(): PrivateMessagesDialogsFragment {
            return PrivateMessagesDialogsFragment()
        }
    }

    private lateinit var binding: FragmentGroupsDialogsListBinding
    private val viewModel: DialogsListViewModel by sharedViewModel()
    private val dialogItemAdapter = ItemAdapter<IItem<*>>()
    private val progressItemAdapter = ItemAdapter<ProgressItem>()
    /**
     * The adapters are combined in list order, so the progress item always sits below the dialog
     * items.
     */
    private val fastAdapter: FastAdapter<IItem<*>> = FastAdapter.with(listOf(dialogItemAdapter, progressItemAdapter))
    /**
     * 1 means private messages, 2 groups and 3 therapists; the default 1 is replaced in
     * onCreateView.
     */
    private var tabIndex = 1

    override fun analyticsFriendlyName(): String = "Dialogs list screen"

    override fun getTitle(): String = getString(R.string.messages)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The tab is read only once per view; the `!!` throws if the shared selected-tab value has
        // not been set yet.
        tabIndex = viewModel.selectedTabIndex.value!!
        binding = FragmentGroupsDialogsListBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(this@PrivateMessagesDialogsFragment)
        }
        return binding.root
    }

    override fun onResume() {
        // Setting the title on every resume puts it back in the shared view model when this
        // fragment returns from the back stack.
        updateToolbarTitle()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupItemClickListener()
        initRecyclerView()
        observeData()
        updateToolbarTitle()
        setupCreateGroupButton()
        // Loading starts last, after the observers and the adapter are in place to show the
        // results.
        viewModel.loadDialogs()
    }

    private fun setupItemClickListener() {
        // Returning false leaves the click unconsumed, and non-dialog items such as NotProItem are
        // ignored.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is DialogItem) {
                openDialog(item.model)
            }
            false
        }
    }

    private fun observeData() {
        // All three sources are observed, but each observer acts only when it matches this
        // fragment's tab.
        viewModel.privateDialogs.observe(viewLifecycleOwner, Observer {
            if (tabIndex == 1) {
                handleResource(it)
            }
        })
        viewModel.groups.observe(viewLifecycleOwner, Observer {
            if (tabIndex == 2) {
                handleResource(it)
            }
        })
        viewModel.therapistsDialogs.observe(viewLifecycleOwner, Observer {
            if (tabIndex == 3) {
                handleResource(it)
            }
        })
        // When the view model flags this tab as fully loaded, the cached value is shown at once
        // without waiting for a new emission.
        if (viewModel.allItemsLoaded.get(tabIndex)) {
            val data: ApiResource<List<Dialog>>? = when (tabIndex) {
                1 -> viewModel.privateDialogs.value
                2 -> viewModel.groups.value
                else -> viewModel.therapistsDialogs.value
            }
            showDialogs(data?.data)
        }
        // Filtering works on the tab's cached data, not on the items on screen.
        viewModel.searchText.observe(viewLifecycleOwner, Observer { searchText ->
            val data = when (tabIndex) {
                1 -> viewModel.privateDialogs.value
                2 -> viewModel.groups.value
                else -> viewModel.therapistsDialogs.value
            }
            // Dialogs without a display name never match the search text
            val filteredList = data?.data?.filter {
                it.displayName?.toLowerCase(Locale.getDefault())
                    ?.contains(searchText.toLowerCase(Locale.getDefault())) == true
            }
            showDialogs(filteredList)
        })
    }

    private fun setupCreateGroupButton() {
        binding.createGroupButton.setOnClickListener {
            (activity?.supportFragmentManager?.findFragmentByTag(DialogsListFragmentNew::class.java.simpleName) as DialogsListFragmentNew?)?.openGroupCreatingActivity()
        }
    }

    private fun updateToolbarTitle() {
        viewModel.setToolbarTitle(getTitle())
    }

    private fun showNoGroupsState() {
        binding.emptyMessageGroup.visibility = View.VISIBLE
        binding.emptyIcon.setImageResource(R.drawable.ic_no_groups)
        binding.emptyLabel.text = getString(R.string.not_participant_of_any_group)
        // The groups empty state is the only one that shows the create-group button.
        binding.createGroupButton.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        binding.emptyMessageGroup.visibility = View.GONE
        binding.createGroupButton.visibility = View.GONE
    }

    private fun showNoMessagesState() {
        binding.emptyMessageGroup.visibility = View.VISIBLE
        binding.emptyIcon.setImageResource(R.drawable.ic_no_messages)
        binding.emptyLabel.text = getString(R.string.no_messages_yet)
        binding.createGroupButton.visibility = View.GONE
    }

    private fun handleResource(it: ApiResource<List<Dialog>>) {
        when (it.status) {
            ApiResourceStatus.LOADING -> {
                hideEmptyState()
                // Repeated LOADING emissions add at most one progress item.
                if (progressItemAdapter.adapterItemCount == 0) {
                    progressItemAdapter.add(ProgressItem())
                }
            }
            ApiResourceStatus.SUCCESS -> {
                if (it.data.isNullOrEmpty()) {
                    // Tabs 1 and 3 get the no-messages state and tab 2 gets the no-groups state;
                    // the list is still refreshed below so old items are cleared.
                    if (tabIndex == 1 || tabIndex == 3){
                        showNoMessagesState()
                    } else {
                        showNoGroupsState()
                    }
                }
                showDialogs(it.data!!)

            }
            ApiResourceStatus.ERROR -> {
                // An error removes the spinner but leaves the current dialog items on screen.
                progressItemAdapter.clear()
                Toast.makeText(requireContext(), R.string.error_occured, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the given dialogs in the list, followed by a "not pro" item for non-pro users.
     *
     * @param dialogs dialogs to show, or null for none
     */
    private fun showDialogs(dialogs: List<Dialog>?) {
        // The spinner is removed every time a list is shown, including a filtered one.
        progressItemAdapter.clear()
        val itemList = mutableListOf<IItem<*>>()
        itemList.addAll(dialogs?.map { DialogItem(it) } ?: emptyList())
        if (!viewModel.isPro()) {
            // && binds tighter than ||, so on tab 1 an empty list gets no NotProItem and the empty
            // state stays, while on tabs 2 and 3 the item is always added and the empty state is
            // hidden.
            if (itemList.isNotEmpty() && tabIndex == 1 || tabIndex != 1) {
                itemList.add(NotProItem())
                hideEmptyState()
            }
        }
        // Setting by diff updates only the changed rows instead of redrawing the whole list.
        FastAdapterDiffUtil.set(dialogItemAdapter, itemList)
    }

    fun initRecyclerView() {
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            // The page number is not passed on, so what the next load fetches is left to the view
            // model.
            override fun onLoadMore(currentPage: Int) {
                viewModel.loadDialogs()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = fastAdapter
    }

    private fun openDialog(dialog: Dialog) {
        // The dialog opens in the frameLayout container of the manager that hosts this fragment,
        // and each back stack entry is named after the Dialog class.
        fragmentManager?.transaction {
            replace(R.id.frameLayout, DialogFragment.instance(dialog.objectId, dialog.displayName))
            addToBackStack(dialog.javaClass.simpleName)
        }
    }
}
