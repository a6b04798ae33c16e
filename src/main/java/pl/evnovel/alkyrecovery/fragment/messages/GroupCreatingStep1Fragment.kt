/*
 * Runs the first step of creating a group. The user picks members from a horizontal strip of
 * suggested users and from a vertical list. That list shows either recent general-chat users or
 * search results. Both lists are FastAdapter model adapters with multi-select. Each selection
 * change goes to the shared GroupCreateViewModel and is copied into the other list by matching
 * parseUser objectId. The view model's LiveData decide what the lists hold and which labels,
 * progress bar and empty-search group are visible. onViewCreated sets up the toolbar, the lists
 * and the observers, and only then calls loadUsers. Next passes the selected users to the hosting
 * CreateGroupActivity.
 */
package pl.evnovel.alkyrecovery.fragment.messages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.CreateGroupActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentGroupCreateStep1Binding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.groups.GroupSelectionUserItem
import pl.evnovel.alkyrecovery.utils.items.groups.SuggestedUserItem
import pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel

class GroupCreatingStep1Fragment : BaseFragment() {
    companion object {
        fun instance() = GroupCreatingStep1Fragment()
    }

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so selected users stay
     * available to the other steps of the same activity.
     */
    val viewModel: GroupCreateViewModel by sharedViewModel()

    private lateinit var binding: FragmentGroupCreateStep1Binding

    /**
     * Each ModelAdapter turns a User into an item through its lambda, and the FastAdapter below
     * wraps it for the RecyclerView; items keep the User as their model.
     */
    val suggestedAdapter = ModelAdapter { user: User -> SuggestedUserItem(user) }
    val suggestedFastAdapter = FastAdapter.with<SuggestedUserItem, ModelAdapter<User, SuggestedUserItem>>(suggestedAdapter)
    val usersAdapter = ModelAdapter { user: User -> GroupSelectionUserItem(user) }
    val usersFastAdapter = FastAdapter.with<GroupSelectionUserItem, ModelAdapter<User, GroupSelectionUserItem>>(usersAdapter)

    fun observeViewModel() {
        // When false, all four views are hidden. When true, each label and list pair shows only if
        // its adapter holds items at that moment, e.g. 0 suggested and 5 users hides the strip and
        // shows the list. Later list updates do not re-run this check.
        viewModel.initUserLoaded.observe(viewLifecycleOwner) { viewAvailable ->
            if (viewAvailable) {
                binding.suggestedRecyclerView.isGone = suggestedFastAdapter.itemCount == 0
                binding.suggestedLabel.isGone = suggestedFastAdapter.itemCount == 0
                binding.listLabel.isGone = usersFastAdapter.itemCount == 0
                binding.usersRecyclerView.isGone = usersFastAdapter.itemCount == 0
            } else {
                binding.suggestedRecyclerView.isGone = true
                binding.suggestedLabel.isGone = true
                binding.listLabel.isGone = true
                binding.usersRecyclerView.isGone = true
            }
        }
        viewModel.suggestedUsers.observe(viewLifecycleOwner) { users ->
            updateSuggestedUsers(users)
        }

        // Recent users replace the list and clear any empty-search state left from an earlier
        // search.
        viewModel.lastUsersFromGeneralChat.observe(viewLifecycleOwner) { users ->
            binding.emptySearchGroup.isVisible = false
            updateGroupUsers(users)
        }

        viewModel.searchedUsers.observe(viewLifecycleOwner) { usersResource ->
            when(usersResource.status) {
                ApiResourceStatus.SUCCESS -> {
                    binding.searchProgressBar.isGone = true
                    binding.usersRecyclerView.isVisible = true
                    val users = usersResource.data!!
                    // An empty result outside search mode, e.g. after the query was cleared, falls
                    // back to recent users instead of showing the empty-search group. An empty
                    // result while searching shows that group.
                    if (users.isEmpty() && viewModel.showingSearchResults.value != true) {
                        binding.emptySearchGroup.isVisible = false
                        // Skips rebuilding the list when it already holds the recent users.
                        if (listHoldsRecentUsers()) return@observe
                        updateGroupUsers(viewModel.lastUsersFromGeneralChat.value)
                    } else {
                        updateGroupUsers(users)
                        binding.emptySearchGroup.isVisible = users.isEmpty()
                    }
                }
                // While loading, the spinner replaces both the list and the empty-search group.
                ApiResourceStatus.LOADING -> {
                    binding.searchProgressBar.isVisible = true
                    binding.emptySearchGroup.isVisible = false
                    binding.usersRecyclerView.isVisible = false
                }
                // On error the previous list contents stay; only a toast is shown and the list is
                // made visible again.
                ApiResourceStatus.ERROR -> {
                    Toast.makeText(requireContext(), R.string.error_while_searching_users, Toast.LENGTH_SHORT).show()
                    binding.searchProgressBar.isGone = true
                    binding.usersRecyclerView.isVisible = true
                }
                else -> {}
            }
        }

        // Leaving search mode puts the recent users back into the list.
        viewModel.showingSearchResults.observe(viewLifecycleOwner) { isShowingSearchResults ->
            if (!isShowingSearchResults) {
                binding.emptySearchGroup.isVisible = false
                // Same guard as in the SUCCESS branch, applied when leaving search mode.
                if (listHoldsRecentUsers()) return@observe
                updateGroupUsers(viewModel.lastUsersFromGeneralChat.value)
            }
        }
    }

