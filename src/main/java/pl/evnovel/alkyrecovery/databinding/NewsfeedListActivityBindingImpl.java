/*
 * Links NewsfeedListViewModel's error LiveData to the retry layout's visibility and runs the
 * toolbar and retry nested bindings. Dirty bits: 0x1 retry, 0x2 error, 0x4 toolbar, 0x8 view
 * model, 0x10 full invalidate. setViewModel and the change callbacks set bits. executeBindings
 * reloads the error value when 0x2, 0x8 or 0x10 is set, then always runs both nested bindings.
 * setLifecycleOwner passes the owner down to both nested bindings as well.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class NewsfeedListActivityBindingImpl extends NewsfeedListActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the root at slot 0 includes the toolbar at slot 1 and the retry
        // layout at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_retry_layout"},
            new int[] {1, 2},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar,
                pl.evnovel.alkyrecovery.R.layout.view_retry_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no expression, and it takes slot 3.
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.list, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.NewsfeedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as changed; 26 is the id that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public NewsfeedListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NewsfeedListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, numbered as in onFieldChange: 0 retry layout, 1 error, 2
        // toolbar.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (pl.evnovel.alkyrecovery.databinding.ViewRetryLayoutBinding) bindings[2]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting 0x10, it invalidates both nested bindings so that they also
                // rebind fully.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either nested binding still has work, even if its own
        // bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.NewsfeedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result reports the change as relevant after its bit has been set; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRetryLayout((pl.evnovel.alkyrecovery.databinding.ViewRetryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRetryLayout(pl.evnovel.alkyrecovery.databinding.ViewRetryLayoutBinding RetryLayout, int fieldId) {
        // Only field id 0 counts; any other id leaves the bits unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        pl.evnovel.alkyrecovery.viewmodel.NewsfeedListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelErrorGetValue = null;
        boolean viewModelErrorVisible = false;

        // 0x1a is 0x2 | 0x8 | 0x10. For example, setViewModel gives 0x8 & 0x1a = 0x8, so the error
        // is reloaded; a toolbar change alone gives 0x4 & 0x1a = 0 and skips it.
        if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel.error
                    viewModelError = viewModel != null ? viewModel.getError() : null;
                    // Observes the current error LiveData in slot 1; a null view model passes
                    // null, which drops any earlier observer.
                    updateLiveDataRegistration(1, viewModelError);


                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError != null ? viewModelError.getValue() : null;
                    // a missing value counts as false
                    if (viewModelErrorGetValue != null) {
                        // Unboxing happens only after the null check, so a missing value leaves
                        // the flag false.
                        viewModelErrorVisible = viewModelErrorGetValue;
                    }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The retry layout is shown only when the error value is true, and set to gone
            // otherwise.
            this.retryLayout.setVisibleOrGone(viewModelErrorVisible);
        }
        // Runs on every pass, so changes that set only 0x1 or 0x4 still reach the nested bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(retryLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings receive the same owner so that any LiveData they observe follows
        // this lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.retryLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryLayout
        flag 1 (0x2L): error
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
