/*
 * Keeps the my-profile screen's loading view and pro label in step with a ProfileMyViewModel.
 * Setting the view model, or a change in its motivationPhotoUpdating LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model, and shows or hides the two views through BindingAdapters.visibleOrGone.
 * The LiveData is watched through local field slot 0, which onFieldChange turns back into a flag
 * bit.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    /**
     * Null because this layout declares no included binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 2 are
     * left out, so those views are found by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.toolbarBackground, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.continueSubscription, 7);
        sViewsWithIds.put(R.id.continueSubscriptionIcon, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.settingsIcon, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbarBackIcon, 12);
        sViewsWithIds.put(R.id.toolbarTitle, 13);
        sViewsWithIds.put(R.id.toolbarSettingsIcon, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots, one more than the highest slot index, 16, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the motivationPhotoUpdating
        // LiveData in slot 0. Each cast must match the view type at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clears the binding tags that mapping relied on, now that the views are held in fields.
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks that executeBindings checks (0x7 and 0x6), so it
                // forces both the loading view and the pro label to refresh.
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
     * Returns false for any id other than 26, so the caller knows the variable is not used by this
     * layout. A non-null value of another type throws ClassCastException.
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
            // Bit 0x2 matches both masks, so a new view model makes the next pass re-read both the
            // LiveData and isPro.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings through updateLiveDataRegistration; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMotivationPhotoUpdating((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<kotlin.Unit>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMotivationPhotoUpdating(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<kotlin.Unit>> MotivationPhotoUpdating
, int fieldId) {
        // Field id 0 signals a change of the LiveData's value as a whole. Bit 0x1 matches only the
        // 0x7 mask, so only the loading view is refreshed and isPro is not re-read. Returning true
        // lets the base class schedule a rebind.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<kotlin.Unit>> viewModelGetMotivationPhotoUpdating = null;
        boolean viewModelIsPro = false;
        pl.evnovel.alkyrecovery.utils.api.ApiResource<kotlin.Unit> viewModelMotivationPhotoUpdatingGetValue = null;
        pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel viewModel = mViewModel;
        boolean viewModelMotivationPhotoUpdatingValueIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMotivationPhotoUpdating()
                    viewModelGetMotivationPhotoUpdating = viewModel.getMotivationPhotoUpdating();
                }
                // This runs even when viewModel is null, so clearing the model drops the observer
                // on the previous LiveData.
                updateLiveDataRegistration(0, viewModelGetMotivationPhotoUpdating);


                // With no view model, no LiveData or no current value, the status is null and the
                // loading view is hidden. Only a status of LOADING shows it.
                if (viewModelGetMotivationPhotoUpdating != null) {
                    // read viewModel.getMotivationPhotoUpdating().getValue()
                    viewModelMotivationPhotoUpdatingGetValue = viewModelGetMotivationPhotoUpdating.getValue();
                }
                // read viewModel.getMotivationPhotoUpdating().getValue().getStatus() == ApiResourceStatus.LOADING
                viewModelMotivationPhotoUpdatingValueIsLoading = (viewModelMotivationPhotoUpdatingGetValue != null ? viewModelMotivationPhotoUpdatingGetValue.getStatus() : null) == pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING;
            // isPro is read only when the model changed or everything was invalidated. For
            // example, flags 0x1 skip it, while 0x2 or 0x4 read it.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPro()
                    viewModelIsPro = viewModel.isPro();
                }
            }
        }
        // Views are written only after all values are read, and each view is guarded by the same
        // mask that computed its value.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.loadingView, viewModelMotivationPhotoUpdatingValueIsLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.proLabel, viewModelIsPro);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.motivationPhotoUpdating
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
