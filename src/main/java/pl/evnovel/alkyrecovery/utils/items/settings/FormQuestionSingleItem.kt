/*
 * Shows one single-choice question in a list through data binding, and hands answer clicks to the
 * given listener only while the question is active.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.SingleSelectQuestion
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.databinding.ItemFormQuestionBinding
import pl.evnovel.alkyrecovery.utils.views.QuestionSingleSelect
import timber.log.Timber

class FormQuestionSingleItem(val model: SingleSelectQuestion, val listener: QuestionSingleSelect.AnswerClickedListener) : AbstractItem<FormQuestionSingleItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_form_question
    override val type: Int = R.id.form_question_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("binding FormQuestionSingleItem $model")
        holder.binding.model = model
        if (model.active) {
            holder.binding.item.listener = listener
        } else {
            // Holders are recycled, so an inactive question must drop click handlers that a
            // previous active binding set on the same view.
            holder.binding.item.removeClickListeners()
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemFormQuestionBinding>(view)

}
