/*
 * Hosts a horizontal, snapping carousel of unfinished form cards inside one list row. The host
 * pushes entries through updateData, which turns them into UnfinishedFormItem cards in a nested
 * adapter and records their count. bindView then sets up the nested list from that count. A click
 * on a card's finishForm view is routed to openForm with that card's entry. The adapter and click
 * hook live in the item, not the holder, so they persist across rebinds while view setup is redone
 * each time.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.mytherapies

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.databinding.UnfinishedFormsItemBinding
import pl.evnovel.alkyrecovery.extensions.views
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.viewmodel.FormState
import timber.log.Timber

class UnfinishedFormsItem (private val openForm: (FormAnswerEntries) -> Unit,
                           private val width: Int,
                           private val height: Int) : AbstractItem<UnfinishedFormsItem.ViewHolder>() {
    override val type = R.id.unfinished_forms_item
    override val layoutRes = R.layout.unfinished_forms_item
    /**
     * Set by updateData and read by bindView, so updateData must run before a bind for dots and
     * visibility to match the data.
     */
    private var formCount = 0

    override var identifier: Long = type.toLong()

    private val adapter = ItemAdapter<UnfinishedFormItem>()
    private val fastAdapter = FastAdapter.with(adapter)
    /**
     * Keeps the click hook from being added again on each rebind.
     */
    private var clickHookAdded = false

    fun updateData(list: List<FormAnswerEntries>) {
        formCount = list.size

        val newItems = if (list.isEmpty()) emptyList() else {
            list.map {
                // Throws if an entry has no form, because its form is force-unwrapped to get the
                // name.
                val model = FormState(it, it.completionPercentage, it.form!!.name)
                UnfinishedFormItem(model, width, height)
            }
        }

        // Diffs the new cards against the current ones and dispatches item-level changes to the
        // nested adapter.
        FastAdapterDiffUtil.set(adapter, newItems)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("HistoryTherapiesItem::bindView $formCount")


        with (holder.itemView.context) {
            if (!clickHookAdded) fastAdapter.addEventHook(object : ClickEventHook<UnfinishedFormItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is UnfinishedFormItem.ViewHolder) {
                        viewHolder.binding.finishForm
                    } else {
                        null
                    }
                }

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<UnfinishedFormItem>,
                    item: UnfinishedFormItem           ) {
                    openForm(item.model.entry)
                }
            })
            clickHookAdded = true

            val snapHelper = LinearSnapHelper()
            holder.binding.list.apply {
                // Attaching a SnapHelper throws if the list already has a fling listener, so the
                // previous bind's listener is cleared first.
                onFlingListener = null
                itemAnimator = null
            }

            snapHelper.attachToRecyclerView(holder.binding.list)

            // Removes decorations from earlier binds, so dividers and dots do not pile up on a
            // reused list.
            while (holder.binding.list.itemDecorationCount > 0) {
                holder.binding.list.removeItemDecorationAt(0)
            }

            val defaultPadding = resources.getDimensionPixelSize(R.dimen.default_padding)
            val separator = requireNotNull(ContextCompat.getDrawable(this, R.drawable.separator_big))
            val activeDrawable = requireNotNull(ContextCompat.getDrawable(this, R.drawable.ic_dot_black))
            val inactiveDrawable = requireNotNull(ContextCompat.getDrawable(this, R.drawable.ic_dot))

            // Add an ItemDecoration for dividers between forms
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
            dividerItemDecoration.setDrawable(separator)
            holder.binding.list.addItemDecoration(dividerItemDecoration)

            // Add the DotsIndicatorDecoration to the RecyclerView.
            if (formCount > 1) {
                // No dots are drawn for one card or none. The margins are defaultPadding and 4.25
                // times it; for example, 16 px gives 16 and 68.
                holder.binding.list.addItemDecoration(
                    DotsIndicatorDecoration(
                        activeDrawable,
                        inactiveDrawable,
                        DotsIndicatorDecoration.centeredCalculatorWithMargins(
                            defaultPadding,
                            (defaultPadding * 4.25).toInt()
                        )
                    )
                )
            }


            holder.binding.root.views.forEach {
                // Hides every view returned by views when there are no forms, and shows them
                // otherwise.
                it.isVisible = formCount != 0
            }

            holder.binding.list.adapter = fastAdapter
        }
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : BindingViewHolder<UnfinishedFormsItemBinding>(itemView)
}
