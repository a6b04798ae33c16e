/*
 * Binds the password-change settings screen to a PasswordEditViewModel and manages its dirty bits.
 * The only dynamic value is the model's passwordChanged LiveData: the loading view is shown while
 * its status is LOADING and hidden otherwise. Changes to that LiveData, a model replacement or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits, re-registers the observer, updates the loading view and then runs the included toolbar
 * binding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentSettingsPasswordChangeBindingImpl extends FragmentSettingsPasswordChangeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root is slot 0, the loading view slot 1 and the toolbar include slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // Slots 3-10 hold views found only by id; the binding keeps references to them but writes
        // nothing to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.oldLayout, 5);
        sViewsWithIds.put(R.id.oldEditText, 6);
        sViewsWithIds.put(R.id.newLayout, 7);
        sViewsWithIds.put(R.id.newEditText, 8);
        sViewsWithIds.put(R.id.newRepeatLayout, 9);
        sViewsWithIds.put(R.id.newRepeatEditText, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array from the include and id tables; indices must match
        // those used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the passwordChanged LiveData and slot 1 is the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[2]
            );
        // The loading view carries a binding tag, cleared here once it has been located.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass computes the loading view's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because mask 0xd (0x1+0x4+0x8) in executeBindings
                // contains it.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so it also rebinds fully on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the toolbar still has work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 26; a wrong-typed non-null value throws
        // ClassCastException.
        boolean variableSet = true;
            // 26 is the id of the viewModel variable
            if (26 == variableId) {
                setViewModel((pl.evnovel.alkyrecovery.viewmodel.PasswordEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.PasswordEditViewModel ViewModel) {
        // Bit 0x4 is in mask 0xd, so a new model, or null, makes the next pass re-read
        // passwordChanged and re-register its observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the LiveData registered in slot 0 during executeBindings; case 1 is the
        // toolbar. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onPasswordChangedChanged((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onToolbarChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPasswordChangedChanged(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean>> ViewModel, int fieldId) {
        // Only the whole-object signal, fieldId 0, marks the LiveData dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarBinding, int fieldId) {
        // Bit 0x2 is outside mask 0xd, so a toolbar change does not re-read the model; it is
        // handled by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.viewmodel.PasswordEditViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean>> viewModelPasswordChanged = null;
        pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean> viewModelPasswordChangedGetValue = null;
        boolean viewModelPasswordChangedGetValueStatusLOADING = false;
        pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus viewModelPasswordChangedGetValueStatus = null;

        // Runs on a LiveData change (0x1), a model change (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordChanged
                    viewModelPasswordChanged = viewModel.getPasswordChanged();
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when the model
                // is null, so later emissions reach onPasswordChangedChanged.
                updateLiveDataRegistration(0, viewModelPasswordChanged);


                if (viewModelPasswordChanged != null) {
                    // read viewModel.passwordChanged.getValue()
                    viewModelPasswordChangedGetValue = viewModelPasswordChanged.getValue();
                }


                // A null model, a null LiveData or an unset value leaves the status null, and null
                // compared with LOADING gives false.
                if (viewModelPasswordChangedGetValue != null) {
                    // read viewModel.passwordChanged.getValue().status
                    viewModelPasswordChangedGetValueStatus = viewModelPasswordChangedGetValue.getStatus();
                }


                // read viewModel.passwordChanged.getValue().status == ApiResourceStatus.LOADING
                viewModelPasswordChangedGetValueStatusLOADING = (viewModelPasswordChangedGetValueStatus) == (pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
        }
        // Example: status LOADING gives true and the loading view is shown; any other status or
        // null gives false.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (viewModel.passwordChanged.getValue().status == ApiResourceStatus.LOADING) ? true : false
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(loadingView, viewModelPasswordChangedGetValueStatusLOADING);
        }
        // Runs the toolbar's pending bindings after this level's own updates.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordChanged
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
