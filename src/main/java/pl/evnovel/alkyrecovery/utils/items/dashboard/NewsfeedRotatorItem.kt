/*
 * Shows a horizontal, snapping carousel of newsfeed entries as one dashboard row, followed by a
 * single trailing item that opens the full newsfeed list. The row owns a FastAdapter built from
 * two ModelAdapters, with news entries first and the trailing item second. It keeps that adapter
 * across binds, so updateNewsfeeds can refill it whether or not the row is on screen. bindView
 * sets up the inner RecyclerView on every bind, clearing and re-adding its decorations and snap
 * helper so repeated binds do not stack them, while the click hook and the adapter are attached
 * only once.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.NewsfeedListActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.databinding.NewsfeedRotatorItemBinding
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.utils.itemdecorations.LinearEdgeDecoration
import pl.evnovel.alkyrecovery.utils.items.newsfeed.NewsfeedDetailsItem
import pl.evnovel.alkyrecovery.utils.views.ReactionsView
import timber.log.Timber

class NewsfeedRotatorItem(
        private val interactor: NewsfeedInteractor,
        private val reactionsInteractor: ReactionsView.ReactionInteractor
) : AbstractItem<NewsfeedRotatorItem.ViewHolder>() {

    /**
     * Backing field for isSelectable; it starts false, so the row is not selectable until a caller
     * sets it.
     */
    private var selectable = false
    /**
     * Stays true once the click event hook is registered, so later binds do not add another hook
     * to the same FastAdapter.
     */
    private var clickHookAdded = false
    private val layoutResId: Int = R.layout.newsfeed_rotator_item
    private val typeId: Int = R.id.newsfeed_rotator_item
    /**
     * Turns each Newsfeed model into a details item that carries the same two interactors
     * updateNewsfeeds passes.
     */
    private val newsfeedAdapter = ModelAdapter<Newsfeed, NewsfeedDetailsItem> {
        NewsfeedDetailsItem(it, interactor, reactionsInteractor)
    }

    /**
     * Holds only the trailing item; its Unit model carries no data.
     */
    private val moreAdapter = ModelAdapter<Unit, NewsfeedMoreItem> {
        NewsfeedMoreItem()
    }

    /**
     * The order of this list sets the display order, so news entries always come before the
     * trailing item.
     */
    private val fastAdapter = FastAdapter.with<IItem<out RecyclerView.ViewHolder>, ModelAdapter<out Any, out IItem<out RecyclerView.ViewHolder>>>(listOf(newsfeedAdapter, moreAdapter))
    /**
     * Fixed to the layout id, so every instance of this row reports the same identifier.
     */
    override var identifier: Long = typeId.toLong()
    override var isSelectable: Boolean
        get() = selectable
        set(value) {
            selectable = value
        }

    override val layoutRes: Int
        get() = layoutResId

    override val type: Int
        get() = typeId

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    /**
     * A null list leaves both adapters untouched. An empty list clears the entries but still sets
     * the one trailing item, so the carousel then shows only that item.
     */
    fun updateNewsfeeds(newsfeeds: List<Newsfeed>?) {
        newsfeeds?.let {
            FastAdapterDiffUtil.set(newsfeedAdapter, it.map { NewsfeedDetailsItem(it, interactor, reactionsInteractor) })
            FastAdapterDiffUtil.set(moreAdapter, listOf(NewsfeedMoreItem()))

            // Redraws the whole inner list after both diffed updates.
            fastAdapter.notifyAdapterDataSetChanged()
        }
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("NewsfeedRotatorItem::bindView")

        val context = holder.itemView.context

        holder.apply {
            val padding = context.resources.getDimensionPixelSize(R.dimen.default_padding)
            val lsh = LinearSnapHelper()
            // attachToRecyclerView throws if an OnFlingListener is already set, and a snap helper
            // from an earlier bind leaves one behind, so it is cleared first.
            binding.list.onFlingListener = null
            binding.list.itemAnimator = null
            binding.list.setHasFixedSize(true)
            lsh.attachToRecyclerView(binding.list)

            // Drop decorations left over from a previous bind before adding them again
            while (binding.list.itemDecorationCount > 0) {
                binding.list.removeItemDecorationAt(0)
            }

            // CMD builds use a black active dot. Other builds use a PNG drawable on API 24 and
            // below and the vector drawable above that.
            val dotPicId = if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
                R.drawable.ic_dot_black
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    R.drawable.ic_dot_gradient_png
                } else {
                    R.drawable.ic_gradient_dot
                }
            }

            val decoration = context.let { ctx ->
                requireNotNull(ContextCompat.getDrawable(ctx, R.drawable.separator))
            }

            val gradientDot = context.let { ctx ->
                requireNotNull(ContextCompat.getDrawable(ctx, dotPicId))
            }

            val notDot = context.let { ctx ->
                requireNotNull(ContextCompat.getDrawable(ctx, R.drawable.ic_dot))
            }

            // Decorations are added in this order: separators between cards, then default_padding
            // at both ends, then the dot indicator built from the active and inactive drawables.
            binding.list.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                setDrawable(decoration)
            })
            binding.list.addItemDecoration(LinearEdgeDecoration(padding, padding, 0))
            binding.list.addItemDecoration(DotsIndicatorDecoration(gradientDot, notDot))

            // Only holders of the trailing item get a click listener, because onBind returns their
            // root view and onBindMany returns null for them; a click opens NewsfeedListActivity.
            if (!clickHookAdded) fastAdapter.addEventHook(object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    (viewHolder as? NewsfeedMoreItem.ViewHolder)?.let {
                        return it.itemView
                    }
                    return super.onBind(viewHolder)
                }

                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                    viewHolder as? NewsfeedMoreItem.ViewHolder ?: return super.onBindMany(viewHolder)
                    return null
                }

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>, item: IItem<out RecyclerView.ViewHolder>) {
                    v.context.startActivity(NewsfeedListActivity.intent(v.context))
                }
            })
            clickHookAdded = true

            // The adapter is set only when none is present, so rebinding the same view does not
            // reset the inner list.
            if (holder.binding.list.adapter == null) {
                binding.list.adapter = fastAdapter
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = requireNotNull(DataBindingUtil.bind<NewsfeedRotatorItemBinding>(itemView))
    }

    companion object {
        const val TAG = "NewsfeedRotatorItem"
    }
}
