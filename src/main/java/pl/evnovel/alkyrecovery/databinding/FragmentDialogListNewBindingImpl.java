/*
 * Binds a dialogs-list screen with four tabs and a search field to a DialogsListViewModel and an
 * included toolbar binding. Setting the view model, a LiveData change, or a full invalidation each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, reads the search-visibility and selected-tab LiveData, and updates only the views whose
 * bits are set. Tab clicks come back through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards a tab index to the view model. Flag updates are guarded
 * by synchronizing on the binding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.generated.callback.OnClickListener;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel;

/**
 * Dirty bits: 0x1 is the search-visibility LiveData, 0x2 the selected-tab LiveData, 0x4 the
 * toolbar, 0x8 a new view model, and 0x10 a full invalidation. Higher bits are only used in
 * executeBindings' local copy.
 */
public class FragmentDialogListNewBindingImpl extends FragmentDialogListNewBinding implements pl.evnovel.alkyrecovery.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match the bindings array the constructor indexes. The root at slot 0
        // includes the toolbar layout, which lands at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {10}, new int[] {R.layout.view_toolbar});
        // Views found by id fill slots 11 to 15. The constructor reads these as the frame layout,
        // two guidelines and two barriers; none of them get bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.guidelineEnd, 12);
        sViewsWithIds.put(R.id.topBarrier, 13);
        sViewsWithIds.put(R.id.tabsBarrier, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Created once in the constructor and attached in executeBindings only on a full-invalidation
     * pass. Each one calls _internalCallbackOnClick with its own source id.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public FragmentDialogListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array by walking the root view; the second constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentDialogListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields. Ids 0 and 1 are the two view-model LiveData and id 2
        // is the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tag on each bound view is cleared, so only the root keeps a tag, set
        // next to this binding.
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.tabGeneral.setTag(null);
        this.tabGeneralHighlighter.setTag(null);
        this.tabGroups.setTag(null);
        this.tabGroupsHighlighter.setTag(null);
        this.tabPrivateMessages.setTag(null);
        this.tabPrivateMessagesHighlighter.setTag(null);
        this.tabTherapists.setTag(null);
        this.tabTherapistsHighlighter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // This must run after the callbacks are assigned, because the pass it schedules attaches
        // them to the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping the all-ones starting value. 0x10 is part
                // of both masks checked in executeBindings, so the next pass still refreshes the
                // search field, every tab and the click listeners.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar has its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; for any other id the method returns false and leaves
        // state unchanged.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel ViewModel) {
        // The field is written before bit 0x8 is set, so a rebind triggered by that bit reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the property with id 26 are notified before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so its own LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 or 1) or 2 for the
        // toolbar. The method returns true only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchInputVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSearchInputVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearchInputVisible, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change sets bit 0x4. No view update in executeBindings tests it;
                    // the toolbar rebinds itself through executeBindingsOn.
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
            // Flags are taken and cleared under the lock. A change that arrives while the views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedTabIndexGetValue = null;
        // The view model is read once, so all values in this pass come from the same instance.
        DialogsListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSearchInputVisibleGetValue = null;
        boolean viewModelIsSelected = false;
        boolean viewModelIsSelected1 = false;
        boolean viewModelIsSelected2 = false;
        boolean viewModelIsSelected3 = false;
        int tabPrivateMessagesViewAndroidColorBlack80OpacityTabPrivateMessagesViewAndroi = 0;
        int tabTherapistsViewAndroidColorBlack80OpacityTabTherapistsViewAndroidColorBla = 0;
        int tabGeneralViewAndroidColorBlack80OpacityTabGeneralViewAndroidColorBlack05Op = 0;
        int tabGroupsViewAndroidColorBlack80OpacityTabGroupsViewAndroidColorBlack05Opac = 0;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together. A toolbar-only change (0x4) skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {

                    // 0x19 covers a search-visibility change, a new view model, or a full
                    // invalidation.
                    if ((dirtyFlags & 0x19L) != 0) {
                            LiveData<java.lang.Boolean> viewModelIsSearchInputVisible = null;
                            if (viewModel != null) {
                                // read viewModel.isSearchInputVisible
                                viewModelIsSearchInputVisible = viewModel.isSearchInputVisible();
                            }
                            // Observer slot 0 is pointed at the current view model's LiveData, so
                            // replacing the view model moves the observation to the new object.
                            updateLiveDataRegistration(0, viewModelIsSearchInputVisible);

                            // read viewModel.isSearchInputVisible.getValue()
                            if (viewModelIsSearchInputVisible != null) {
                                viewModelIsSearchInputVisibleGetValue = viewModelIsSearchInputVisible.getValue();
                            }
                    }
                    // 0x1a covers a tab-index change, a new view model, or a full invalidation.
                    if ((dirtyFlags & 0x1aL) != 0) {
                            LiveData<java.lang.Integer> viewModelSelectedTabIndex = null;
                            if (viewModel != null) {
                                // read viewModel.selectedTabIndex
                                viewModelSelectedTabIndex = viewModel.getSelectedTabIndex();
                            }
                            updateLiveDataRegistration(1, viewModelSelectedTabIndex);

                            // read viewModel.selectedTabIndex.getValue()
                            if (viewModelSelectedTabIndex != null) {
                                // With no view model or a null value, this stays null. safeUnbox
                                // then yields 0, so the first tab counts as selected.
                                viewModelSelectedTabIndexGetValue = viewModelSelectedTabIndex.getValue();
                            }


                            // read ViewModel.selectedTabIndex.getValue() == 2
                            viewModelIsSelected = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexGetValue)) == (2);
                            // read ViewModel.selectedTabIndex.getValue() == 0
                            viewModelIsSelected1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexGetValue)) == (0);
                            // read ViewModel.selectedTabIndex.getValue() == 3
                            viewModelIsSelected2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexGetValue)) == (3);
                            // read ViewModel.selectedTabIndex.getValue() == 1
                            viewModelIsSelected3 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIndexGetValue)) == (1);
                    // Each comparison result is recorded as a branch bit in the local flag copy
                    // only. mDirtyFlags is not touched.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsSelected) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsSelected1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsSelected2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsSelected3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                // read (ViewModel.selectedTabIndex.getValue() == 2) ? @color/black_80_opacity : @color/black_05_opacity
                tabGroupsViewAndroidColorBlack80OpacityTabGroupsViewAndroidColorBlack05Opac = ((viewModelIsSelected) ? (getColorFromResource(tabGroups, R.color.black_80_opacity)) : (getColorFromResource(tabGroups, R.color.black_05_opacity)));
                // read (ViewModel.selectedTabIndex.getValue() == 0) ? @color/black_80_opacity : @color/black_05_opacity
                tabGeneralViewAndroidColorBlack80OpacityTabGeneralViewAndroidColorBlack05Op = ((viewModelIsSelected1) ? (getColorFromResource(tabGeneral, R.color.black_80_opacity)) : (getColorFromResource(tabGeneral, R.color.black_05_opacity)));
                // read (ViewModel.selectedTabIndex.getValue() == 3) ? @color/black_80_opacity : @color/black_05_opacity
                tabTherapistsViewAndroidColorBlack80OpacityTabTherapistsViewAndroidColorBla = ((viewModelIsSelected2) ? (getColorFromResource(tabTherapists, R.color.black_80_opacity)) : (getColorFromResource(tabTherapists, R.color.black_05_opacity)));
                // read (ViewModel.selectedTabIndex.getValue() == 1) ? @color/black_80_opacity : @color/black_05_opacity
                tabPrivateMessagesViewAndroidColorBlack80OpacityTabPrivateMessagesViewAndroi = ((viewModelIsSelected3) ? (getColorFromResource(tabPrivateMessages, R.color.black_80_opacity)) : (getColorFromResource(tabPrivateMessages, R.color.black_05_opacity)));
                    }
        }
        // The Boolean is passed as read and may be null when there is no view model or value.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.visibleOrGone(this.searchInput, viewModelIsSearchInputVisibleGetValue);
        }
        // Example: a tab index of 2 makes tabGroups black_80_opacity with its highlighter shown.
        // The other three tabs get black_05_opacity with their highlighters hidden.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tabGeneral.setTextColor(tabGeneralViewAndroidColorBlack80OpacityTabGeneralViewAndroidColorBlack05Op);
            BindingAdapters.visibleOrGone(this.tabGeneralHighlighter, Boolean.valueOf(viewModelIsSelected1));
            this.tabGroups.setTextColor(tabGroupsViewAndroidColorBlack80OpacityTabGroupsViewAndroidColorBlack05Opac);
            BindingAdapters.visibleOrGone(this.tabGroupsHighlighter, Boolean.valueOf(viewModelIsSelected));
            this.tabPrivateMessages.setTextColor(tabPrivateMessagesViewAndroidColorBlack80OpacityTabPrivateMessagesViewAndroi);
            BindingAdapters.visibleOrGone(this.tabPrivateMessagesHighlighter, Boolean.valueOf(viewModelIsSelected3));
            this.tabTherapists.setTextColor(tabTherapistsViewAndroidColorBlack80OpacityTabTherapistsViewAndroidColorBla);
            BindingAdapters.visibleOrGone(this.tabTherapistsHighlighter, Boolean.valueOf(viewModelIsSelected2));
        }
        // Listeners are set only on a full invalidation, since they do not depend on view-model
        // values.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tabGeneral.setOnClickListener(mCallback5);
            this.tabGroups.setOnClickListener(mCallback7);
            this.tabPrivateMessages.setOnClickListener(mCallback6);
            this.tabTherapists.setOnClickListener(mCallback8);
        }
        // The included toolbar runs its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source ids 1..4 select tabs 0..3
        DialogsListViewModel viewModel = mViewModel;
        // mViewModel is read at click time. A click before a view model is set, or after it is set
        // to null, does nothing.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onTabClick(0);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onTabClick(1);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onTabClick(2);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onTabClick(3);
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
