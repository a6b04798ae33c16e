/*
 * Shows a nested list of shortcut rows as a single dashboard row and turns taps on those rows into
 * the two callbacks passed in. Each ShortcutsItem owns a ModelAdapter and a FastAdapter that
 * persist across binds. On every bind, bindView refills the adapter with a diff, registers the
 * click hook once, rebuilds the list's decorations and attaches the adapter to the holder's
 * RecyclerView.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ShortcutsItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.itemdecorations.LinearEdgeDecoration
import timber.log.Timber

@SuppressLint("CheckResult")
class ShortcutsItem(val scheduleMeeting: () -> Unit, val openGoodToKnow: () -> Unit) :
        AbstractItem<ShortcutsItem.ViewHolder>() {

    override val type: Int = R.id.shortcuts_item

    override val layoutRes: Int = R.layout.shortcuts_item

    override var identifier: Long = type.toLong()

    override var isSelectable: Boolean = false

    /**
     * The interceptor wraps each ShortcutModel in a ShortcutItem. Both adapters belong to this
     * item rather than to the view holder, so they persist when the row is rebound.
     */
    private val itemAdapter = ModelAdapter<ShortcutModel, IItem<out RecyclerView.ViewHolder>> { ShortcutItem(it) }
    private val fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>> = FastAdapter.with(itemAdapter)
    /**
     * Stops repeated binds from registering the hook again, which would make each tap run its
     * callback once per extra hook.
     */
    private var clickHookAdded = false

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("ShortcutsItem::bindView")

        val context = holder.itemView.context

        val items = mutableListOf(
                ShortcutItem(ShortcutModel(R.drawable.ic_video_therapy, R.string.schedule_meeting_title)))

        // Diffs the new list against the adapter's current content, so only the differences are
        // dispatched to the list.
        FastAdapterDiffUtil.set(itemAdapter, items)

        if (!clickHookAdded) fastAdapter.addEventHook(object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {

            // Binding to the row's root view makes the whole shortcut row the click target.
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is ShortcutItem.ViewHolder) {
                    viewHolder.binding.root
                } else super.onBind(viewHolder)
            }

            // Returning null adds no further click targets for shortcut rows.
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is ShortcutItem.ViewHolder) {
                    null
                } else super.onBindMany(viewHolder)
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>, item: IItem<out RecyclerView.ViewHolder>) {
                // Position 0 runs scheduleMeeting and position 1 runs openGoodToKnow; any other
                // position does nothing.
                when (position) {
                    0 -> {
                        scheduleMeeting()
                    }
                    1 -> {
                        openGoodToKnow()
                    }
                }
            }
        })
        clickHookAdded = true

        // Removes every existing decoration first; otherwise each bind would stack another divider
        // and another edge margin.
        while (holder.binding.list.itemDecorationCount > 0) {
            holder.binding.list.removeItemDecorationAt(0)
        }
        val margin = context.resources.getDimensionPixelSize(R.dimen.default_padding)
        // With no item animator, the diff applied on every bind is not animated.
        holder.binding.list.itemAnimator = null
        holder.binding.list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(requireNotNull(ContextCompat.getDrawable(context, R.drawable.separator_big)))
        })
        holder.binding.list.addItemDecoration(LinearEdgeDecoration(margin, margin, DividerItemDecoration.HORIZONTAL))
        holder.binding.list.adapter = fastAdapter

        // HH24 builds hide the spacer view.
        if (BuildConfig.CLIENT_TYPE == ClientType.HH24) {
            holder.binding.space.visibility = View.GONE
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<ShortcutsItemBinding>(itemView)
}
