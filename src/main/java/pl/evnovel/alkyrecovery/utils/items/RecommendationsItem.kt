/*
 * Hosts a horizontal, snapping carousel of session cards inside one row of an outer list. Callers
 * feed it through updateData, which diffs either one RecommendationItem per session or a single
 * EmptyItem into an inner adapter that this item owns and keeps across binds. bindView then wires
 * the holder's inner RecyclerView: click hooks once, a snap helper, a divider, and a dots
 * indicator only when there is more than one session. Taps on a card's two action views are routed
 * back through the two constructor callbacks.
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
import pl.evnovel.alkyrecovery.databinding.RecommendationsItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.utils.items.settings.EmptyItem
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData

class RecommendationsItem(
    private val schedulingCallback: (TherapistBasicData) -> Unit,
    private val recommendationsCallback: (String) -> Unit,
    private val itemWidth: Int,
    private val itemHeight: Int
) : AbstractItem<RecommendationsItem.ViewHolder>() {

    private val itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>> = ItemAdapter()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    override val type: Int
        get() = R.id.recommendations_item

    override val layoutRes: Int
        get() = R.layout.recommendations_item

    /**
     * The identifier is the constant view type, so every instance of this item has the same
     * identifier.
     */
    override var identifier: Long = type.toLong()

    /**
     * Session count from the last updateData call; bindView reads it to decide on dots, so the
     * data must be set before the bind for the dots to match.
     */
    private var sessionCount: Int = 0

    /**
     * Set once the click hooks are registered on the inner adapter, so later binds skip them.
     */
    private var hooksAdded: Boolean = false

    /**
     * Builds the new inner list and lets FastAdapterDiffUtil apply it to the adapter. For example,
     * 3 sessions give 3 cards and a count of 3; no sessions with emptyText set give one EmptyItem;
     * no sessions and null text leave the carousel empty with a count of 0.
     */
    fun updateData(sessions: List<SessionModel>, emptyText: String?) {
        sessionCount = sessions.size
        FastAdapterDiffUtil[itemAdapter] = when {
            sessions.isEmpty() -> emptyText?.let { listOf(EmptyItem(it)) } ?: emptyList<EmptyItem>()
            else -> sessions.map {
                RecommendationItem(it, itemWidth, itemHeight)
            }
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<RecommendationsItemBinding>(itemView)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context

        /**
         * The inner adapter outlives any one holder, so hooks are added only on the first bind;
         * without the flag each later bind would add another copy of both hooks.
         */
        if (!hooksAdded) fastAdapter.addEventHooks(
            listOf(
                object : ClickEventHook<RecommendationItem>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        // Only card holders get this listener; other holders, such as the empty
                        // item's, return null and get none.
                        return if (viewHolder is RecommendationItem.ViewHolder) {
                            viewHolder.binding.firstAction
                        } else {
                            null
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<RecommendationItem>,
                        item: RecommendationItem
                    ) {
                        // Requires the session's recommendations to be non-null whenever its first
                        // action can be tapped.
                        recommendationsCallback(item.model.recommendations!!)
                    }
                },
                object : ClickEventHook<RecommendationItem>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is RecommendationItem.ViewHolder) {
                            viewHolder.binding.secondAction
                        } else {
                            null
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<RecommendationItem>,
                        item: RecommendationItem
                    ) {
                        // The second action hands the session's therapist to the scheduling
                        // callback.
                        schedulingCallback(item.model.basicTherapist)
                    }
                }
            )
        )


        hooksAdded = true

        LinearSnapHelper().apply {
            // Clears the fling listener left by a previous bind's snap helper, because attaching a
            // snap helper to a list that still has one throws.
            holder.binding.list.onFlingListener = null
            // No item animator, so diff updates swap cards without animating.
            holder.binding.list.itemAnimator = null
            attachToRecyclerView(holder.binding.list)
        }


        /**
         * Removes every decoration from earlier binds so dividers and dots are not stacked on the
         * same list.
         */
        while (holder.binding.list.itemDecorationCount > 0)
            holder.binding.list.removeItemDecorationAt(0)



        /**
         * The padding sets the dot margins below; each drawable is required, so a missing resource
         * throws here.
         */
        val padding = context.resources.getDimensionPixelSize(R.dimen.default_padding)
        val separator = requireNotNull(ContextCompat.getDrawable(context, R.drawable.separator_big))
        val dotGrey = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot_black))
        val dotMain = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot))


        holder.binding.list.addItemDecoration(
            DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                setDrawable(separator)
            }
        )

        /**
         * A single card or the empty state gets no dots.
         */
        if (sessionCount > 1) {
            holder.binding.list.addItemDecoration(
                DotsIndicatorDecoration(
                    dotGrey,
                    dotMain,
                    DotsIndicatorDecoration.centeredCalculatorWithMargins(
                        marginStart = padding,
                        marginEnd = (padding * 4.25).toInt()
                    )
                )
            )
        }

        /**
         * The adapter is set last, after snapping and decorations are in place.
         */
        holder.binding.list.adapter = fastAdapter
    }
}
