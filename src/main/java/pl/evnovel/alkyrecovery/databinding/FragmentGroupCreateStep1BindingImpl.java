/*
 * Concrete binding for the first group creation step: it maps the inflated views into a 20-slot
 * array and keeps the loading view in step with the view model's initUserLoaded LiveData.
 * setViewModel and LiveData changes set dirty bits and request a rebind. executeBindings then
 * takes and clears the bits and, when a relevant bit is set, re-reads the LiveData and passes the
 * negated value to visibleOrGone. It rebinds the included toolbar at the end of every pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGroupCreateStep1BindingImpl extends FragmentGroupCreateStep1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the loading view, 2 the toolbar include, and 3 to 19 the
        // views mapped by id. The loading view has no id entry below, because mapBindings finds it
        // by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineStart, 3);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineEnd, 4);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.searchInput, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.clearSearch, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.infoSearchLabel, 7);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.searchInputBarrier, 8);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.suggestedLabel, 9);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.suggestedRecyclerView, 10);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.listLabel, 11);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.usersRecyclerView, 12);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.searchEmptyLabel, 13);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.emptySearchSpace, 14);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.emptySearchGroup, 15);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.searchProgressBar, 16);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.usersBarrier, 17);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.next, 18);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.arrowIcon, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGroupCreateStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentGroupCreateStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field 0 for the toolbar binding and field 1 for the
        // initUserLoaded LiveData that executeBindings registers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.Space) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // The loading view carries a binding expression, so its tag is cleared once mapping is
        // done, as the root's tag is below.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x8, which falls inside the 0xe mask in executeBindings,
                // so a full invalidation recomputes the loading visibility.
                mDirtyFlags = 0x8L;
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
            // The cast is unchecked, so a value of another type under id 26 throws
            // ClassCastException here.
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel ViewModel) {
        // Bit 0x4 marks the view model as replaced. notifyPropertyChanged(26) informs listeners of
        // the viewModel property, and requestRebind schedules executeBindings.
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
        // The initUserLoaded LiveData is observed only while a lifecycle owner is set, and the
        // toolbar binding is given the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return toolbarChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered through updateLiveDataRegistration(1,
                // ...) in executeBindings.
                return initUserLoadedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean toolbarChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean initUserLoadedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitUserLoaded, int fieldId) {
        // A LiveData change reports fieldId 0, which sets bit 0x2 so the next pass re-reads the
        // value.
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
            // The dirty bits are copied and cleared under the lock, so changes arriving mid-pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInitUserLoadedGetValueViewVisibilityGone = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInitUserLoaded = null;
        pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel viewModel = mViewModel;

        // 0xe is 0x2|0x4|0x8: a LiveData change, a new view model or invalidateAll. A toolbar-only
        // change (0x1) skips this block and only rebinds the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.initUserLoaded
                    viewModelInitUserLoaded = viewModel.getInitUserLoaded();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData. With no view model, null is passed and the earlier registration is
                // dropped.
                updateLiveDataRegistration(1, viewModelInitUserLoaded);


                // read viewModel.initUserLoaded.getValue()
                java.lang.Boolean viewModelInitUserLoadedGetValue = null;
                if (viewModelInitUserLoaded != null) {
                    viewModelInitUserLoadedGetValue = viewModelInitUserLoaded.getValue();
                }

                // safeUnbox turns null into false, so a null view model, a null LiveData or an
                // unset value all yield true here; only Boolean.TRUE yields false. Example:
                // getValue() returns FALSE, unboxing gives false, and the negation passes true to
                // visibleOrGone.
                viewModelInitUserLoadedGetValueViewVisibilityGone = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitUserLoadedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.loadingView, viewModelInitUserLoadedGetValueViewVisibilityGone);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
