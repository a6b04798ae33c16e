/*
 * A centered horizontal row, inflated from view_value_with_percents, showing a value text and a
 * percents text. Their colors and pixel sizes come from the styleable attributes, or from
 * black_33, text_regular and text_small, and the properties can change them later. The value
 * property writes a float as text with at most two decimals and parses that text back. The context
 * must itself be a LifecycleOwner, because the binding's lifecycle owner is taken from it;
 * otherwise construction throws.
 */
package pl.evnovel.alkyrecovery.utils.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import java.text.DecimalFormat
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.ViewValueWithPercentsBinding

class HHTextViewWithPercents @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view, and declared before init, so both text views already exist when init
     * styles them.
     */
    val binding: ViewValueWithPercentsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_value_with_percents, this, true)

    /**
     * Only the default color of the ColorStateList is reported, not colors for pressed or other
     * states.
     */
    var percentColor: Int
        get() = binding.percents.textColors.defaultColor
        set(value) {
            binding.percents.setTextColor(value)
        }

    var valueColor: Int
        get() = binding.value.textColors.defaultColor
        set(value) {
            binding.value.setTextColor(value)
        }

    /**
     * Pixels both ways: textSize returns px and the setter uses COMPLEX_UNIT_PX, so writing back a
     * value that was read keeps the size.
     */
    var valueTextSize: Float
        get() = binding.value.textSize
        set(value) {
            binding.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var percentTextSize: Float
        get() = binding.percents.textSize
        set(value) {
            binding.percents.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * The getter parses the displayed text with the same locale format, so it throws ParseException
     * if the text is not a number.
     */
    var value: Float
        get() = DecimalFormat("#.##").parse(binding.value.text.toString()).toFloat()
        set(value) {
            // "#.##" rounds to two decimals and drops trailing zeros: 3.456f shows "3.46", 2.0f
            // shows "2".
            binding.value.text = DecimalFormat("#.##").format(value)
        }

    init {
        // The context is cast as it is, not unwrapped, so a wrapper around a LifecycleOwner fails
        // here.
        val lifecycleOwner = context as? LifecycleOwner
                ?: throw RuntimeException("LifecycleOwner not found")
        binding.lifecycleOwner = lifecycleOwner

        context.obtainStyledAttributes(attrs, R.styleable.HHTextViewWithPercents, defStyleAttr, 0).run {

            val valueColor = getColor(R.styleable.HHTextViewWithPercents_valueTextColor, ContextCompat.getColor(context, R.color.black_33))
            val percentColor = getColor(R.styleable.HHTextViewWithPercents_percentTextColor, ContextCompat.getColor(context, R.color.black_33))
            // getDimensionPixelSize already yields pixels, which is why the sizes below use
            // COMPLEX_UNIT_PX.
            val valueTextSize = getDimensionPixelSize(
                    R.styleable.HHTextViewWithPercents_valueTextSize,
                    this@HHTextViewWithPercents.resources.getDimensionPixelSize(R.dimen.text_regular)
            )

            val percentTextSize = getDimensionPixelSize(
                    R.styleable.HHTextViewWithPercents_percentTextSize,
                    this@HHTextViewWithPercents.resources.getDimensionPixelSize(R.dimen.text_small)
            )

            binding.run {
                value.setTextColor(valueColor)
                percents.setTextColor(percentColor)
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize.toFloat())
                percents.setTextSize(TypedValue.COMPLEX_UNIT_PX, percentTextSize.toFloat())
            }
            // Set after the LinearLayout constructor has read its XML attributes, so these values
            // override gravity and orientation given in layout XML.
            gravity = Gravity.CENTER
            orientation = HORIZONTAL


            // Recycled once every attribute has been read; the TypedArray must not be used after
            // this.
            recycle()
        }

    }
}
