/*
 * Shows either the progress bar or the badge list, depending on whether the view model's badges
 * LiveData reports LOADING. setViewModel and changes of that LiveData set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears the bits under the lock, reads
 * getBadges() and the status of its current value, and sets both views' visibility through
 * BindingAdapters.visibleOrGone. The LiveData is observed as local field 0, which onFieldChange
 * maps to bit 0x1.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileBadgesBindingImpl extends FragmentProfileBadgesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups, so every view is reached through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentProfileBadgesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the recycler view and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBadgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which is the badges LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags now that mapping has finished and the views are held in fields.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so a full invalidation refreshes both views.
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

    /**
     * Returns false for any id other than 26. A non-null value that is not a ProfileMyViewModel
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of the viewModel variable
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 before notifying and scheduling, so the pending pass sees the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the badges LiveData, is registered, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBadges((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBadges(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>>> Badges
, int fieldId) {
        // Field id 0 is a change of the whole value. Returning true makes the base class schedule
        // a rebind.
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
        // The flags are copied and zeroed under the lock, so a change during binding starts
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>>> viewModelGetBadges = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetBadgesGetValueStatusLoadingProgressBarAndroidBooleanFalseRecyclerViewAndroidBooleanTrueRecyclerViewAndroidBooleanFalse = false;
        pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>> viewModelBadgesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetBadgesGetValueStatusLoadingProgressBarAndroidBooleanTrueRecyclerViewAndroidBooleanFalseRecyclerViewAndroidBooleanFalse = false;
        pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel viewModel = mViewModel;
        pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus viewModelBadgesGetValueStatus = null;

        // Every flag bit falls under this single 0x7 mask, so any change recomputes both
        // visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBadges()
                    viewModelGetBadges = viewModel.getBadges();
                }
                // This also runs with a null LiveData, which drops the observer on the old one
                // when the model is cleared.
                updateLiveDataRegistration(0, viewModelGetBadges);


                // With no model, no LiveData or no value, the status stays null.
                if (viewModelGetBadges != null) {
                    // read viewModel.getBadges().getValue()
                    viewModelBadgesGetValue = viewModelGetBadges.getValue();
                }

                // read viewModel.getBadges().getValue().getStatus()
                viewModelBadgesGetValueStatus = (viewModelBadgesGetValue != null) ? viewModelBadgesGetValue.getStatus() : null;

                // read !(viewModel.getBadges().getValue().getStatus() == ApiResourceStatus.LOADING)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetBadgesGetValueStatusLoadingProgressBarAndroidBooleanFalseRecyclerViewAndroidBooleanTrueRecyclerViewAndroidBooleanFalse = (viewModelBadgesGetValueStatus) != (pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
                // read (viewModel.getBadges().getValue().getStatus() == ApiResourceStatus.LOADING)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetBadgesGetValueStatusLoadingProgressBarAndroidBooleanTrueRecyclerViewAndroidBooleanFalseRecyclerViewAndroidBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelGetBadgesGetValueStatusLoadingProgressBarAndroidBooleanFalseRecyclerViewAndroidBooleanTrueRecyclerViewAndroidBooleanFalse;
        }
        // For example, status LOADING makes the progress bar visible and the list gone. A null
        // status or any other status makes the progress bar gone and the list visible, so exactly
        // one of the two is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelGetBadgesGetValueStatusLoadingProgressBarAndroidBooleanTrueRecyclerViewAndroidBooleanFalseRecyclerViewAndroidBooleanFalse);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelGetBadgesGetValueStatusLoadingProgressBarAndroidBooleanFalseRecyclerViewAndroidBooleanTrueRecyclerViewAndroidBooleanFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badges
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
