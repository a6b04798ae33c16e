/*
 * Shows upcoming therapy sessions as a horizontal, snapping carousel inside one row of an outer
 * FastAdapter list. updateData fills an inner ItemAdapter with one TherapyTileItem per session, or
 * a single EmptyItem when there are none, and records the count. bindView wires the header,
 * registers the tile click hooks, resets decorations and attaches the inner adapter. Tile button
 * clicks go through handleFirstAction or handleSecondAction, which choose a callback from the
 * session status and the button label.
 */
package pl.evnovel.alkyrecovery.utils.items

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionStatus
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.databinding.UpcomingTherapiesItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.utils.items.settings.EmptyItem
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.settings.TherapyTileItem
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import timber.log.Timber
import java.util.Locale

/**
 * The host screen supplies the callbacks, which the tile buttons and the header invoke; width and
 * height are passed to every tile built in updateData.
 */
class UpcomingTherapiesItem(
    private val joinVideo: (String, String) -> Unit,
    private val pay: (SessionModel) -> Unit,
    private val openDialog: (String) -> Unit,
    private val showScheduling: (TherapistBasicData) -> Unit,
    private val cancelSession: (String) -> Unit,
    private val showMore: () -> Unit,
    val width: Int,
    val height: Int
) : AbstractItem<UpcomingTherapiesItem.ViewHolder>() {

    /**
     * Session count from the last updateData call; bindView reads it to decide on dot indicators,
     * so the dots only match the data if updateData ran before binding.
     */
    private var sessionCount = 0

    // The inner adapter keeps its click hooks across binds, so they are registered only once.
    private var hooksAdded = false
    override val type: Int = R.id.upcoming_therapies_item

    override val layoutRes: Int = R.layout.upcoming_therapies_item

    /**
     * Derived from the layout id, so every instance shares one identifier and the outer list
     * treats it as a single fixed row.
     */
    override var identifier: Long = type.toLong()

    /**
     * The inner adapters live on the item rather than on the view holder, so their data and hooks
     * survive rebinding into another holder.
     */
    private val itemAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    // The action text is compared with the label so only the matching action is triggered.
    fun handleFirstAction(context: Context, item: TherapyTileItem, actionText: String) {
        // Example: an ACCEPTED video session with a start date and the label "join" calls
        // joinVideo with the therapist id and session id. NOT_PAID and CANCELLED act whatever the
        // label or start date is. Any other status does nothing.
        when (item.model.status) {
            SessionStatus.ACCEPTED -> {
                item.model.startDate?.let {
                    if (actionText == context.getString(R.string.join).lowercase(Locale.getDefault())) {
                        when (item.model.therapyType) {
                            SessionType.INDIVIDUAL_VIDEO,
                            SessionType.INDIVIDUAL_ANY ->
                                joinVideo(item.model.basicTherapist.id, item.model.sessionId)

                            else -> openDialog(item.model.basicTherapist.id)
                        }
                    }
                }
            }

            SessionStatus.NOT_PAID -> { pay(item.model) }

            SessionStatus.CANCELLED -> { showScheduling(item.model.basicTherapist) }

            else -> { }
        }
    }

    fun handleSecondAction(context: Context, item: TherapyTileItem, actionText: String) {
        // ACCEPTED sessions are cancelled only when they have a start date and the button shows
        // the cancel label; NOT_PAID and PROPOSED are cancelled on any click.
        when (item.model.status) {
            SessionStatus.ACCEPTED -> {
                item.model.startDate?.let {
                    if (actionText == context.getString(R.string.cancel_therapy).lowercase(Locale.getDefault())) {
                        cancelSession(item.model.sessionId)
                    }
                }
            }

            SessionStatus.NOT_PAID,
            SessionStatus.PROPOSED -> { cancelSession(item.model.sessionId) }

            else -> { }
        }

    }

    fun updateData(sessions: List<SessionModel>, emptyText: String) {
        sessionCount = sessions.size
        // Diffs the new list against the current one and dispatches only the changes; an empty
        // session list becomes one placeholder showing emptyText.
        FastAdapterDiffUtil.set(
            itemAdapter,
            if (sessions.isEmpty()) listOf(
                EmptyItem(emptyText)
            ) else sessions.map {
                TherapyTileItem(
                    it, width, height
                )
            }
        )
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("UpcomingTherapiesItem::bindView")
        val context = holder.itemView.context

        // Reassigned on every bind, replacing the listener from an earlier bind.
        holder.binding.header.setOnClickListener { showMore() }

        if (!hooksAdded) {
        hooksAdded = true
        fastAdapter.addEventHooks(listOf(
            object: ClickEventHook<TherapyTileItem>() {
                // Only tile holders expose this button; the EmptyItem holder yields null and so
                // gets no click listener.
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                    (viewHolder as? TherapyTileItem.ViewHolder)?.binding?.firstAction

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<TherapyTileItem>,
                    item: TherapyTileItem) {
                    handleFirstAction(v.context, item, (v as Button).text.toString().lowercase(Locale.getDefault()))
                }
            },
            object: ClickEventHook<TherapyTileItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                    (viewHolder as? TherapyTileItem.ViewHolder)?.binding?.secondAction

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<TherapyTileItem>,
                    item: TherapyTileItem) {
                    handleSecondAction(v.context, item, (v as Button).text.toString().lowercase(Locale.getDefault()))
                }
            }
        ))
        }


        val helper: SnapHelper = LinearSnapHelper()


        with(holder.binding.list) {
            // attachToRecyclerView throws if a fling listener is already set, so the listener from
            // an earlier bind is cleared first.
            onFlingListener = null
            itemAnimator = null
        }
        helper.attachToRecyclerView(holder.binding.list)
        // Decorations pile up on a reused RecyclerView, so all of them are removed before the
        // divider and dots are added again.
        while (holder.binding.list.itemDecorationCount > 0) {
            holder.binding.list.removeItemDecorationAt(0)
        }

        val dotRadius = context.resources.getDimensionPixelSize(R.dimen.default_padding)
        val verticalSeparator =
            requireNotNull(ContextCompat.getDrawable(context, R.drawable.separator_big))
        val dotFocus = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot_black))
        val dot = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot))


        with (holder.binding.list) {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                ).apply {
                    setDrawable(verticalSeparator)
                })

            // Dots are drawn only for two or more sessions. The second argument is 4.25 radii,
            // truncated: a 10 px radius gives 42.
            if (sessionCount > 1) {
                addItemDecoration(
                    DotsIndicatorDecoration(
                        dotFocus, dot,
                        DotsIndicatorDecoration.centeredCalculatorWithMargins(
                            dotRadius,
                            (4.25 * dotRadius).toInt()
                        )
                    )
                )
            }
        }





        holder.binding.list.adapter = fastAdapter
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) :
        BindingViewHolder<UpcomingTherapiesItemBinding>(itemView)
}
