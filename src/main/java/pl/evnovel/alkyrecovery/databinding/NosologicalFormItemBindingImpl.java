/*
 * Shows a FormState in the nosological_form_item views: the name goes to the label, and the
 * progress goes both to a ProgressBar and to a text formatted as a percentage. setModel stores the
 * state, raises bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and writes all three views together. The constructor locates views through
 * mapBindings, clears the lookup tags and invalidates, so the first pass runs even before a model
 * is set.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class NosologicalFormItemBindingImpl extends NosologicalFormItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 9 are for id-only views that no expression touches. The label, progressBar
        // and progress views sit in slots 1 to 3 and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardBackground, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.formDesc, 6);
        sViewsWithIds.put(R.id.progressLabel, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.finishForm, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NosologicalFormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 10-slot array covers the root at index 0 and the nine views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NosologicalFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Only the expression-bound views and the root had lookup tags to clear.
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes null text and progress 0 when no model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising the null bit alone passes the 0x3 check in executeBindings, so all three
                // views are rewritten.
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
            // Only id 13 maps to the model. Other ids return false, and a value of the wrong type
            // fails the cast.
            if (13 == variableId) {
                setModel((pl.evnovel.alkyrecovery.viewmodel.FormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.FormState Model) {
        // The assignment precedes the flag so that the pass triggered next sees this state.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 13 and defers the view update to the scheduled rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags atomically lets a concurrent setModel flag the next
            // pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProgressInt = 0;
        java.lang.String formattedProgress = null;
        java.lang.String modelName = null;
        pl.evnovel.alkyrecovery.viewmodel.FormState model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves progress at 0 and the name at null, so the views show an
                // empty label, "0%" and an empty bar.
                if (model != null) {
                    // read model.progress
                    modelProgressInt = model.getProgress();
                    // read model.name
                    modelName = model.getName();
                }


                // read String.format("%d%%", model.progress)
                formattedProgress = java.lang.String.format("%d%%", modelProgressInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, formattedProgress);
            // The bar receives the raw int; values outside the bar's range are handled by
            // ProgressBar itself.
            this.progressBar.setProgress(modelProgressInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