    // The list holds the recent users when it has the same users, compared by objectId in order.
    private fun listHoldsRecentUsers(): Boolean {
        val recentUsers = viewModel.lastUsersFromGeneralChat.value ?: return false
        // Order matters: a list of [a, b] against recent users [b, a] gives false and triggers a
        // rebuild.
        return usersAdapter.adapterItems.map { it.model.parseUser?.objectId } == recentUsers.map { it.parseUser?.objectId }
    }

    fun setupRecyclerViews() {
        binding.suggestedRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.suggestedRecyclerView.adapter = suggestedFastAdapter
        // With no item animator, notifyAdapterItemChanged redraws a row at once when its selection
        // flips, without a change animation.
        binding.suggestedRecyclerView.itemAnimator = null

        suggestedFastAdapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = true
            selectionListener = object : ISelectionListener<SuggestedUserItem> {
                override fun onSelectionChanged(item: SuggestedUserItem?, selected: Boolean) {
                    if (item != null) {
                        // A tap in the suggested strip updates the view model and then copies the
                        // new state into the vertical list. The notify call rebinds this row so
                        // its selected look matches.
                        if (selected) viewModel.onUserSelected(item.user) else viewModel.onUserUnselected(item.user)
                        updateUserSelection(item.user, selected)
                        suggestedFastAdapter.notifyAdapterItemChanged(suggestedAdapter.adapterItems.indexOf(item))
                    }
                }
            }
        }

        binding.usersRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.usersRecyclerView.adapter = usersFastAdapter
        binding.usersRecyclerView.itemAnimator = null

