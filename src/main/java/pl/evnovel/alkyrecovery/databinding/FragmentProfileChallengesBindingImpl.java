/*
 * Keeps the error label and loading view in step with the status held in the view model's
 * challenges LiveData, and sends taps on the error label back to the view model. Setting the
 * model, or a change in the watched LiveData, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings takes and clears those bits under the object's lock, rereads
 * viewModel.getChallenges().getValue().getStatus(), and sets each view's visibility from its own
 * status comparison. The click listener mCallback3 reaches _internalCallbackOnClick, which calls
 * loadChallenges when a model is set.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.generated.callback.OnClickListener;

public class FragmentProfileChallengesBindingImpl extends FragmentProfileChallengesBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here: mapBindings
        // fills them from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.challengesLabel, 5);
        sViewsWithIds.put(R.id.challengesLabel1, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * Layout root, slot 0.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentProfileChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, one past the highest index, 7, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentProfileChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the challenges LiveData watched through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.errorLabel.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings attaches the click listener and
        // computes both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them. 0x4 on its own still passes the 0x7
                // mask, so every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id returns false, so the caller knows the
        // value was not taken.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel ViewModel) {
        // The field is written before the flag is set so that the rebind reads the new model. Bit
        // 0x2 makes executeBindings fetch getChallenges again and register the new LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of property 26 that the model changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, so the cast matches that
                // registration. Any other slot returns false.
                return onChallengesChanged((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChallengesChanged(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper>>> ViewModelChallenges
, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the status as stale. Returning true makes the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the rebind
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper>>> viewModelChallenges = null;
        pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus viewModelChallengesGetValueGetStatus = null;
        pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel viewModel = mViewModel;
        pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper>> viewModelChallengesGetValue = null;
        boolean statusBooleanError = false;
        boolean statusBooleanLoading = false;

        // Any of the three bits triggers a recompute. For example, a LiveData post leaves 0x1, and
        // 0x1 & 0x7 = 1, so the status is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.challenges
                    viewModelChallenges = viewModel.getChallenges();
                }
                // Also runs with null, which drops the old registration when the model is cleared
                // or returns a different LiveData.
                updateLiveDataRegistration(0, viewModelChallenges);


                if (viewModelChallenges != null) {
                    // read viewModel.challenges.getValue()
                    viewModelChallengesGetValue = viewModelChallenges.getValue();
                }


                if (viewModelChallengesGetValue != null) {
                    // read viewModel.challenges.getValue().getStatus()
                    viewModelChallengesGetValueGetStatus = viewModelChallengesGetValue.getStatus();
                }


                // read viewModel.challenges.getValue().getStatus() == ApiResourceStatus.ERROR
                statusBooleanError = (viewModelChallengesGetValueGetStatus) == (pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.ERROR);
                // read viewModel.challenges.getValue().getStatus() == ApiResourceStatus.LOADING
                statusBooleanLoading = (viewModelChallengesGetValueGetStatus) == (pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
        }
        // Both views are updated together under the same mask as the reads above.
        if ((dirtyFlags & 0x7L) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.errorLabel, statusBooleanError == true);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.loadingView, statusBooleanLoading == true);
        }
        // Runs only on invalidate-all, because mCallback3 never changes after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.errorLabel.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel viewModel = mViewModel;



        // A click before a model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadChallenges();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.challenges
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
