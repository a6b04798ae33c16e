/*
 * Binds the form dialog layout by mapping its inflated views into a 14-slot array and passing them
 * to the base class, with the included toolbar kept as a child binding. Dirty bits drive
 * rebinding: invalidateAll and toolbar changes set bits and request a rebind, and executeBindings
 * clears them and only rebinds the toolbar, since no expression here reads the view model.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFormDialogBindingImpl extends FragmentFormDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: slot 0 is the root ConstraintLayout, slot 1 the included toolbar, and
        // slots 2 to 13 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view_toolbar include sits under the root (index 0), and its binding lands in slot 1,
        // which the constructor passes as the toolbar argument.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
        // Each id names the slot that mapBindings fills with that view. The constructor reads
        // slots by these same numbers, so changing one side alone casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_start, 2);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_end, 3);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.progressLabel, 4);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.progress, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.progressDivider, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.recyclerView, 7);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.messageInput, 8);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.sendButton, 9);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.finishedBg, 10);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.finishedMessage, 11);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.close, 12);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.finishedGroup, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFormDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentFormDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
        // routes to toolbarChanged.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4; the toolbar is
                // invalidated separately below.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar binding also counts, so callers wait for both bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.FormsViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.FormsViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return toolbarChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean toolbarChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding toolbarLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other property id returns false and causes no rebind.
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
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