        usersFastAdapter.getSelectExtension().apply {
            isSelectable = true
            multiSelect = true
            selectionListener = object : ISelectionListener<GroupSelectionUserItem> {
                override fun onSelectionChanged(item: GroupSelectionUserItem?, selected: Boolean) {
                    if (item != null) {
                        // Same flow as the suggested strip, but the state is copied into the
                        // suggested strip instead.
                        if (selected) viewModel.onUserSelected(item.user) else viewModel.onUserUnselected(item.user)
                        updateSuggestedSelection(item.user, selected)
                        usersFastAdapter.notifyAdapterItemChanged(usersAdapter.adapterItems.indexOf(item))
                    }
                }
            }
        }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        supportActionBar?.run {
            setTitle(R.string.create_new_group)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Rebuilds all items from scratch and takes the selected state only from the view model's
     * selectedUsers, matched by objectId. Example: selected ids [x] and users [x, y] give x
     * selected and y not. A null list clears the strip. The diff util then applies only the
     * changed rows.
     */
    fun updateSuggestedUsers(users: List<User>?) {
        val selectedUsersIds = viewModel.selectedUsers.value?.map { it.parseUser?.objectId }
        FastAdapterDiffUtil.set(
            suggestedAdapter,
            users?.map { user ->
                SuggestedUserItem(user).apply {
                    isSelected = user.parseUser?.objectId in selectedUsersIds.orEmpty()
                }
            }
                ?: emptyList()
        )
    }

    /**
     * Works like updateSuggestedUsers. It is used for both recent users and search results, so a
     * selection stays marked when the list switches between them.
     */
    fun updateGroupUsers(users: List<User>?) {
        val selectedUsersIds = viewModel.selectedUsers.value?.map { it.parseUser?.objectId }
        FastAdapterDiffUtil.set(
            usersAdapter,
            users?.map { user ->
                GroupSelectionUserItem(user).apply {
                    isSelected = user.parseUser?.objectId in selectedUsersIds.orEmpty()
                }
            }
                ?: emptyList()
        )
    }

    override fun getTitle() = ""

    override fun analyticsFriendlyName() = "Group creating step 1 screen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Gives the binding a lifecycle owner and the view model so the layout's data-binding
        // expressions can observe LiveData.
        binding = FragmentGroupCreateStep1Binding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GroupCreatingStep1Fragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerViews()
        observeViewModel()

        binding.next.setOnClickListener {
            // Moving on needs at least one selected user. The list is copied into an ArrayList
            // before it is handed to the activity.
            if (viewModel.selectedUsers.value.isNullOrEmpty()) {
                Toast.makeText(requireContext(), R.string.please_add_at_least_one_user, Toast.LENGTH_SHORT).show()
            } else {
                (activity as CreateGroupActivity).openStep2(ArrayList(viewModel.selectedUsers.value!!))
            }
        }

        binding.searchInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // The clear button is hidden only when the field is empty.
                    binding.clearSearch.isGone = editable != null && editable.isEmpty()
                    // The hint counts down the letters still needed: 1 character shows
                    // letters_more_2, 2 shows letters_more_1, and any other length shows no hint.
                    // Every change, including an empty field, still goes to viewModel.search.
                    binding.infoSearchLabel.text =
                            when (editable?.length) {
                                1 -> getString(R.string.letters_more_2)
                                2 -> getString(R.string.letters_more_1)
                                else -> null
                            }
                    viewModel.search(editable.toString())
                }
            },
        )

        binding.clearSearch.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the clear button and sends an
            // empty query to the view model.
            binding.searchInput.setText("")
        }

        // Called after the observers are registered, so the first loaded data reaches the lists
        // through them.
        viewModel.loadUsers()
    }

    /**
     * Finds the user in the suggested strip by objectId. The index is -1 when the user is not
     * suggested, e.g. someone picked only from search results, and then nothing changes. The flag
     * is set on the item itself rather than through the select extension, and the row is redrawn.
     */
    fun updateSuggestedSelection(user: User, selected: Boolean) {
        val index =
            suggestedAdapter.adapterItems.map { it.model.parseUser?.objectId }.indexOf(user.parseUser?.objectId)
        if (index != -1) {
            suggestedAdapter.getAdapterItem(index).isSelected = selected
            suggestedFastAdapter.notifyAdapterItemChanged(index)
        }
    }

    /**
     * Mirror of updateSuggestedSelection for the vertical list: it marks the matching row selected
     * or unselected and redraws only that row.
     */
    fun updateUserSelection(user: User, selected: Boolean) {
        val index =
            usersAdapter.adapterItems.map { it.model.parseUser?.objectId }.indexOf(user.parseUser?.objectId)
        if (index != -1) {
            usersAdapter.getAdapterItem(index).isSelected = selected
            usersFastAdapter.notifyAdapterItemChanged(usersAdapter.adapterItems.map { it.model.parseUser?.objectId }.indexOf(user.parseUser?.objectId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
