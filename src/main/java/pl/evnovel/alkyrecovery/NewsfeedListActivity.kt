/*
 * Shows a scrollable, paged list of newsfeed entries from NewsfeedListViewModel and routes taps on
 * them to other screens or back to the view model. onCreate binds the layout and toolbar, then
 * attaches an endless-scroll listener that asks the view model for the next page. It observes two
 * LiveData streams: loading shows or hides a progress row, and newsfeeds is diffed into the list.
 * After wiring this up, it starts the first fetch. Item callbacks either open
 * NewsfeedDetailsActivity, share the entry, or pass reaction changes to the view model.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.fastadapter.ui.items.ProgressItem

import org.koin.androidx.viewmodel.ext.android.getViewModel

import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.NewsfeedListActivityBinding
import pl.evnovel.alkyrecovery.utils.SystemIntents
import pl.evnovel.alkyrecovery.utils.items.dashboard.NewsfeedInteractor
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewsfeedDetailsItem
import pl.evnovel.alkyrecovery.utils.views.ReactionsView
import pl.evnovel.alkyrecovery.viewmodel.NewsfeedListViewModel

import timber.log.Timber

class NewsfeedListActivity : BaseActivity(), NewsfeedInteractor, ReactionsView.ReactionInteractor {

    /**
     * Lazy, so the view model is resolved through Koin on first access, which happens in onCreate
     * after super.onCreate.
     */
    val viewModel: NewsfeedListViewModel by lazy {
        getViewModel<NewsfeedListViewModel>()
    }

    private val newsfeedAdapter = ItemAdapter<NewsfeedDetailsItem>()
    private val progressAdapter = ItemAdapter<ProgressItem>()
    /**
     * The combined adapter lists newsfeed items first and progress items after them, so the
     * spinner row always appears below the last entry.
     */
    private val fastAdapter: FastAdapter<com.mikepenz.fastadapter.IItem<out RecyclerView.ViewHolder>> = FastAdapter.with(listOf(newsfeedAdapter, progressAdapter))

    lateinit var binding: NewsfeedListActivityBinding

    companion object {
        fun intent(context: Context): Intent = Intent(context, NewsfeedListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.newsfeed_list_activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.newsfeed2)

        // The listener fires as the list nears its end, and the page number it passes is ignored.
        // Paging state is left entirely to the view model.
        binding.list.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore(currentPage: Int) {
                Timber.d("onLoadMore")
                viewModel.loadNextNewsfeeds()
            }
        })

        binding.list.addItemDecoration(
            BottomPaddingDecoration(
                resources.getDimensionPixelSize(R.dimen.default_padding)
            )
        )

        binding.list.apply {
            adapter = fastAdapter
        }

        // Clearing before adding keeps at most one progress row, even if loading emits true twice
        // in a row.
        viewModel.loading.observe(this, Observer { loading ->
            if (loading) {
                progressAdapter.clear()
                progressAdapter.add(ProgressItem())
            } else {
                progressAdapter.clear()
            }
        })

        // Each emission is treated as the full current list. Every item gets this activity as both
        // its newsfeed interactor and its reaction interactor, and the diff works out the row
        // changes.
        viewModel.newsfeeds.observe(this, Observer { list ->
            val items = list.map { NewsfeedDetailsItem(it, this, this) }

            FastAdapterDiffUtil.set(newsfeedAdapter, items)
            fastAdapter.notifyAdapterDataSetChanged()
        })

        // Starts the first load once the adapter, scroll listener and observers are all in place.
        viewModel.fetchNewsfeed()
    }

    /**
     * Item click, comments and count click all open the same details screen for the tapped entry.
     */
    override fun onNewsfeedItemClick(newsfeed: Newsfeed) {
        startActivity(NewsfeedDetailsActivity.intent(this, newsfeed))
    }

    override fun newsfeedComments(newsfeed: Newsfeed) {
        startActivity(NewsfeedDetailsActivity.intent(this, newsfeed))
    }

    /**
     * A link takes priority: it logs a share event with the title (or an empty string) and shares
     * the URL. Without a link, the content text is shared. If both are null, nothing happens.
     */
    override fun shareNewsfeed(newsfeed: Newsfeed) {
        newsfeed.link?.let { link ->
            logEvent(listOf("content" to "Newsfeed: ${newsfeed.title ?: ""}"), "share")
            startActivity(SystemIntents.shareUrl(this, link))
        } ?: newsfeed.content?.let { content ->
            startActivity(SystemIntents.shareText(this, content))
        }
    }

    override fun onCountClick(newsfeed: Newsfeed) {
        startActivity(NewsfeedDetailsActivity.intent(this, newsfeed))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Because the up arrow is enabled in onCreate, tapping it behaves like the back
            // button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onReactionSelected(newsfeed: Newsfeed, reactionType: NewsfeedReactionType) {
        viewModel.addReaction(newsfeed, reactionType)
    }

    override fun onRemoveReaction(newsfeed: Newsfeed) {
        viewModel.removeReaction(newsfeed)
    }

    class BottomPaddingDecoration(val bottomPadding: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // Every row, including the progress row, gets bottomPadding pixels below it, and the
            // other sides get no offset.
            outRect.set(0, 0, 0, bottomPadding)
        }
    }
}
