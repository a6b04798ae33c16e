/*
 * Binds the splash layout to a SplashViewModel and keeps the loading group's visibility in step
 * with the status of the view model's checkResult LiveData. setViewModel, LiveData changes
 * arriving through onFieldChange, and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads checkResult, re-registers
 * the observer and applies the result. Bit 0x1 marks a checkResult change, 0x2 a new view model
 * and 0x4 a full invalidation, and any of them leads to the same single recomputation.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are filled by view id. Slot 0 is the root and slot 1 is the loading group, the
     * one view with a bound expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loadingLabel, 2);
        sViewsWithIds.put(R.id.loadingProgress, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the loading group, the label and the progress bar; mapBindings
        // walks the view tree once to fill them, then hands the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the checkResult LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            );
        // Clears the tag the layout put on this bound view, now that it has been located.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even with no view model set; that pass finds no status and passes
        // false for the loading group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone already meets the 0x7 mask in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the viewModel variable id, the same id notified in setViewModel; any other id is
        // reported as not set.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed, so the next pass reads checkResult from the new
            // object and moves the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelCheckResult((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<pl.evnovel.alkyrecovery.viewmodel.CheckResult>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckResult(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<pl.evnovel.alkyrecovery.viewmodel.CheckResult>> ViewModelCheckResult, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, which signals that a rebind is needed;
        // any other id is ignored.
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
            // Copies and clears the flags under the lock. Changes arriving during this pass then
            // set fresh bits and cause another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        boolean viewModelCheckResultGetValueStatusLOADINGViewModelMloadingView2 = false;
        androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<pl.evnovel.alkyrecovery.viewmodel.CheckResult>> viewModelCheckResult = null;
        pl.evnovel.alkyrecovery.viewmodel.SplashViewModel viewModel = mViewModel;
        pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus viewModelCheckResultGetValueStatus = null;
        pl.evnovel.alkyrecovery.utils.api.ApiResource viewModelCheckResultGetValue = null;



        // Any of the three bits recomputes everything, since the view model, its LiveData and its
        // value all feed the single visibility result.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkResult
                    viewModelCheckResult = viewModel.getCheckResult();
                }
                // Runs even when viewModelCheckResult is null, so local field 0 follows the
                // current view model's LiveData and not an earlier one.
                updateLiveDataRegistration(0, viewModelCheckResult);


                if (viewModelCheckResult != null) {
                    // read viewModel.checkResult.getValue()
                    viewModelCheckResultGetValue = viewModelCheckResult.getValue();
                }


                // Any null in the chain (no view model, no LiveData, no value yet) leaves the
                // status null, and the comparison below then yields false.
                if (viewModelCheckResultGetValue != null) {
                    // read viewModel.checkResult.getValue().getStatus()
                    viewModelCheckResultGetValueStatus = viewModelCheckResultGetValue.getStatus();
                }


                // read viewModel.checkResult.getValue().getStatus() == ApiResourceStatus.LOADING
                viewModelCheckResultGetValueStatusLOADINGViewModelMloadingView2 = (viewModelCheckResultGetValueStatus) == (pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes true only when the status is exactly LOADING; any other status, or null,
            // passes false.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.loadingView, viewModelCheckResultGetValueStatusLOADINGViewModelMloadingView2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
