/*
 * A ConstraintLayout that keeps a checked flag, flips it on each click and exposes it as the
 * state_checked drawable state, so selector backgrounds can draw it. A click runs performClick,
 * then toggle, then setChecked, which redraws and notifies the single listener only when the flag
 * really changes. Saving and restoring stop at this view and do not reach its children. The flag
 * is written into SavedState after the parent's state and read back from it.
 */
package pl.evnovel.alkyrecovery.utils.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

class CheckableConstraintLayout : ConstraintLayout, Checkable {

    companion object {
        /**
         * The state merged into the drawable state while the view is checked.
         */
        val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    private var checked = false

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Each constructor turns saving on so onSaveInstanceState runs; Android still saves view state
     * only for views that have an id.
     */
    constructor(context: Context) : super(context) {
        isSaveEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isSaveEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isSaveEnabled = true
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Only this view's own state is restored, so children are neither frozen nor thawed from
        // the container.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast only succeeds for state produced by this class's onSaveInstanceState; any other
        // Parcelable throws ClassCastException.
        val savedState = state as CheckableConstraintLayout.SavedState

        super.onRestoreInstanceState(savedState.superState)
        checked = savedState.isChecked
        refreshDrawableState()
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        isChecked = this@CheckableConstraintLayout.checked
    }

    override fun performClick(): Boolean {
        // The flag is toggled before super runs, so click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            onCheckedChangeListener?.onCheckedChanged(this, checked)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    override fun toggle() {
        setChecked(!checked)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkableView: View, isChecked: Boolean)
    }

    class SavedState : BaseSavedState {

        var isChecked = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(input: Parcel) : super(input) {
            // Reads the int in the order writeToParcel wrote it: 1 means checked, any other value
            // unchecked.
            isChecked = input.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isChecked) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(input: Parcel): SavedState {
                return SavedState(input)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
