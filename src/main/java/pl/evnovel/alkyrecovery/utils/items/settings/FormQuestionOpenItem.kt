/*
 * Shows an open-ended question row. It accepts any BaseQuestion and binds it to
 * question_open_item, so the layout can rely only on what BaseQuestion exposes.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.BaseQuestion
import pl.evnovel.alkyrecovery.databinding.QuestionOpenItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder

class FormQuestionOpenItem(
    private val model: BaseQuestion
) : AbstractItem<FormQuestionOpenItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.question_open_item
    override val type: Int = R.id.form_question_open_item
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // The model is set on every bind so that a recycled holder never keeps the previous
        // question's binding.
        holder.binding.model = model
    }

    class ViewHolder(view: View) : BindingViewHolder<QuestionOpenItemBinding>(view)
}
