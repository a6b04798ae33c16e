/*
 * Displays one unfinished form card with its progress, a gender-matched progress label and a fixed
 * size given by the parent.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.mytherapies

import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.items.AbstractItem
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.UnfinishedFormItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.viewmodel.FormState

class UnfinishedFormItem(val model: FormState, val width: Int, val height: Int) : AbstractItem<UnfinishedFormItem.ViewHolder>() {

    override val type = R.id.unfinished_form_item
    override val layoutRes = R.layout.unfinished_form_item

    override var identifier: Long = type.toLong()

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        holder.binding.progressInt = model.progress
        // The current Parse user is read on every bind, so the label follows whoever is logged in
        // at that moment.
        val user = User(ParseUser.getCurrentUser())
        // A null gender picks the neutral string, exactly "FEMALE" picks filled_w, and any other
        // value picks filled_m.
        holder.binding.progressLabel.setText(
            if (user.gender == null) R.string.filled
            else if (user.gender == "FEMALE") R.string.filled_w
            else R.string.filled_m
        )
        // Replacing the params on each bind forces the card to the given width and height in
        // pixels.
        holder.binding.root.layoutParams = ViewGroup.LayoutParams(width, height)
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : BindingViewHolder<UnfinishedFormItemBinding>(itemView)
}
