/*
 * Shows a two-column grid of badges below a header row, filled from the badge list in the shared
 * profile view model, and lets the user swap a badge in place for a full-width expanded card.
 * setupRecyclerView wires the click hooks, spacing and span sizes and adds the header.
 * observeBadges then replaces every row after the header with a fresh badge list on each
 * successful load. The view model keeps the expanded item and its position, so expanding one badge
 * first collapses the one open before. onViewCreated sets up the list before it observes and
 * loads, because the observer writes after index 0.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.CreateGroupActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.ActionType
import pl.evnovel.alkyrecovery.databinding.FragmentProfileBadgesBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.settings.ProfileEditFragment
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.SystemIntents
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.itemdecorations.BadgesItemDecorator
import pl.evnovel.alkyrecovery.utils.items.BadgeItem
import pl.evnovel.alkyrecovery.utils.items.BadgeItemExpanded
import pl.evnovel.alkyrecovery.utils.items.profile.mytherapies.SectionHeaderItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel

class ProfileBadgesFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the user, the badges and the
     * expanded state are shared with other fragments there.
     */
    private val viewModel by sharedViewModel<ProfileMyViewModel>()
    private lateinit var binding: FragmentProfileBadgesBinding
    /**
     * Holds mixed rows: the section header at index 0, then a BadgeItem or BadgeItemExpanded for
     * each badge.
     */
    private val itemAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    private fun setupRecyclerView() {
        // Two hooks bind to collapsed badges and two to expanded cards; each returns null for
        // other view holders, so it binds only to its own view type.
        fastAdapter.addEventHooks(listOf(
            // Expand badge on info click
            object : ClickEventHook<BadgeItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is BadgeItem.ViewHolder) {
                        viewHolder.binding.showInfo
                    } else super.onBind(viewHolder)
                }

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<BadgeItem>, item: BadgeItem) {
                    expandItem(item, position)
                }
            },
            // Collapse badge on X click
            object : ClickEventHook<BadgeItemExpanded>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is BadgeItemExpanded.ViewHolder) {
                        viewHolder.binding.closeButton
                    } else super.onBind(viewHolder)
                }

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<BadgeItemExpanded>, item: BadgeItemExpanded) {
                    // Clearing the stored state stops a later expandItem from restoring this row a
                    // second time.
                    viewModel.expandedItem = null
                    viewModel.expandedItemPosition = -1
                    // Swaps the card back to a collapsed item at the same position, keeping its
                    // badge and earned flag.
                    itemAdapter.set(position, BadgeItem(item.badge, item.isEarned))
                    fastAdapter.notifyAdapterItemChanged(position)
                }
            },
            // Expand earned badge on its front click
            object : ClickEventHook<BadgeItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is BadgeItem.ViewHolder) {
                        viewHolder.binding.front
                    } else super.onBind(viewHolder)
                }

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<BadgeItem>, item: BadgeItem) {
                    // The info button expands any badge, but a tap on the front expands only
                    // earned ones.
                    if (item.isEarned) {
                        expandItem(item, position)
                    }
                }
            },
            // Run the badge action on action button click
            object : ClickEventHook<BadgeItemExpanded>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is BadgeItemExpanded.ViewHolder) {
                        viewHolder.binding.actionButton
                    } else super.onBind(viewHolder)
                }

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<BadgeItemExpanded>, item: BadgeItemExpanded) {
                    // A null action type throws NotImplementedError, and any type not listed does
                    // nothing.
                    when (item.badge.actionTypeEnum ?: throw NotImplementedError()) {
                        ActionType.PROFILE_EDIT -> openProfileEdit()
                        ActionType.GROUP_CREATION -> openCreateGroup()
                        ActionType.SHARE_STATS -> shareStats()
                        else -> {}
                    }
                }
            }
        ))

        binding.recyclerView.adapter = fastAdapter
        // Expanded cards and the header get no spacing from the decorator, because they span the
        // whole row.
        binding.recyclerView.addItemDecoration(
            BadgesItemDecorator(
                // Half padding between items
                spacing = resources.getDimensionPixelSize(R.dimen.half_padding),
                // Ignore these view types
                excludedTypes = listOf(R.id.badge_item_expanded, R.id.profile_therapies_header)
            )
        )

        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 2 columns, the header at 0 fills a row and badges 1 and 2 share the next. If
            // badge 1 is expanded it fills its own row, and badge 2 moves down.
            override fun getSpanSize(position: Int) = when (fastAdapter.getItemViewType(position)) {
                // These view types take the whole row
                R.id.badge_item_expanded, R.id.profile_therapies_header -> 2
                // Else one column
                else -> 1
            }
        }
        binding.recyclerView.layoutManager = layoutManager

        // The adapter lives as long as the fragment, not the view, so this check stops a recreated
        // view from adding a second header.
        if (itemAdapter.adapterItemCount == 0) {
            itemAdapter.add(0, SectionHeaderItem(getString(R.string.your_badges1), 0))
        }
    }

    private fun observeBadges() {
        viewModel.badges.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                ApiResourceStatus.SUCCESS -> {

                    // Clears every row after the header, so repeated successes replace the badges
                    // rather than append them.
                    itemAdapter.removeRange(1, itemAdapter.adapterItemCount)

                    val user = viewModel.user
                    // A successful resource is taken to always carry data; null would throw here.
                    val badges = resource.data!!

                    // Every badge comes back collapsed and is marked earned when the current user
                    // has it.
                    itemAdapter.add(1, badges.map { badge ->
                        BadgeItem(badge, user.hasBadge(badge))
                    })
                }

                // While loading, the rows already shown stay as they are.
                ApiResourceStatus.LOADING -> {
                }

                ApiResourceStatus.ERROR -> {
                    // On error the current rows stay and only a short toast appears.
                    Toast.makeText(requireContext(), R.string.error_badges, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    //region Badge helper methods

    private fun openCreateGroup() {
        startActivity(CreateGroupActivity.instance(requireContext()))
    }

    private fun openProfileEdit() {
        // If the fragment is detached, activity is null and nothing opens. The back stack entry
        // lets Back return here.
        activity?.supportFragmentManager?.transaction {
            replace(R.id.container, ProfileEditFragment(), ProfileEditFragment.TAG)
            addToBackStack(null)
        }
    }

    /**
     * The same two statistics as the statistics tab: days sober and the money saved.
     */
    private fun shareStats() {
        val user = viewModel.user
        // Days since the user's sober date, formatted and followed by a label.
        val days = DateHelper.getFormattedDaysCountSinceNow(requireContext(), user.soberDate.time) + " " + getString(R.string.of_sober)
        val savings = getString(R.string.expenses_format, ExpensesSettingsViewModel.calculateSavings(user).toString()) + " " + getString(R.string.of_savings)
        // Both strings are joined as "days, savings" and handed to the system share intent.
        startActivity(SystemIntents.shareText(requireContext(), "$days, $savings"))
    }

    //endregion

    private fun expandItem(item: BadgeItem, position: Int) {
        // Example: badge 3 is open and badge 5 is tapped. Row 3 goes back to a BadgeItem, row 5 is
        // expanded, and the stored position becomes 5.
        if (viewModel.expandedItemPosition != -1 && viewModel.expandedItem != null) {
            itemAdapter.set(viewModel.expandedItemPosition,
                    BadgeItem(viewModel.expandedItem!!.badge, viewModel.expandedItem!!.isEarned))
            fastAdapter.notifyAdapterItemChanged(viewModel.expandedItemPosition)
        }

        itemAdapter.set(position, BadgeItemExpanded(item.badge, item.isEarned))
        fastAdapter.notifyAdapterItemChanged(position)

        // Scroll to the expanded badge
        binding.recyclerView.post {
            // Safe call, because the posted block may run after the view has gone.
            binding.recyclerView?.smoothScrollToPosition(position)
        }

        viewModel.expandedItemPosition = position
        // Reads the new row back from the adapter; the safe cast leaves null if that row is not an
        // expanded card.
        viewModel.expandedItem = itemAdapter.getAdapterItem(position) as? BadgeItemExpanded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBadgesBinding.inflate(inflater, container, false)
        // Lets data-bound views in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeBadges()

        // Runs after the observer is attached, so the observer receives the result.
        viewModel.loadBadges()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Empty title for this screen.
     */
    override fun getTitle(): String = ""

    override fun analyticsFriendlyName() = "Profile badges screen"

    companion object {
        /**
         * Factory that takes no arguments and sets none.
         */
        fun instance(): ProfileBadgesFragment {
            return ProfileBadgesFragment()
        }
    }
}
