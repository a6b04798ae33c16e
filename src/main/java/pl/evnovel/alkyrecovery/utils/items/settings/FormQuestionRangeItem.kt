/*
 * Shows one range question in a list as a seek bar with a floating value label and a save button.
 * For active questions bindView enables the bar, moves the label as the value changes and passes
 * the bar's progress to saveRange on save. For inactive questions it disables the bar, clears
 * listeners through resetViews and places the label once, after a delay, from the model's stored
 * value.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

import android.view.View
import android.widget.SeekBar
import com.mikepenz.fastadapter.items.AbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.RangeQuestion
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.databinding.ItemFormQuestionRangeBinding
import timber.log.Timber

/**
 * saveRange gets the seek bar progress when save is tapped, and it is not wired for inactive
 * questions.
 */
class FormQuestionRangeItem(val model: RangeQuestion, val saveRange: (Int) -> Unit) : AbstractItem<FormQuestionRangeItem.ViewHolder>() {
    override val layoutRes: Int = R.layout.item_form_question_range
    override val type: Int = R.id.form_question_range_item

    // Places the progress label above the centre of the seek bar thumb
    fun updateProgressLabel(holder: ViewHolder, halfThumb: Int, progress: Int) {
        // The label's left edge starts halfThumb left of the thumb centre: a centre at 150 px with
        // halfThumb 12 gives an x of 138.
        val firsTickWidth = holder.binding.seekBar.thumb.bounds.exactCenterX() - halfThumb
        holder.binding.progressLabel.text = progress.toString()
        holder.binding.progressLabel.x = firsTickWidth
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("binding FormQuestionRangeItem $model")
        // Read once per bind and captured by both the listener and the delayed task.
        val halfThumb = holder.itemView.resources.getDimensionPixelSize(R.dimen.half_thumb)
        holder.binding.model = model
        if (model.active) {
            holder.binding.seekBar.isEnabled = true
            holder.binding.save.setOnClickListener {
                // Progress is read at click time, so the saved value is whatever the bar shows
                // then.
                saveRange.invoke(holder.binding.seekBar.progress)
            }
            holder.binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    seekBar?.let {
                        updateProgressLabel(holder, halfThumb, progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        } else {
            // Delayed so the thumb bounds are laid out before the label is positioned
            holder.itemView.postDelayed({
                    // Holders are recycled, so after 200 ms this one may show another item;
                    // comparing by identity with the model stored by this bind skips a stale
                    // label.
                    if (holder.binding.model === model) {
                        updateProgressLabel(holder, halfThumb, model.value)
                    }
            }, 200)
            // Clears listeners a recycled holder may still carry from an earlier active binding.
            resetViews(holder)
        }
    }

    override fun getViewHolder(v: View): FormQuestionRangeItem.ViewHolder {
        return ViewHolder(v)
    }

    fun resetViews(holder: ViewHolder) {
        holder.binding.seekBar.isEnabled = false
        holder.binding.seekBar.setOnSeekBarChangeListener(null)
        holder.binding.save.setOnClickListener(null)
        holder.binding.root.setOnClickListener(null)
    }

    class ViewHolder(view: View) : BindingViewHolder<ItemFormQuestionRangeBinding>(view)

}
