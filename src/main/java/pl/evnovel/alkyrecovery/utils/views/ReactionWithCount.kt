/*
 * A compound view that shows a reaction icon, a count and a bottom line marking selection, all
 * inflated through data binding. Callers drive it only through the setters, and clicks are taken
 * by the binding's background view.
 */
package pl.evnovel.alkyrecovery.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.databinding.ViewReactionWithCountBinding

class ReactionWithCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the children exist inside this layout as soon as the
     * constructor runs, before init.
     */
    val binding: ViewReactionWithCountBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_reaction_with_count,
        this,
        true
    )

    /**
     * Construction throws unless the context passed in is itself a LifecycleOwner.
     */
    init {
        binding.lifecycleOwner = context as? LifecycleOwner
            ?: throw RuntimeException("LifecycleOwner not found")
    }

    fun setCount(c: Int) {
        binding.count.text = c.toString()
    }

    fun setOnReactionClickListener(onClickListener: OnClickListener) {
        binding.background.setOnClickListener(onClickListener)
    }

    fun setReactionSelected(selected: Boolean) {
        // GONE rather than INVISIBLE, so the line takes no space when the reaction is not
        // selected.
        binding.bottomLine.visibility = if (selected) View.VISIBLE else View.GONE
    }

    fun setReactionType(type: NewsfeedReactionType) {
        binding.icon.setImageResource(NewsfeedReactionType.getIcon(type))
    }
}
