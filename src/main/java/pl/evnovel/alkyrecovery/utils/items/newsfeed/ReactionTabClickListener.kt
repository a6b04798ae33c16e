/*
 * Reports a typed reaction tab click as index + 1, because position 0 belongs to the sum tab.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed

import android.view.View

class ReactionTabClickListener(
    private val index: Int,
    private val item: NewsfeedReactionsTabsItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.interactor?.onTabSelected(index + 1)
    }
}
