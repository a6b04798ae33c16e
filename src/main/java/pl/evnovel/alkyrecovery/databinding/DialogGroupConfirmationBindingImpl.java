/*
 * Wires DialogSettingsViewModel to the confirmation dialog views. The constructor maps the
 * inflated tree into a nine-slot array, hands the views to the parent and calls invalidateAll, so
 * the first executeBindings pass fills every bound view. setViewModel, reached directly or via
 * setVariable, sets bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags
 * under the lock, then copies four model values into confirm, desc, image and secondLabel. Nothing
 * inside the model is observed, so later changes to its values reach the views only after another
 * setViewModel or invalidateAll.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel;

public class DialogGroupConfirmationBindingImpl extends DialogGroupConfirmationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed here, at slots 5 to 8. Slots 0 to 4
        // hold the root and the four views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.arrowIcon, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }

    public DialogGroupConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering indexes 0 to 8 read by the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogGroupConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which matches onFieldChange
        // always returning false. In the array, index 0 is the NestedScrollView root, 1 to 4 are
        // the bound views and 5 to 8 the id-only views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the bound views only served to locate them during mapping and are cleared
        // here.
        this.confirm.setTag(null);
        this.desc.setTag(null);
        this.image.setTag(null);
        this.scrollView.setTag(null);
        this.secondLabel.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll narrows this to 0x2,
        // which still passes the 0x3 test, so the first pass writes all four views even with no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but 0x2 alone triggers the same
                // full pass.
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
        // 26 is the id of the "viewModel" binding variable
        if (26 == variableId) {
            // A value of any other type fails this cast, so callers must pass a
            // DialogSettingsViewModel or null.
            setViewModel((DialogSettingsViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any other pending bit. 0x1 marks the model reference as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings instead of running it now, so several
        // setViewModel calls before that pass lead to one update.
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
            // Reading and clearing in one locked step means a setViewModel that runs during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialogConfirmationSecondLabel = null;
        java.lang.String viewModelDialogConfirmButtonName = null;
        pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelDialogConfirmationDesc = null;
        int viewModelDialogConfirmImage = 0;
        android.graphics.drawable.Drawable viewModelDialogConfirmImageDrawable = null;

        // The 0x3 mask covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, so confirm, desc and secondLabel
                // are given null text.
                if (viewModel != null) {
                    // read viewModel.dialogConfirmationSecondLabel
                    viewModelDialogConfirmationSecondLabel = viewModel.getDialogConfirmationSecondLabel();
                    // read viewModel.dialogConfirmButtonName
                    viewModelDialogConfirmButtonName = viewModel.getDialogConfirmButtonName();
                    // read viewModel.dialogConfirmImage
                    viewModelDialogConfirmImage = viewModel.getDialogConfirmImage();
                    // read viewModel.dialogConfirmationDesc
                    viewModelDialogConfirmationDesc = viewModel.getDialogConfirmationDesc();
                }


                // read ContextCompat.getDrawable(getRoot().getContext(), viewModelDialogConfirmImage)
                viewModelDialogConfirmImageDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelDialogConfirmImage);
        }
        // Same mask as the read block, so the views are written only in a pass where the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, viewModelDialogConfirmButtonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDialogConfirmationDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewModelDialogConfirmImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelDialogConfirmationSecondLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
