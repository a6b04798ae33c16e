/*
 * Binds the challenge details screen to a ChallengeViewModel by observing two LiveData values: the
 * selected challenge's badges and the selected challenge. Their statuses decide which progress
 * views, result views and start button are visible. Changes arrive through setViewModel or
 * onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears the bits under the lock, rereads only the branches whose bits are set, applies
 * visibleOrGone, and finally executes the included toolbar binding. Start-button clicks go through
 * the callback OnClickListener with source id 1 to _internalCallbackOnClick, which calls the view
 * model.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChallengeDetailsBindingImpl extends FragmentChallengeDetailsBinding implements pl.evnovel.alkyrecovery.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1–6 are views updated by executeBindings, 7 is the included
        // toolbar and 8–14 are views reached by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar include sits directly under the root (index 0), and its binding is stored in
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.scrollView, 8);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineStart, 9);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineEnd, 10);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.title, 11);
        // Slot 12 is filled by whichever view carries the id from the com.hbb20 R class.
        sViewsWithIds.put(com.hbb20.R.id.image, 12);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.description, 13);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.challengeInfoBarrier, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to the button only when bit 0x10 is dirty.
     */
    @Nullable
    public final android.view.View.OnClickListener startChallengeClickListener;

    public FragmentChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the toolbar, 1 the badges LiveData and 2 the selected-challenge
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These six views are the ones executeBindings updates.
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        this.progressLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.resultLabel.setTag(null);
        this.startChallengeButton.setTag(null);
        setRootTag(root);
        // listeners
        startChallengeClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. Because 0x1a and 0x1c both contain 0x10, both read branches
                // run, and so does the listener attachment.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so its pending work counts in hasPendingBindings and
        // runs in executeBindings.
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
        // Pending if either this binding's flags or the toolbar's are set.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: id of the "viewModel" variable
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in both 0x1a and 0x1c, so a new model rereads both LiveData values
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the viewModel property hear the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, or 0 for the toolbar.
        // Returning true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onBadgesChange((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>>>) object, fieldId);
            case 2 :
                return onSelectedChallengeChange((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChange(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgesChange(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>>> Badges, int fieldId) {
        // fieldId 0 marks the badges LiveData dirty (bit 1); any other is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChallengeChange(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper> SelectedChallenge, int fieldId) {
        // fieldId 0 marks the selected challenge dirty (bit 2); any other is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the toolbar so its LiveData observation follows the same lifecycle as
        // this binding's.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>>> badges = null;
            pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<pl.evnovel.alkyrecovery.api.model.Badge>> badgesGetValue = null;
            pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus badgesGetValueStatus = null;
            androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper> selectedChallenge = null;
            pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper selectedChallengeGetValue = null;
            pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeStatus selectedChallengeGetValueStatus = null;
            pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel viewModel = mViewModel;
            boolean showStartButton = false;
            boolean visibleOrGoneloadProgress = false;
            boolean badgesLoaded = false;

            // 0x1e covers bits 1–4. If only the toolbar bit (0x1) is set, every read is skipped
            // and just the toolbar is executed.
            if ((dirtyFlags & 0x1eL) != 0) {
                // 0x1a covers bits 1, 3 and 4. Example: if only the selected challenge changed
                // (0x4), then 0x4 & 0x1a is 0, so the badge reads are skipped.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getSelectedChallengeBadges()
                        badges = viewModel.getSelectedChallengeBadges();
                    }

                    // Also runs when badges is null, replacing whatever was registered in slot 1.
                    // A previous model's LiveData then stops triggering rebinds.
                    updateLiveDataRegistration(1, badges);

                    if (badges != null) {
                        // read viewModel.selectedChallengeBadges.getValue()
                        badgesGetValue = badges.getValue();
                    }

                    if (badgesGetValue != null) {
                        // read viewModel.selectedChallengeBadges.getValue().getStatus()
                        badgesGetValueStatus = badgesGetValue.getStatus();
                    }

                    // A null model, LiveData, value or status leaves the status null. Any status
                    // other than LOADING hides the progress bar, and any other than SUCCESS hides
                    // the four result views.
                    visibleOrGoneloadProgress = badgesGetValueStatus == pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING;
                    badgesLoaded = badgesGetValueStatus == pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.SUCCESS;
                }
                // 0x1c covers bits 2, 3 and 4: the selected challenge changed, the model was
                // replaced, or everything was invalidated.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getSelectedChallenge()
                        selectedChallenge = viewModel.getSelectedChallenge();
                    }

                    updateLiveDataRegistration(2, selectedChallenge);

                    if (selectedChallenge != null) {
                        // read viewModel.selectedChallenge.getValue()
                        selectedChallengeGetValue = selectedChallenge.getValue();
                    }

                    if (selectedChallengeGetValue != null) {
                        // read viewModel.selectedChallenge.getValue().getStatus()
                        selectedChallengeGetValueStatus = selectedChallengeGetValue.getStatus();
                    }

                    // The start button is shown only for NOT_STARTED; a null status anywhere in
                    // the chain hides it.
                    showStartButton = selectedChallengeGetValueStatus == pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeStatus.NOT_STARTED;
                }
            }
        // Uses the same mask as the read branch, so only freshly computed values are applied.
        // Otherwise the false defaults are never written.
        if ((dirtyFlags & 0x1aL) != 0) {
                // The ProgressBar named progress belongs with the result views and appears on
                // SUCCESS. progressBar is the loading indicator.
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.progress, badgesLoaded);
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.progressBar, visibleOrGoneloadProgress);
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.progressLabel, badgesLoaded);
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.recyclerView, badgesLoaded);
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.resultLabel, badgesLoaded);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.startChallengeButton, showStartButton);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only full invalidation sets bit 4, that is, construction or invalidateAll.
            this.startChallengeButton.setOnClickListener(startChallengeClickListener);
        }
        // Runs after this binding's own views, on every pass, whatever flags were set.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the call use the same
        // object. A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onStartChallengeClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.selectedChallengeBadges
        flag 2 (0x4L): viewModel.selectedChallenge
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
