/*
 * Shows one newsfeed post with a single list that switches between its comments and its reactions,
 * and lets the user post a comment. One FastAdapter joins four ItemAdapters in fixed order:
 * header, comments, reactions and footer. The view model's LiveData fields decide which of these
 * sections is filled. Start-up runs as a chain: onCreate sets the post and requests the total
 * comment count, that count's SUCCESS loads the first page, and endless scrolling loads further
 * pages. The event-bus registration spans onCreate to onDestroy, and the shared
 * AlkoApplication.currentNewsfeedId is set in onResume and cleared in onPause.
 */
package pl.evnovel.alkyrecovery

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.fastadapter.ui.items.ProgressItem
import com.squareup.otto.Subscribe

import org.koin.androidx.viewmodel.ext.android.getViewModel

import pl.evnovel.alkyrecovery.api.event.CommentReceivedEvent
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.NewsfeedDetailsActivityBinding
import pl.evnovel.alkyrecovery.fragment.messaging.BaseMessageFragment
import pl.evnovel.alkyrecovery.utils.SystemIntents
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.ERROR
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.SUCCESS
import pl.evnovel.alkyrecovery.utils.items.dashboard.NewsfeedInteractor
import pl.evnovel.alkyrecovery.utils.items.newsfeed.CommentsInteractor
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewNewsfeedCommentItem
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewsfeedDetailsItem
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewsfeedReactionItem
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewsfeedReactionsTabsItem
import pl.evnovel.alkyrecovery.utils.views.ReactionsView
import pl.evnovel.alkyrecovery.viewmodel.NewsfeedCommentsViewModel

/**
 * Acts as the interactor for the header item, the reaction view and the comment items, so their
 * clicks come back here and are turned into view-model calls or flag changes.
 */
