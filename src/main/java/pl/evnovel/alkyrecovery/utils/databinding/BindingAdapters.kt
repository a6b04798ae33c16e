/*
 * Data binding adapters that layout attributes reach through the annotated names. Each adapter
 * receives the bound value and writes it onto the receiving view. They cover visibility from plain
 * or LiveData booleans, font weight, tints, image loading, the question views and EditText
 * focusability.
 */
package pl.evnovel.alkyrecovery.utils.databinding

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

import com.bumptech.glide.Glide

import kotlin.jvm.JvmStatic

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.utils.views.QuestionMultiSelect
import pl.evnovel.alkyrecovery.utils.views.QuestionSingleSelect

object BindingAdapters {

    @BindingAdapter("visibleOrInvisible")
    @JvmStatic
    fun View.visibleOrInvisible(visible: Boolean?) {
        // A null flag counts as false, so an unbound value hides the view while it still reserves
        // its layout space.
        val visibility = when (visible == true) {
            false -> View.INVISIBLE
            true -> View.VISIBLE
        }
        if (visibility != this.visibility) {
            this.visibility = visibility
        }
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun View.visibleOrGone(visible: Boolean?) {
        val visibility = when (visible == true) {
            false -> View.GONE
            true -> View.VISIBLE
        }
        if (visibility != this.visibility) {
            this.visibility = visibility
        }
    }

    @BindingAdapter("visibleOrInvisible")
    @JvmStatic
    fun View.visibleOrInvisible(visible: LiveData<Boolean>?) {
        // Only the LiveData's value at binding time is read. A null LiveData or a null value hides
        // the view, and visibility is written even when it is unchanged.
        this.visibility = when (visible?.value == true) {
            false -> View.INVISIBLE
            true -> View.VISIBLE
        }
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun View.visibleOrGone(visible: LiveData<Boolean>?) {
        this.visibility = when (visible?.value == true) {
            false -> View.GONE
            true -> View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("isBold")
    fun TextView.setMediumTypeface(isBold: Boolean) {
        // True switches to the ubuntu_medium font. False reapplies the current typeface with
        // NORMAL style.
        if (isBold) {
            setTypeface(ResourcesCompat.getFont(context, R.font.ubuntu_medium), Typeface.NORMAL)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter("tintColor", "shouldTint")
    fun ImageView.conditionalTint(tintColor: Int, shouldTint: Boolean) {
        // Data binding runs this only when both attributes are bound. setColorFilter with a bare
        // color uses SRC_ATOP mode.
        if (shouldTint) {
            setColorFilter(tintColor)
        } else {
            clearColorFilter()
        }
    }

    @JvmStatic
    @BindingAdapter("drawableTint")
    fun TextView.textViewDrawableTint(tintColor: Int) {
        // Wraps a non-null drawable and tints it with SRC_ATOP. A null slot stays null.
        val tintDrawable: Drawable?.() -> Drawable? = {
            this?.let {
                val wrappedDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrappedDrawable, tintColor)
                DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
                wrappedDrawable
            }
        }

        // compoundDrawables is ordered left, top, right, bottom. Each slot is replaced by its
        // tinted copy at intrinsic bounds.
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0].tintDrawable(),
            compoundDrawables[1].tintDrawable(),
            compoundDrawables[2].tintDrawable(),
            compoundDrawables[3].tintDrawable()
        )
    }

    @JvmStatic
    @BindingAdapter("srcUrl")
    fun ImageView.imageSrcUrl(url: String?) {
        // A null URL leaves whatever image is already shown.
        if (url == null) return
        Glide
            .with(this)
            .load(url)
            .into(this)
    }

    @JvmStatic
    @BindingAdapter("srcResId")
    fun ImageView.imageSrcResId(resId: Int?) {
        // A null id leaves the current drawable in place.
        if (resId == null) return
        setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    /**
     * Runs only when question, answers and active are all bound, and passes the three on together.
     */
    @JvmStatic
    @BindingAdapter("question", "answers", "active")
    fun QuestionSingleSelect.setData(question: String, answers: List<String>, active: Boolean) {
        this.setData(question, answers, active)
    }

    @JvmStatic
    @BindingAdapter("question", "allAnswers", "answers", "active")
    fun QuestionMultiSelect.setData(question: String, allAnswers: List<String>, answers: List<String>, active: Boolean) {
        this.setData(question, allAnswers, answers, active)
    }

    @JvmStatic
    @BindingAdapter("readOnly")
    fun EditText.editTextReadOnly(readOnly: LiveData<Boolean>?) {
        // A missing LiveData or value counts as false.
        val state = readOnly?.value ?: false
        // A true value makes the field focusable and adds NO_SUGGESTIONS to its multi-line text
        // input. False makes it unfocusable by touch and keyboard.
        this.isFocusable = state
        this.isFocusableInTouchMode = state
        this.inputType = if (state) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }
}
