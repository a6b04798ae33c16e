/*
 * Binds the FAQ list screen to an FAQViewModel in both directions. The view model's query is
 * written into the search field, and each text change in the field is written back through an
 * inverse binding listener. The field's visibility follows the view model's searchVisibility
 * LiveData, which is registered in observable slot 0, so each change sets a dirty bit and requests
 * a rebind; the included toolbar uses slot 1. executeBindings applies bit masks to the dirty word
 * so that it redoes only the work tied to what changed, and it installs the text watcher only on a
 * full refresh.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentFaqBindingImpl extends FragmentFaqBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, search field, the included toolbar and the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root view at index 0, and its binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Pushes text typed into searchInput back to viewModel.query
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String on each change.
            java.lang.String searchInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            pl.evnovel.alkyrecovery.viewmodel.FAQViewModel viewModel = mViewModel;
            // With no view model set, the typed text is not passed anywhere.
            if (viewModel != null) {
                viewModel.setQuery(searchInputText);
            }
        }
    };

    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the searchVisibility LiveData and 1 for the toolbar. The
        // search field is found by tag in bindings slot 1, not by id.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings relied on.
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is the only bit that triggers the
                // text-watcher setup in executeBindings.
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
        // 26 is the view model's id, the same id notified in setViewModel.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.FAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.FAQViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks 0xd and 0xc, so a new view model refreshes the query,
            // the visibility and the LiveData registration.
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
        // These slot numbers match updateLiveDataRegistration(0, ...) and the local field count of
        // 2 given to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchVisibility, int fieldId) {
        // Only field id 0 from the LiveData sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchVisibility = null;
        pl.evnovel.alkyrecovery.viewmodel.FAQViewModel viewModel = mViewModel;
        java.lang.Boolean androidxLifecycleLiveDataGetValueViewModelSearchVisibility = null;
        java.lang.String viewModelQuery = null;

        // 0xd covers searchVisibility (0x1), view model (0x4) or full refresh (0x8). A LiveData
        // change leaves the word at 0x1: 0x1 & 0xd is nonzero, so visibility is re-read, but 0x1 &
        // 0xc is zero, so the query text is untouched.
        if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchVisibility
                        viewModelSearchVisibility = viewModel.getSearchVisibility();
                    }
                    // Runs even when the view model or its LiveData is null, replacing whatever
                    // was observed in slot 0 before.
                    updateLiveDataRegistration(0, viewModelSearchVisibility);


                    // A null LiveData or a null value leaves the Boolean null, and that null is
                    // what visibleOrGone receives.
                    if (viewModelSearchVisibility != null) {
                        // read viewModel.searchVisibility.getValue()
                        androidxLifecycleLiveDataGetValueViewModelSearchVisibility = viewModelSearchVisibility.getValue();
                    }
            // 0xc covers only a new view model or a full refresh. The query is not observed, so
            // nothing else re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQuery);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.searchInput, androidxLifecycleLiveDataGetValueViewModelSearchVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so attaching it on the full refresh alone is
            // enough. A toolbar or view model change does not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        // The toolbar's pending bindings run after this screen's own.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchVisibility
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
