/*
 * Connects QuestionnaireViewModel to the questionnaire dialog by observing two LiveData<Boolean>:
 * loading drives the visibility of a Group, and lastPage drives the text of the next button.
 * Changes arrive through onFieldChange, which dispatches by observable slot to onLoadingChanged or
 * onLastPageChanged. Each of these sets its dirty bit and returns true so a rebind follows.
 * executeBindings reads only the parts whose own bit, the model bit 0x4 or the invalidate bit 0x8
 * is set. It re-registers the matching LiveData in its slot and then writes the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel;

public class DialogQuestionnaireBindingImpl extends DialogQuestionnaireBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold views reached only by id. Slots 0 to 2 are the root, the next button
        // and the Group, which carry expressions.
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.loadingBg, 5);
        sViewsWithIds.put(R.id.loadingProgress, 6);
    }
    /**
     * Group taken from slot 2, whose visibility follows loading. It is kept here because the
     * parent class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;

    public DialogQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for loading and slot 1 for lastPage,
        // the slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (me.relex.circleindicator.CircleIndicator3) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.next.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks 0xd and 0xe, so an invalidation refreshes both the Group
                // and the button.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the "viewModel" binding variable
        if (26 == variableId) {
            setViewModel((QuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls in both masks, so a new model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes slot 0 holds loading, as registered in executeBindings.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLastPageChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // The LiveData listener reports a change with field id 0. Any other id leaves the flags
        // alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastPageChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLastPage, int fieldId) {
        // Same rule as onLoadingChanged, but sets 0x2 so only the button text is refreshed.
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
            // Snapshot and clear in one locked step, so a change arriving during this pass sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLastPage = null;
        java.lang.Boolean viewModelLastPageGetValue = null;
        boolean viewModelIsLastPage = false;
        pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel viewModel = mViewModel;
        java.lang.String nextAndroidStringSave = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xf is the union of the four input bits.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd means loading, model or invalidate. For example, a loading change sets only
                // 0x1: 0x1 & 0xd is non-zero while 0x1 & 0xe is zero, so only the Group is updated
                // and lastPage is not read.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Observes the current loading LiveData in slot 0, replacing any earlier one,
                    // so after a model swap only the new model's changes arrive. Passing null
                    // unregisters the slot.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastPage
                        viewModelLastPage = viewModel.getLastPage();
                    }
                    // Same registration for lastPage in slot 1.
                    updateLiveDataRegistration(1, viewModelLastPage);

                    if (viewModelLastPage != null) {
                        // read viewModel.lastPage.getValue()
                        viewModelLastPageGetValue = viewModelLastPage.getValue();
                    }
                    // safeUnbox maps a null value to false, so a missing model, LiveData or value
                    // shows the next label.
                    viewModelIsLastPage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastPageGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsLastPage) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.lastPage.getValue() ? @string/save : @string/next
                        nextAndroidStringSave = viewModelIsLastPage ? next.getResources().getString(R.string.save) : next.getResources().getString(R.string.next);
                }
        }
        // visibleOrGone receives the raw Boolean, which is null when the model, the LiveData or
        // its value is absent.
        if ((dirtyFlags & 0xdL) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.mboundView2, viewModelLoadingGetValue);
        }
        // The text is the save string on the last page and the next string otherwise, both read
        // from the button's resources.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.next, nextAndroidStringSave);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.lastPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.lastPage.getValue() ? @string/save : @string/next
        flag 5 (0x20L): viewModel.lastPage.getValue() ? @string/save : @string/next
    flag mapping end*/
}
