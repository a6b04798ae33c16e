/*
 * Renders a row of newsfeed reaction tabs: a sum tab plus six typed tabs, each counting the held
 * reactions that match its type. Positions are 0 for the sum tab and list index + 1 for typed
 * tabs. Both click paths report positions to the interactor in this scheme, and selectedTab uses
 * it to pick the highlight. The setters only store values, so the host must rebind the item for a
 * change to show.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.NewsfeedReaction
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding

class NewsfeedReactionsTabsItem(
    reactions: List<NewsfeedReaction>,
    val interactor: ReactionsTabsInteractor?,
    private var selectedTab: Int
) : AbstractItem<NewsfeedReactionsTabsItem.ViewHolder>() {
    private var reactions = reactions

    fun setReactions(newReactions: List<NewsfeedReaction>) {
        reactions = newReactions
    }

    fun setSelectedTab(position: Int) {
        selectedTab = position
    }

    override val layoutRes: Int = R.layout.view_item_newsfeed_reactions_tabs
    override val type: Int = R.id.newsfeed_details_reactions_tabs

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if the view was not inflated from a data binding layout, because bind returns
         * null in that case.
         */
        val binding = requireNotNull(DataBindingUtil.bind<ViewItemNewsfeedReactionsTabsBinding>(itemView))
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        with(holder.itemView) {
            with(holder.binding) {
                listOf(
                    laughTab,
                    joyTab,
                    wowTab,
                    sadTab,
                    loveTab,
                    likeTab
                ).forEachIndexed { index, item ->
                    item.setOnReactionClickListener(ReactionTabClickListener(index, this@NewsfeedReactionsTabsItem))
                    // The order of the list above fixes each tab's index. For example, index 2 is
                    // wowTab, and its count keeps only reactions matching getTypeByIndex(2).
                    item.setCount(reactions.count { it.type.reaction == NewsfeedReactionType.getTypeByIndex(index).type })
                    // A selectedTab of 3 highlights index 2, while a selectedTab of 0 highlights
                    // none of these tabs.
                    item.setReactionSelected(index == selectedTab - 1)
                    item.setReactionType(NewsfeedReactionType.getTypeByIndex(index))
                }

                sumTab.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        interactor?.onTabSelected(0)
                    }
                })

                if (selectedTab == 0) {
                    // The total is written only while the sum tab is selected; otherwise the label
                    // keeps whatever text it already had.
                    sumtabLabel.text = context.getString(R.string.summed, reactions.size)
                    sumtabLabel.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple_darker))
                    sumLine.isVisible = true
                } else {
                    sumtabLabel.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.reaction_count_gray))
                    sumLine.isVisible = false
                }
            }
        }
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    interface ReactionsTabsInteractor {
        fun onTabSelected(position: Int)
    }
}
