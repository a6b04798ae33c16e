/*
 * Shows one FAQ entry as a list row. Only the question text reaches the binding; the answer held
 * in FAQItemModel is not bound here.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FaqItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class FAQItem(
    private val faqItemModel: FAQItemModel
) : AbstractItem<FAQItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.faq_item
    /**
     * Rows sharing this type id reuse each other's view holders, so bindView must overwrite the
     * question every time.
     */
    override val type: Int = R.id.faq_item
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.question = faqItemModel.question
    }

    class ViewHolder(view: View) : BindingViewHolder<FaqItemBinding>(view)
}
