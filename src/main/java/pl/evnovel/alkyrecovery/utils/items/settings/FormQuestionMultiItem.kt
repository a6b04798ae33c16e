/*
 * Shows a multi-select form question as a list row. The whole question model goes to the binding.
 * The confirm listener passed in at construction is attached to the embedded QuestionMultiSelect
 * view only when the question is active.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.MultiSelectQuestion
import pl.evnovel.alkyrecovery.databinding.ItemFormQuestionMultiBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.views.QuestionMultiSelect
import timber.log.Timber

class FormQuestionMultiItem(
    private val model: MultiSelectQuestion,
    private val listener: QuestionMultiSelect.ConfirmClickedListener
) : AbstractItem<FormQuestionMultiItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_form_question_multi
    override val type: Int = R.id.form_question_multi_item
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // Logs the model's string form each time the row is bound, including rebinds caused by
        // scrolling.
        Timber.d("binding FormQuestionMultiItem $model")
        holder.binding.model = model
        // Only an active question reacts to confirm clicks
        if (model.active)
            holder.binding.item.listener = listener
        else
            holder.binding.item.removeClickListeners()
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemFormQuestionMultiBinding>(view)
}
