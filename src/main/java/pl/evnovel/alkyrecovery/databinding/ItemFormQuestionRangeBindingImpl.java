/*
 * Implements the range question row binding. The constructor maps nine views from a single pass
 * over the tree. setModel and invalidateAll mark dirty bits under the object's lock and request a
 * rebind. executeBindings then reads six model values and applies them to the views. On that pass
 * the labels and title get text, the save view and spacer get their visibility from the active
 * flag, and the SeekBar gets its maximum and then its progress.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ItemFormQuestionRangeBindingImpl extends ItemFormQuestionRangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // progressLabel and barrier have ids but no expressions, so they take fixed slots 7 and 8.
        // Slots 0 to 6 hold the root, title, seekBar, minLabel, maxLabel, space and save, which is
        // why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.progressLabel, 7);
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFormQuestionRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemFormQuestionRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate a bound view.
        // progressLabel and barrier are skipped because they were found by id.
        this.maxLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minLabel.setTag(null);
        this.save.setTag(null);
        this.seekBar.setTag(null);
        this.space.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit after super() returned. invalidateAll narrows
        // the flags to 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted and passed to setModel. Any other id returns false.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.api.model.forms.RangeQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.forms.RangeQuestion Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing preserves a full-invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a setModel during this pass
            // re-marks the binding and schedules another pass.
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.api.model.forms.RangeQuestion model = mModel;
        int modelMaxValue = 0;
        java.lang.String modelMaxLabel = null;
        java.lang.String modelName = null;
        int modelValue = 0;
        java.lang.String modelMinLabel = null;
        boolean modelActive = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default: max 0, value 0, null labels and
                // title, and active false.
                if (model != null) {
                    // read model.maxValue
                    modelMaxValue = model.getMaxValue();
                    // read model.maxLabel
                    modelMaxLabel = model.getMaxLabel();
                    // read model.name
                    modelName = model.getName();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.minLabel
                    modelMinLabel = model.getMinLabel();
                    // read model.active
                    modelActive = model.getActive();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxLabel, modelMaxLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minLabel, modelMinLabel);
            // The save view and the spacer both take the same active flag, through two different
            // adapters.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.save, modelActive);
            // The maximum must be set before the progress, because SeekBar clamps progress to its
            // current maximum. For example, with max 200 and value 150 in that order, the bar
            // shows 150. If the progress went first while the old maximum was 100,
            // setProgress(150) would store 100, and the later setMax(200) would leave it at 100.
            this.seekBar.setMax(modelMaxValue);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, modelValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrInvisible(this.space, modelActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