class NewsfeedDetailsActivity : BaseActivity(), NewsfeedInteractor,
    ReactionsView.ReactionInteractor, CommentsInteractor {
    /**
     * Created on first access through Koin's getViewModel, then reused for the life of the
     * activity.
     */
    val viewModel: NewsfeedCommentsViewModel by lazy { getViewModel<NewsfeedCommentsViewModel>() }
    lateinit var binding: NewsfeedDetailsActivityBinding
    /**
     * Positions passed to this adapter are global across all four sections, so a section's own
     * index must go through getGlobalPosition before being used here.
     */
    private lateinit var adapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var commentsAdapter: ItemAdapter<NewNewsfeedCommentItem>
    private lateinit var footerAdapter: ItemAdapter<ProgressItem>
    private lateinit var headerAdapter: ItemAdapter<NewsfeedDetailsItem>
    /**
     * Holds the NewsfeedReactionsTabsItem at index 0 followed by one NewsfeedReactionItem per row,
     * so it is typed loosely enough to hold both kinds.
     */
    private lateinit var reactionsAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    companion object {
        const val TAG = "NewsfeedDetailsActivity"
        @JvmStatic
        fun intent(context: Context, newsfeed: Newsfeed): Intent {
            return Intent(context, NewsfeedDetailsActivity::class.java).also {
                it.putExtra("newsfeed", newsfeed)
            }
        }
    }

    private fun openLink(input: String?) {
        if (input?.isEmpty() == false) {
            val link = when {
                input.startsWith("http://") || input.startsWith("https://") -> input
                else -> "http://$input"
            }
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun hideMessage() {
        binding.messageContainer.visibility = View.GONE
    }

    /**
     * The list order of the sub-adapters fixes the screen order, which puts the header item at
     * global position 0; the isReactionsShowing observer relies on that.
     */
    private fun setupCommentsList() {
        commentsAdapter = ItemAdapter()
        footerAdapter = ItemAdapter()
        headerAdapter = ItemAdapter()
        reactionsAdapter = ItemAdapter()
        adapter = FastAdapter.with(
            listOf(
                headerAdapter,
                commentsAdapter,
                reactionsAdapter,
                footerAdapter
            )
        )
        binding.commentsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.commentsList.adapter = adapter
        // Every time the list nears its end, the next page is requested and the page number is
        // ignored; the results arrive through the nextComments observer.
        binding.commentsList.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore(currentPage: Int) {
                viewModel.loadNextComments()
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.newsfeed2)
    }

    /**
     * Leaves reactions mode by emptying the reactions section. If no comments are cached, it asks
     * for the total count again, and that count's observer loads the first page only while
     * firstCommentsLoaded is false; otherwise it adds every cached comment.
     */
    private fun populateComments() {
        reactionsAdapter.clear()
        viewModel.comments.value.let { comments ->
            if (comments == null) {
                viewModel.loadTotalCount(viewModel.newsfeed.value?.id)
            } else {
                commentsAdapter.add(comments.map { comment ->
                    NewNewsfeedCommentItem(comment, this)
                })
            }
        }
    }

    /**
     * Empties the comments and footer sections, and does nothing more when the post or its
     * localReactions is null. On the first call the reactions section is empty, so it adds the
     * tabs item and then one row per reaction. Later calls update the tabs item in place, refresh
     * it, and replace all rows after it.
     */
    private fun populateReactions() {
        commentsAdapter.clear()
        footerAdapter.clear()
        viewModel.newsfeed.value.let { newsfeed ->
            if (newsfeed != null && newsfeed.localReactions != null) {
                newsfeed.localReactions?.let { reactions ->
                    if (reactionsAdapter.adapterItemCount == 0) {
                        reactionsAdapter.add(NewsfeedReactionsTabsItem(reactions, object:
                            NewsfeedReactionsTabsItem.ReactionsTabsInteractor {
                                override fun onTabSelected(position: Int) {
                                    viewModel.reactionTabSelected.postValue(position)
                                }
                            }, viewModel.reactionTabSelected.value!!))
                        reactionsAdapter.add(reactions.map { reaction ->
                            NewsfeedReactionItem(reaction)
                        })
                    } else {
                        (reactionsAdapter.getAdapterItem(0) as NewsfeedReactionsTabsItem).setSelectedTab(
                            viewModel.reactionTabSelected.value!!)
                        (reactionsAdapter.getAdapterItem(0) as NewsfeedReactionsTabsItem).setReactions(
                            reactions)
                        // The tabs item may not be found in the combined adapter, so the refresh
                        // is skipped when its position is NO_POSITION.
                        val tabPosition = adapter.getPosition(reactionsAdapter.getAdapterItem(0))
                        if (tabPosition != RecyclerView.NO_POSITION) {
                            adapter.notifyAdapterItemChanged(tabPosition)
                        }
                        // Removes count − 1 items starting at the second row, so only the tabs
                        // item is left. For example, the tabs item plus 3 rows gives a count of 4,
                        // and 3 items are removed; a count of 1 removes nothing.
                        reactionsAdapter.removeRange(
                            reactionsAdapter.getGlobalPosition(1),
                            reactionsAdapter.adapterItemCount - 1
                        )

                        reactionsAdapter.add(reactions.map { reaction ->
                            NewsfeedReactionItem(reaction)
                        })
                    }
                }
            }
        }
    }

    /**
     * Only flips the flag; the isReactionsShowing observer does the list work.
     */
    override fun newsfeedComments(newsfeed: Newsfeed) {
        viewModel.isReactionsShowing.value = false
    }

    /**
     * Comments without an author are ignored. The author is wrapped in User only to read
     * isTherapist for the profile screen.
     */
    override fun onCommentClicked(comment: NewsfeedComment) {
        comment.author?.let {
            val profile = User(it)
            startActivity(ProfileUserActivity.instance(this, it.objectId, profile.isTherapist))
        }
    }

    /**
     * setValue notifies active observers at once, so the isReactionsShowing observer also runs
     * populateReactions. The call here then finds the tabs item already present and takes the
     * update branch.
     */
    override fun onCountClick(newsfeed: Newsfeed) {
        viewModel.isReactionsShowing.value = true
        populateReactions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the layout is set up so the @Subscribe handler below can forward
        // incoming comments; it is paired with unregister in onDestroy.
        AlkoApplication.getEventBus().register(this)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.newsfeed_details_activity
        )
        // Lets binding expressions in the layout observe LiveData under this activity's lifecycle.
        binding.lifecycleOwner = this
        setupToolbar()
        setupCommentsList()
        hideMessage()
        // Trims the input and sends nothing if the result is empty, so "  hi " is sent as "hi" and
        // "   " is dropped.
        binding.sendIcon.setOnClickListener {
            binding.commentInput.text.toString().trim().takeIf { it.isNotEmpty() }?.let { viewModel.sendComment(it) }
        }

        // Rebuilds the header item on every emission, passing the inverse of isReactionsShowing,
        // which stays null if the flag is null. The line after it uses !!, so the flag must be set
        // before the post is.
        viewModel.newsfeed.observe(this, Observer { newsfeed ->
            if (newsfeed != null) {
                val newsfeedItem = NewsfeedDetailsItem(
                    newsfeed,
                    this,
                    this,
                    viewModel.isReactionsShowing.value?.not(),
                    true
                )
                newsfeedItem.isCommentsIconVisible = viewModel.isReactionsShowing.value!!
                headerAdapter.clear()
                headerAdapter.add(newsfeedItem)
                // Refreshes the first row of both the header and the reactions sections, because
                // both show data from the post.
                adapter.notifyAdapterItemChanged(headerAdapter.getGlobalPosition(0))
                adapter.notifyAdapterItemChanged(reactionsAdapter.getGlobalPosition(0))
                if (viewModel.isReactionsShowing.value == true) {
                    populateReactions()
                }
            }
        })

        // Only SUCCESS and ERROR are handled; a LOADING state is ignored.
        viewModel.totalCommentsCount.observe(
            this,
            Observer<ApiResource<Int>> { response ->
                when (response.status) {
                    SUCCESS -> {
                        // loading first comments
                        if (!viewModel.firstCommentsLoaded) {
                            // The first page is requested once, and firstCommentsLoaded stops a
                            // later count refresh from loading it again.
                            viewModel.loadComments(BaseMessageFragment.firstDate)
                        }
                    }
                    ERROR -> {
                        Toast.makeText(this, R.string.error_loading_comments, Toast.LENGTH_SHORT)
                            .show()
                    }
                    else -> {
                    }
                }
            })

        // Pages that arrive while reactions are showing are dropped here.
        viewModel.nextComments.observe(this, Observer<ApiResource<List<NewsfeedComment>>> { response ->
            if (viewModel.isReactionsShowing.value == false) {
                when (response.status) {
                    SUCCESS -> {
                        commentsAdapter.add(response.data!!.map { comment ->
                            NewNewsfeedCommentItem(
                                comment,
                                this
                            )
                        })
                        // The progress footer is removed and added back only while more comments
                        // remain. For example, a total of 25 with 20 loaded shows it, 25 of 25
                        // hides it, and an unknown total keeps it.
                        footerAdapter.clear()
                        val commentsLoaded = commentsAdapter.adapterItemCount
                        // The !! relies on this count having been emitted, which holds because
                        // page loads start from its SUCCESS.
                        val totalComments = viewModel.totalCommentsCount.value!!.data
                        if (totalComments == null || commentsLoaded != totalComments) {
                            footerAdapter.add(ProgressItem())
                        }
                    }
                    ERROR -> {
                        footerAdapter.clear()
                        Toast.makeText(this, R.string.error_loading_comments, Toast.LENGTH_SHORT)
                            .show()
                    }
                    else -> {
                    }
                }
            }
        })

        viewModel.sentComment.observe(this, Observer<ApiResource<NewsfeedComment>> { response ->
            when (response.status) {
                // Disabling both controls while the request is in progress prevents a second send
                // of the same text.
                LOADING -> {
                    binding.sendIcon.isEnabled = false
                    binding.commentInput.isEnabled = false
                }
                SUCCESS -> {
                    if (viewModel.isReactionsShowing.value == false) {
                        // The new comment goes in at index 1 of the comments section, after its
                        // first item.
                        commentsAdapter.add(
                            1,
                            NewNewsfeedCommentItem(response.data!!, this)
                        )
                    } else {
                        // In reactions mode the comment is not inserted directly; populateComments
                        // switches the list back to the comments.
                        populateComments()
                    }
                    binding.commentsList.layoutManager?.scrollToPosition(0)
                    binding.commentInput.setText("")
                    binding.commentInput.isEnabled = true
                    binding.sendIcon.isEnabled = true
                }
                // On failure the typed text stays in the input so the user can send it again.
                ERROR -> {
                    Toast.makeText(this, R.string.error_sending_comment, Toast.LENGTH_SHORT).show()
                    binding.sendIcon.isEnabled = true
                    binding.commentInput.isEnabled = true
                }
            }
        })

        // A received comment is added only in comments mode, at index 1 of the comments section,
        // and the list is scrolled to the top.
        viewModel.receivedComment.observe(this, Observer<NewsfeedComment> { comment ->
            if (viewModel.isReactionsShowing.value == false) {
                commentsAdapter.add(1, NewNewsfeedCommentItem(comment, this))
                binding.commentsList.layoutManager?.scrollToPosition(0)
            }
        })

        // Both branches set the header's comments-icon flag and refresh global position 0, the
        // header. Switching to comments empties the reactions section and, if any comments are
        // cached, adds them back with a full refresh.
        viewModel.isReactionsShowing.observe(this, Observer<Boolean> { showReactions ->
            if (showReactions) {
                if (headerAdapter.adapterItemCount > 0) {
                    headerAdapter.getAdapterItem(0).isCommentsIconVisible = true
                    adapter.notifyAdapterItemChanged(0)
                }
                populateReactions()
            } else {
                if (headerAdapter.adapterItemCount > 0) {
                    headerAdapter.getAdapterItem(0).isCommentsIconVisible = false
                    adapter.notifyAdapterItemChanged(0)
                }
                reactionsAdapter.clear()
                viewModel.comments.value.let { comments ->
                    if (comments != null && comments.isNotEmpty()) {
                        commentsAdapter.add(comments.map { NewNewsfeedCommentItem(it, this) })
                        adapter.notifyAdapterDataSetChanged()
                    }
                }
            }
        })

        // Runs only once the tabs item exists. It marks the selected tab, removes every row after
        // the tabs item, and adds rows again: tab 0 shows all reactions, and tab n shows those
        // whose type matches getTypeByIndex(n − 1), so tab 2 uses index 1. The post must be set at
        // this point, or the !! throws.
        viewModel.reactionTabSelected.observe(this, Observer<Int> { reactionTabSelected ->
            if (reactionsAdapter.adapterItemCount > 0) {
                (reactionsAdapter.getAdapterItem(0) as NewsfeedReactionsTabsItem).setSelectedTab(
                    reactionTabSelected)
                adapter.notifyAdapterDataSetChanged()

                if (reactionsAdapter.adapterItemCount > 1) {
                    reactionsAdapter.removeRange(
                        reactionsAdapter.getGlobalPosition(1),
                        reactionsAdapter.adapterItemCount - 1
                    )
                }

                if (reactionTabSelected == 0) {
                    reactionsAdapter.add(viewModel.newsfeed.value!!.localReactions.map { reaction ->
                        NewsfeedReactionItem(reaction)
                    })
                } else {
                    reactionsAdapter.add(viewModel.newsfeed.value!!.localReactions.filter { reaction ->
                        reaction.type.reaction == NewsfeedReactionType.getTypeByIndex(
                            reactionTabSelected - 1
                        ).type
                    }
                        .map { reaction -> NewsfeedReactionItem(reaction) })
                }
            }
        })

        // The cast throws if the intent has no "newsfeed" extra, so callers should build the
        // intent with intent(). Requesting the total count here starts the comment-loading chain.
        val newsfeed = intent.getParcelableExtra<Newsfeed>("newsfeed") as Newsfeed
        viewModel.setNewsfeed(newsfeed)
        viewModel.loadTotalCount(newsfeed.id)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, which ends the registration made in onCreate.
        AlkoApplication.getEventBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Called by the Otto bus for each CommentReceivedEvent and passed straight on to the view
     * model.
     */
    @Subscribe
    fun onNewCommentReceive(newCommentEvent: CommentReceivedEvent) {
        viewModel.handleNewCommentEventReceive(newCommentEvent)
    }

    override fun onNewsfeedItemClick(newsfeed: Newsfeed) {
        openLink(newsfeed.link)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Cleared on pause so that currentNewsfeedId is set only while this screen is in the
        // resumed state.
        AlkoApplication.currentNewsfeedId = null
        super.onPause()
    }

    override fun onReactionSelected(newsfeed: Newsfeed, reactionType: NewsfeedReactionType) {
        viewModel.addReaction(reactionType)
    }

    override fun onRemoveReaction(newsfeed: Newsfeed) {
        viewModel.removeReaction()
    }

    override fun onResume() {
        val newsfeed = intent.getParcelableExtra<Newsfeed>("newsfeed") as Newsfeed
        // Read again from the intent, because onResume can run before the view model holds the
        // post.
        AlkoApplication.currentNewsfeedId = newsfeed.id
        super.onResume()
    }

    /**
     * A post with a link logs a "share" event, using an empty title if it has none, and shares the
     * URL. Without a link it shares the text content without logging, and if both are null nothing
     * happens.
     */
    override fun shareNewsfeed(newsfeed: Newsfeed) {
        val link = newsfeed.link

        if (link != null) {
            logEvent(
                listOf("content" to "Newsfeed: ${newsfeed.title ?: ""}"),
                "share"
            )
            startActivity(SystemIntents.shareUrl(this, link))
            return
        }

        val content = newsfeed.content
        if (content != null) {
            startActivity(SystemIntents.shareText(this, content))
        }
    }
}
