/*
 * Hosts a horizontal, snapping RecyclerView on the dashboard, decorated with dividers, edge
 * padding and a dots indicator. Its content comes from addItem, which replaces whatever the nested
 * ItemAdapter holds with a single SoberFromItem. Every bind reconfigures the list: it clears the
 * fling listener and all decorations, attaches a new snap helper and adds fresh decorations. The
 * click hook is registered only once per item instance, and the adapter is set only when none is
 * attached. A tap on the edit view of a SoberFromItem is reported to
 * TipsInteractor.onSoberEditClick.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ItemTipsRotatorBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.utils.itemdecorations.LinearEdgeDecoration

class TipsRotatorItem(private var interactor: TipsInteractor) : AbstractItem<TipsRotatorItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.item_tips_rotator

    override val type: Int = R.id.tips_item

    /**
     * The identifier equals the layout type, so every instance of this item has the same id inside
     * an outer adapter.
     */
    override var identifier: Long = type.toLong()

    override var isSelectable: Boolean = false

    val itemAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    val fastAdapter = FastAdapter.with(itemAdapter)
    private var clickHookAdded = false


    /**
     * Clearing first keeps the nested list at one item at most; the full notify then redraws the
     * whole list.
     */
    fun addItem(item: SoberFromItem) {
        itemAdapter.clear()
        itemAdapter.add(item)
        fastAdapter.notifyAdapterDataSetChanged()
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        val context = holder.itemView.context
        val padding = context.resources.getDimensionPixelSize(R.dimen.default_padding)

        val snapHelper = LinearSnapHelper()

        holder.binding.list.apply {
            // attachToRecyclerView throws if an OnFlingListener is already set, and the previous
            // bind's snap helper left one, so it has to be cleared before rebinding.
            onFlingListener = null
            // With no item animator, replacing the item through addItem swaps the row without a
            // change animation.
            itemAnimator = null
            setHasFixedSize(true)
            snapHelper.attachToRecyclerView(this)

            // remove all decorators first
            while (itemDecorationCount > 0) {
                // Removing the decorations first stops each rebind from stacking another divider,
                // edge and dots decoration on the same list.
                removeItemDecorationAt(0)
            }

            // API level 24 (Android 7.0) and older get the PNG-based active dot; newer versions
            // get the other drawable.
            val dotDrawables: Int = if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                R.drawable.ic_dot_gradient_png
            } else {
                R.drawable.ic_gradient_dot
            }

            // requireNotNull fails fast if any of the three drawables cannot be loaded.
            val separator = requireNotNull(ContextCompat.getDrawable(context, R.drawable.separator))
            val activeDotDrawable =
                requireNotNull(ContextCompat.getDrawable(context, dotDrawables))
            val inactiveDotDrawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot))

            // Separators are drawn between items along the horizontal axis.
            val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
            dividerItemDecoration.setDrawable(separator)

            addItemDecoration(dividerItemDecoration)
            // Built with default_padding passed twice and 0.
            addItemDecoration(
                LinearEdgeDecoration(
                    padding,
                    padding,
                    0
                )
            )
            addItemDecoration(
                DotsIndicatorDecoration(
                    activeDotDrawable,
                    inactiveDotDrawable
                )
            )

            // fastAdapter belongs to this item and survives rebinds, so the flag prevents
            // duplicate hooks that would call the interactor several times per tap.
            if (!clickHookAdded) fastAdapter.addEventHook(object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is SoberFromItem.ViewHolder) {
                        viewHolder.binding.edit
                    } else super.onBind(viewHolder)
                }

                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                    return if (viewHolder is SoberFromItem.ViewHolder) {
                        null
                    } else super.onBindMany(viewHolder)
                }

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                    item: IItem<out RecyclerView.ViewHolder>
                ) {
                    // The item type is not checked here; the click targets come from onBind above.
                    interactor.onSoberEditClick()
                }
            })
            clickHookAdded = true

            // Assigning the adapter only when none is set avoids re-attaching the same FastAdapter
            // on every rebind.
            if (adapter == null)
                adapter = fastAdapter
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemTipsRotatorBinding>(view)

    /**
     * The host implements this callback to react when the sober item's edit view is tapped.
     */
    interface TipsInteractor {
        fun onSoberEditClick()
    }

}
