/*
 * Binds the normalizedDateString LiveData of SoberSettingsViewModel to the text of soberLabel. The
 * constructor maps the tree into a seven-slot array, passes the views to the parent and
 * invalidates so the first pass runs. Three bits feed one output: 0x1 comes from a LiveData change
 * via onFieldChange and onNormalizedDateChanged, 0x2 from setViewModel and 0x4 from invalidateAll.
 * executeBindings takes and clears these bits under the lock. If any is set, it re-registers the
 * LiveData in slot 0 and copies its value to the label.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SoberSettingsViewModel;

public class DialogSoberFromBindingImpl extends DialogSoberFromBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 hold views reached only by id. Slot 0 is the root ConstraintLayout and slot
        // 1 is soberLabel, the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.labelUnderline, 5);
        sViewsWithIds.put(R.id.resetCounter, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSoberFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogSoberFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for normalizedDateString.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and soberLabel only served to find them during mapping and are
        // cleared here.
        this.mboundView0.setTag(null);
        this.soberLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so the first pass and any invalidation update the
                // label.
                mDirtyFlags = 0x4L;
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
            setViewModel((SoberSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.SoberSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x1 or 0x4. 0x2 marks the model reference as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes slot 0 holds normalizedDateString, as registered in
                // executeBindings.
                return onNormalizedDateChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNormalizedDateChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelNormalizedDateString, int fieldId) {
        // The LiveData reports changes with field id 0. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a change during this pass sets fresh bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelNormalizedDateString = null;
        pl.evnovel.alkyrecovery.viewmodel.SoberSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelNormalizedDateStringGetValue = null;

        // With a single output, any of the three bits leads to the same full read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.normalizedDateString
                    viewModelNormalizedDateString = viewModel.getNormalizedDateString();
                }
                // Observes the current LiveData in slot 0, replacing an earlier one after a model
                // swap. Passing null unregisters it.
                updateLiveDataRegistration(0, viewModelNormalizedDateString);


                if (viewModelNormalizedDateString != null) {
                    // read viewModel.normalizedDateString.getValue()
                    viewModelNormalizedDateStringGetValue = viewModelNormalizedDateString.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, coming from a missing model, LiveData or value, is passed on as null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soberLabel, viewModelNormalizedDateStringGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.normalizedDateString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
