/*
 * Renders one list row that hosts a nested horizontal list of therapy session tiles. `updateData`
 * turns sessions into tiles, or into a single empty-state item, and diffs them into an inner
 * adapter that the item owns. `bindView` connects that same adapter to the row's list on every
 * bind, adding snapping, dividers and, when there are two or more sessions, a dots indicator.
 * Clicks on a tile's two action views and on the header are forwarded to the constructor
 * callbacks. Call `updateData` before the row is bound, because `bindView` reads `sessionCount` to
 * choose decorations.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.HistoryTherapiesItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.utils.items.settings.EmptyItem
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.settings.TherapyTileItem
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import timber.log.Timber

class HistoryTherapiesItem(private val showScheduling: (TherapistBasicData?) -> Unit, private val showTherapistRecommendations: (String) -> Unit, private val showMore: () -> Unit, private val width: Int, private val height: Int) : AbstractItem<HistoryTherapiesItem.ViewHolder>() {


    private fun showRecommendations(link: String) {
        showTherapistRecommendations.invoke(link)
    }

    private fun showScheduling(therapistBasicData: TherapistBasicData?) {
        showScheduling.invoke(therapistBasicData)
    }

    /**
     * The inner adapter lives as long as this item, so its contents and click hooks survive
     * rebinds of the outer row.
     */
    private val itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>> = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>> = FastAdapter.with<IItem<out RecyclerView.ViewHolder>, ItemAdapter<IItem<out RecyclerView.ViewHolder>>>(this.itemAdapter)

    override val layoutRes: Int = R.layout.history_therapies_item
    override val type: Int = R.id.history_therapies_item
    /**
     * This is set only by `updateData` and read by `bindView`. At the default of 0 no dots are
     * drawn.
     */
    private var sessionCount: Int = 0
    /**
     * The shared `fastAdapter` outlives each bind, so without this flag every rebind would
     * register the hooks again and one click would fire its callback several times.
     */
    private var eventHooksAdded: Boolean = false

    /**
     * The identifier is taken from the type id, so every instance of this item has the same
     * identifier.
     */
    override var identifier: Long = type.toLong()

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        Timber.d("HistoryTherapiesItem::bindView ${sessionCount}")

        val ctx = holder.itemView.context

        // Each hook attaches only to holders of `TherapyTileItem`; returning null for other
        // holders, such as the empty item's, leaves them without a listener.
        if (!eventHooksAdded) fastAdapter.addEventHooks(listOf(object : ClickEventHook<TherapyTileItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is TherapyTileItem.ViewHolder) {
                    viewHolder.binding.firstAction
                } else {
                    null
                }
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<TherapyTileItem>, item: TherapyTileItem) {
                showScheduling(item.model.basicTherapist)
            }
        }, object : ClickEventHook<TherapyTileItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is TherapyTileItem.ViewHolder) {
                    viewHolder.binding.secondAction
                } else {
                    null
                }
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<TherapyTileItem>, item: TherapyTileItem) {
                showRecommendations(item.model.recommendations!!)
            }
        }))
        eventHooksAdded = true

        holder.binding.header.setOnClickListener {
            showMore.invoke()
        }

        val mSnapHelper = LinearSnapHelper()

        // `SnapHelper.attachToRecyclerView` throws if the list already has a fling listener, so
        // the one left by a previous bind's snap helper is cleared first.
        holder.binding.list.onFlingListener = null
        holder.binding.list.itemAnimator = null

        mSnapHelper.attachToRecyclerView(holder.binding.list)

        // Drop decorations added by a previous bind before adding new ones
        while (holder.binding.list.itemDecorationCount > 0) {
            holder.binding.list.removeItemDecorationAt(0)
        }

        // The margin feeds the dots position calculator; for example, a margin of 16 px gives a
        // second argument of (16 * 4.25).toInt() = 68.
        val marginPixels = ctx.resources.getDimensionPixelSize(R.dimen.default_padding)

        val divider = requireNotNull(ContextCompat.getDrawable(ctx, R.drawable.separator_big))
        val activeIndicatorDrawable = requireNotNull(ContextCompat.getDrawable(ctx, R.drawable.ic_dot_black))
        val inactiveIndicatorDrawable = requireNotNull(ContextCompat.getDrawable(ctx, R.drawable.ic_dot))

        val itemDecoration = DividerItemDecoration(ctx, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(divider)

        holder.binding.list.addItemDecoration(itemDecoration)

        // A single tile or the empty placeholder gets only the divider; dots appear from two
        // sessions upward.
        if (sessionCount > 1) {
            val center = DotsIndicatorDecoration.centeredCalculatorWithMargins(marginPixels, (marginPixels * 4.25).toInt())

            holder.binding.list.addItemDecoration(DotsIndicatorDecoration(activeIndicatorDrawable, inactiveIndicatorDrawable, center))
        }

        holder.binding.list.adapter = fastAdapter
    }

    /**
     * This only replaces the inner items. The row is not rebound here, so a change in whether dots
     * are shown takes effect on the next `bindView`. An empty list yields one `EmptyItem` and
     * `sessionCount` 0.
     */
    fun updateData(sessions: List<SessionModel>, emptyText: String) {
        sessionCount = sessions.size

        val fastAdapterItems = if (sessions.isNotEmpty()) {
            sessions.map { TherapyTileItem(it, width, height) }
        } else {
            listOf(EmptyItem(emptyText))
        }

        // The diff compares the new items with the current ones and dispatches only the resulting
        // changes to the inner list.
        FastAdapterDiffUtil[itemAdapter] = fastAdapterItems
    }

    class ViewHolder(itemView: View) : BindingViewHolder<HistoryTherapiesItemBinding>(itemView)

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }
}
