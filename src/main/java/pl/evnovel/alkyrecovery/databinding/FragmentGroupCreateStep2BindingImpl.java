/*
 * Binds the second group-creation screen's views to a GroupCreateViewModel and keeps them in step
 * with three of its LiveData values and an included toolbar. The constructors first locate the
 * views by slot. invalidateAll then marks flag 0x20 and asks for a rebind. LiveData changes arrive
 * through onFieldChange, which sets one dirty bit per source; executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose masks match. Text
 * typed into nameInput flows back into viewModel.groupName through nameInputListener, so the name
 * field is bound both ways.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pl.evnovel.alkyrecovery.R;

public class FragmentGroupCreateStep2BindingImpl extends FragmentGroupCreateStep2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 binding slots; the view_toolbar include sits inside the view at slot
        // 1, and its binding lands in slot 5, which the constructor hands to the parent as the
        // toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        // Slots 6 to 20 are views found by these ids; slots 0 to 4 are the views the constructor
        // retags and the binding expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.label1, 8);
        sViewsWithIds.put(R.id.label2, 9);
        sViewsWithIds.put(R.id.pagerContainer, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.label3, 12);
        sViewsWithIds.put(R.id.avatarError, 13);
        sViewsWithIds.put(R.id.avatarBarrier, 14);
        sViewsWithIds.put(R.id.nameLayout, 15);
        sViewsWithIds.put(R.id.label4, 16);
        sViewsWithIds.put(R.id.usersRecyclerView, 17);
        sViewsWithIds.put(R.id.arrowIcon, 18);
        sViewsWithIds.put(R.id.loadingBg, 19);
        sViewsWithIds.put(R.id.loadingProgress, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameInputListener = new InverseBindingListener() {
        // Runs when nameInput's text changes, through the watcher installed in executeBindings,
        // and copies the current text into viewModel.groupName. It does nothing when either the
        // view model or its groupName is null, so text typed before setViewModel is not recorded.
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.value
            //         is viewModel.groupName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel viewModel = mViewModel;
            // viewModel.groupName
            pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<java.lang.String> viewModelGroupName = null;
            // viewModel.groupName != null
            boolean viewModelGroupNameJavaLangObjectNotNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {


                viewModelGroupName = viewModel.getGroupName();

                viewModelGroupNameJavaLangObjectNotNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNotNull) {




                    // While slot 1 observes this LiveData, setting it marks bit 0x2 through
                    // onGroupNameChanged, so the next executeBindings pushes the same value back
                    // into nameInput.
                    viewModelGroupName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentGroupCreateStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-entry array, placing the included toolbar
        // binding and the id-mapped views at the indexes given by the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentGroupCreateStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots: toolbar (0), groupName (1), saveResult (2)
        // and groupNameValid (3), the same numbering as the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (pl.evnovel.alkyrecovery.utils.views.PagerContainer) bindings[10]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so none
        // of them keeps a binding tag after setup.
        this.loadingGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.saveGroup.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces the first full pass by setting 0x20 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3e, 0x32, 0x34, 0x38 and 0x20
                // itself), so this single bit re-runs every section and reinstalls the text
                // watcher; the toolbar is invalidated separately because the included binding
                // tracks its own flags.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar counts too, since executeBindings ends by running
        // it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 26 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x32, 0x34 and 0x38 masks, so a new view model re-reads
            // groupName, saveResult and groupNameValid and re-registers each of them.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that its viewModel property (id 26) changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its LiveData bindings observe under the
        // same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration or for the toolbar; any
        // other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onGroupNameChanged((pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onSaveResultChanged((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<pl.evnovel.alkyrecovery.api.model.Dialog>>) object, fieldId);
            case 3 :
                return onGroupNameValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the bit; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGroupNameChanged(pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<java.lang.String> GroupName, int fieldId) {
        // Bit 0x2 feeds only the 0x32 mask, so a new group name updates nameInput's text and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaveResultChanged(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<pl.evnovel.alkyrecovery.api.model.Dialog>> SaveResult, int fieldId) {
        // Bit 0x4 feeds the 0x34 mask, which re-reads the save status and updates loadingGroup and
        // saveGroup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGroupNameValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> GroupNameValid, int fieldId) {
        // Bit 0x8 feeds the 0x38 mask, which recomputes the error shown on nameInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view updates below sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel viewModel = mViewModel;
        pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<java.lang.String> viewModelGroupName = null;
        java.lang.String viewModelGroupNameGetValue = null;
        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<pl.evnovel.alkyrecovery.api.model.Dialog>> viewModelSaveResult = null;
        pl.evnovel.alkyrecovery.utils.api.ApiResource<pl.evnovel.alkyrecovery.api.model.Dialog> viewModelSaveResultGetValue = null;
        pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus viewModelSaveResultGetValueStatus = null;
        boolean viewModelSaveResultGetValueStatusApiResourceStatusLOADING = false;
        boolean viewModelSaveResultGetValueStatusApiResourceStatusLOADING1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGroupNameValid = null;
        java.lang.Boolean viewModelGroupNameValidGetValue = null;
        boolean viewModelGroupNameValidGetValueJavaLangObjectNull = false;
        boolean viewModelGroupNameValidGetValueJavaLangObjectNullBooleanTrue = false;
        java.lang.String nameInputError = null;

        // 0x3e covers every bit except the toolbar's 0x1; when only the toolbar changed, all reads
        // are skipped and only executeBindingsOn at the end does any work.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.groupName
                            viewModelGroupName = viewModel.getGroupName();
                        }

                        // Runs before the null check, so slot 1 follows whatever groupName the
                        // current view model returns, including none.
                        updateLiveDataRegistration(1, viewModelGroupName);


                        if (viewModelGroupName != null) {
                            // read viewModel.groupName.getValue()
                            viewModelGroupNameGetValue = viewModelGroupName.getValue();
                        }
                    }

            if ((dirtyFlags & 0x34L) != 0) {



                            if (viewModel != null) {
                                // read viewModel.saveResult
                                viewModelSaveResult = viewModel.getSaveResult();
                            }

                        // Re-points slot 2 at the current saveResult so later status changes reach
                        // onSaveResultChanged.
                        updateLiveDataRegistration(2, viewModelSaveResult);


                        if (viewModelSaveResult != null) {
                            // read viewModel.saveResult.getValue()
                            viewModelSaveResultGetValue = viewModelSaveResult.getValue();
                        }

                        // With no result yet the status stays null, and null != LOADING yields
                        // true, so saveGroup is enabled and loadingGroup is not shown; only a
                        // LOADING status flips both.
                        if (viewModelSaveResultGetValue != null) {
                            // read viewModel.saveResult.getValue().getStatus()
                            viewModelSaveResultGetValueStatus = viewModelSaveResultGetValue.getStatus();
                        }


                        // read viewModel.saveResult.getValue().getStatus() != ApiResourceStatus.LOADING
                        viewModelSaveResultGetValueStatusApiResourceStatusLOADING = (viewModelSaveResultGetValueStatus) != (pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
                        // read viewModel.saveResult.getValue().getStatus() == ApiResourceStatus.LOADING
                        viewModelSaveResultGetValueStatusApiResourceStatusLOADING1 = (viewModelSaveResultGetValueStatus) == (pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
                    }

            if ((dirtyFlags & 0x38L) != 0) {


                            if (viewModel != null) {
                                // read viewModel.groupNameValid
                                viewModelGroupNameValid = viewModel.getGroupNameValid();
                            }



                    // Re-points slot 3 at the current groupNameValid for the same reason as slots
                    // 1 and 2.
                    updateLiveDataRegistration(3, viewModelGroupNameValid);


                        if (viewModelGroupNameValid != null) {
                            // read viewModel.groupNameValid.getValue()
                            viewModelGroupNameValidGetValue = viewModelGroupNameValid.getValue();
                        }

                        // read viewModel.groupNameValid.getValue() == null
                        viewModelGroupNameValidGetValueJavaLangObjectNull = (viewModelGroupNameValidGetValue) == (null);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelGroupNameValidGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // A null validity value counts as valid. For example, null gives true and no error, true
        // gives true, and false gives the error string.
        if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.groupNameValid.getValue() == null ? true : viewModel.groupNameValid.getValue()
                viewModelGroupNameValidGetValueJavaLangObjectNullBooleanTrue = ((viewModelGroupNameValidGetValueJavaLangObjectNull) ? (true) : (viewModelGroupNameValidGetValue));
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelGroupNameValidGetValueJavaLangObjectNullBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // an invalid group name shows the empty field error
                    if (!viewModelGroupNameValidGetValueJavaLangObjectNullBooleanTrue) {
                        nameInputError = nameInput.getResources().getString(R.string.error_empty_field);
                    }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    // Both views take opposite flags from the same status, so the loading group
                    // and an enabled save button are never requested at the same time.
                    pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.loadingGroup, java.lang.Boolean.valueOf(viewModelSaveResultGetValueStatusApiResourceStatusLOADING1));
                    this.saveGroup.setEnabled(viewModelSaveResultGetValueStatusApiResourceStatusLOADING);
                }
            if ((dirtyFlags & 0x32L) != 0) {

                    // The text adapter leaves the view alone when the text is unchanged, so the
                    // value echoed back from nameInputListener does not reset the cursor.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelGroupNameGetValue);
                }
            if ((dirtyFlags & 0x38L) != 0) {

                    // When the name is valid, nameInputError is still null here, so setError
                    // clears any earlier message.
                    this.nameInput.setError(nameInputError);
                }
            // This runs only on a full invalidation (0x20). The watcher is installed once and then
            // left in place, with only the after-change listener, nameInputListener, set.
            if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputListener);
            }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.groupName
        flag 2 (0x4L): viewModel.saveResult
        flag 3 (0x8L): viewModel.groupNameValid
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.groupNameValid.getValue() == null ? true : viewModel.groupNameValid.getValue()
        flag 7 (0x80L): viewModel.groupNameValid.getValue() == null ? true : viewModel.groupNameValid.getValue()
        flag 8 (0x100L): !(viewModel.groupNameValid.getValue() == null ? true : viewModel.groupNameValid.getValue()) ? @string/error_empty_field : null
        flag 9 (0x200L): !(viewModel.groupNameValid.getValue() == null ? true : viewModel.groupNameValid.getValue()) ? @string/error_empty_field : null
    flag mapping end*/
}
