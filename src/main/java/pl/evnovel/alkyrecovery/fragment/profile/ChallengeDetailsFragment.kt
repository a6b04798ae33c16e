/*
 * Shows one challenge's name, description and icon above a two-column grid of its badges with a
 * progress bar. onViewCreated sets up the toolbar, builds the list with a fixed header at index 0,
 * subscribes to the activity-shared ChallengeViewModel and then passes the fragment arguments to
 * it. The observers then bind the challenge and replace the badge rows. Tapping a badge swaps it
 * in place for a full-width expanded item, and the view model remembers which position is open so
 * only one stays expanded.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

import kotlin.TypeCastException

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.databinding.FragmentChallengeDetailsBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.AvatarHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.itemdecorations.BadgesItemDecorator
import pl.evnovel.alkyrecovery.utils.items.BadgeItem
import pl.evnovel.alkyrecovery.utils.items.BadgeItemExpanded
import pl.evnovel.alkyrecovery.utils.items.profile.mytherapies.SectionHeaderItem
import pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem
import pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel

class ChallengeDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentChallengeDetailsBinding

    /**
     * Scoped to the hosting activity, so expandedItem and expandedItemPosition are shared with
     * that activity's other users of ChallengeViewModel and outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<ChallengeViewModel>(null, { activity as ViewModelStoreOwner })
    /**
     * Holds mixed item types: the section header at index 0, followed by BadgeItem or
     * BadgeItemExpanded rows.
     */
    private val itemAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    override fun getTitle(): String = getString(R.string.challenges)

    override fun analyticsFriendlyName(): String {
        return "Challenge details screen"
    }

    private fun initRecyclerView() {
        // There are three hooks. The info button on a collapsed badge always expands it. The close
        // button on an expanded badge collapses it. The front face expands a badge only when it is
        // earned.
        fastAdapter.addEventHooks(
            listOf(
                object : ClickEventHook<BadgeItem>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is BadgeItem.ViewHolder) {
                            viewHolder.binding.showInfo
                        } else {
                            super.onBind(viewHolder)
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<BadgeItem>,
                        item: BadgeItem
                    ) {
                        expandBadge(item, position)
                    }
                },
                object : ClickEventHook<BadgeItemExpanded>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is BadgeItemExpanded.ViewHolder) {
                            viewHolder.binding.closeButton
                        } else {
                            super.onBind(viewHolder)
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<BadgeItemExpanded>,
                        item: BadgeItemExpanded
                    ) {
                        // Resetting to the -1 sentinel stops a later expandBadge call from
                        // collapsing this position a second time.
                        viewModel.expandedItem = null
                        viewModel.expandedItemPosition = -1
                        // Puts back a collapsed item with the same badge and earned flag, and
                        // redraws only that row.
                        itemAdapter[position] = BadgeItem(item.badge, item.isEarned)
                        fastAdapter.notifyAdapterItemChanged(position)
                    }
                },
                object : ClickEventHook<BadgeItem>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is BadgeItem.ViewHolder) {
                            viewHolder.binding.front
                        } else {
                            super.onBind(viewHolder)
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<BadgeItem>,
                        item: BadgeItem
                    ) {
                        // Unearned badges ignore taps on the front and can only be opened through
                        // the info button.
                        if (item.isEarned) {
                            expandBadge(item, position)
                        }
                    }
                }
            )
        )
        binding.recyclerView.adapter = fastAdapter
        // Passes half_padding as the spacing, plus the view type ids of the two full-width item
        // kinds.
        binding.recyclerView.addItemDecoration(
            BadgesItemDecorator(
                resources.getDimensionPixelSize(R.dimen.half_padding),
                listOf(
                    R.id.badge_item_expanded,
                    R.id.profile_therapies_header
                )
            )
        )
        // Span size 2 fills a row. For example, [header, badge, badge, expanded, badge] lays out
        // as the header alone, two badges side by side, the expanded badge alone, then one badge
        // in the left column.
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        // Expanded badges and the section header take the full row width
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The ids compared here are R.id values, so the items' view types must return
                // exactly these ids for the full-width rule to apply.
                val type = fastAdapter.getItemViewType(position)
                return if (type == R.id.badge_item_expanded || type == R.id.profile_therapies_header) {
                    2
                } else {
                    1
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager

        // The adapter is a field of the fragment instance and can outlive its view, so the header
        // is added only when the adapter is empty. This keeps a recreated view from getting a
        // second header.
        if (itemAdapter.adapterItemCount == 0) {
            itemAdapter.add(
                0,
                SectionHeaderItem(
                    getString(R.string.your_badges1),
                    0
                )
            )
        }
    }

    /**
     * Hands the view model the selected challenge, which may be null, and the challenge list. If
     * the list argument is missing, this throws.
     */
    private fun loadArguments() {
        viewModel.handleChallengeDetailsArguments(
            arguments?.getParcelable(
                "EXTRA_CHALLENGE",
            ),
            arguments?.getParcelableArrayList("EXTRA_CHALLENGES")
                ?: throw TypeCastException("null cannot be cast to non-null type java.util.ArrayList<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper>")
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and is not stacked up again on recreation.
     */
    private fun observeViewModel() {
        viewModel.selectedChallenge.observe(viewLifecycleOwner, Observer {
            bindChallenge(it)
        })

        viewModel.selectedChallengeBadges.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    // A success with null data leaves the current list and progress untouched.
                    val data = it.data ?: return@Observer
                    showBadges(data)
                    updateProgress(data)
                    // Reads the challenge the screen was opened with from the arguments, not the
                    // view model's current selection. The result is set to OK only if that
                    // challenge was NOT_STARTED.
                    val selectedChallenge = arguments?.getParcelable<ChallengeItem.ChallengeWrapper>("EXTRA_CHALLENGE")
                    if (selectedChallenge?.status == ChallengeItem.ChallengeStatus.NOT_STARTED) {
                        activity?.setResult(Activity.RESULT_OK)
                    }
                }
                ApiResourceStatus.ERROR -> {
                    Toast.makeText(requireContext(), R.string.error_loading_badges, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        })

        viewModel.startChallengeStatus.observe(viewLifecycleOwner, Observer {
            if (it.status == ApiResourceStatus.ERROR) {
                Toast.makeText(requireContext(), it.error?.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbarLayout.toolbar.apply {
            title = this@ChallengeDetailsFragment.title
        }
        // The title is set on the toolbar before it becomes the action bar. Navigation clicks are
        // sent to the activity's back handling.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun bindChallenge(challenge: ChallengeItem.ChallengeWrapper) {
        binding.title.text = challenge.challenge.name
        binding.description.text = challenge.challenge.description
        AvatarHelper.loadImage(
            requireContext(),
            ChallengeItem.ChallengeType.icon(challenge.challenge.type),
            target = binding.image
        )
    }

    /**
     * Finished badges from the view model are divided by the badges shown, and toInt truncates.
     * For example, 3 of 8 gives 37.5, which becomes 37. An empty list gives 0/0, which is NaN as a
     * float and converts to 0.
     */
    private fun updateProgress(badges: List<Badge>?) {
        badges ?: return
        binding.progressLabel.text =
            getString(
                R.string.badges_progress,
                viewModel.selectedStatisticsFinishedBadges.size,
                badges.size
            )
        val progress =
            (viewModel.selectedStatisticsFinishedBadges.size.toFloat() / badges.size.toFloat()) * 100
        binding.progress.progress = progress.toInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChallengeDetailsBinding.inflate(inflater, container, false)
        // Ties the layout's data-bound expressions to the view lifecycle, and exposes the view
        // model to them through binding.viewModel.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here. initRecyclerView adds the header that showBadges keeps at index 0.
        // The observers are registered before loadArguments pushes the arguments into the view
        // model.
        setupToolbar()
        initRecyclerView()
        observeViewModel()
        loadArguments()
    }

    private fun showBadges(badges: List<Badge>) {
        // Keeps the header at index 0 and replaces every row after it with the new badge list, so
        // any expanded badge is collapsed.
        itemAdapter.removeRange(1, itemAdapter.adapterItemCount)
        // Each row's earned flag comes from viewModel.isBadgeFinished at load time and does not
        // change until the next load.
        itemAdapter.add(1, badges.map {
            BadgeItem(it, viewModel.isBadgeFinished(it))
        })
    }

    private fun expandBadge(badgeItem: BadgeItem, position: Int) {
        // Collapses the previously expanded row first so only one stays open. For example, with
        // position 3 open, tapping position 5 turns 3 back into a BadgeItem and makes 5 a
        // BadgeItemExpanded.
        if (viewModel.expandedItemPosition != -1 && viewModel.expandedItem != null) {
            itemAdapter[viewModel.expandedItemPosition] =
                BadgeItem(viewModel.expandedItem!!.badge, viewModel.expandedItem!!.isEarned)
            fastAdapter.notifyAdapterItemChanged(viewModel.expandedItemPosition)
        }
        itemAdapter[position] = BadgeItemExpanded(badgeItem.badge, badgeItem.isEarned)
        fastAdapter.notifyAdapterItemChanged(position)
        // The scroll is posted so it runs after the row change has been applied, letting it target
        // the expanded item's new height.
        binding.recyclerView.post {
            binding.recyclerView.smoothScrollToPosition(position)
        }
        viewModel.expandedItemPosition = position
        // Read back from the adapter after the swap. The safe cast yields null if that slot does
        // not hold a BadgeItemExpanded.
        viewModel.expandedItem =
            itemAdapter.getAdapterItem(position) as? BadgeItemExpanded
    }

    companion object {
        /**
         * Stores both values under the keys that loadArguments and the badge observer read back.
         */
        fun instance(
            challengeList: ArrayList<ChallengeItem.ChallengeWrapper>?,
            selectedChallenge: ChallengeItem.ChallengeWrapper?
        ): ChallengeDetailsFragment {
            return ChallengeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_CHALLENGE", selectedChallenge)
                    putParcelableArrayList("EXTRA_CHALLENGES", challengeList)
                }
            }
        }
    }
}
