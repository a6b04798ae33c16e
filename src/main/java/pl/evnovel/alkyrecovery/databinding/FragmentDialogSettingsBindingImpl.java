/*
 * Connects the group settings dialog layout to a DialogSettingsViewModel. It maps the inflated
 * views, observes the view model's LiveData, and pushes their values into visibility, text,
 * enabled state and click handling. Each observed change or setViewModel call sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * recomputes only the views whose inputs are marked. Text typed into groupName flows back through
 * groupNameListener to the view model, and four click listeners route by id into
 * _internalCallbackOnClick. The included toolbar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

/**
 * Implements the click callback interface itself, so one switch on the listener id handles all
 * four clickable views.
 */
public class FragmentDialogSettingsBindingImpl extends FragmentDialogSettingsBinding implements pl.evnovel.alkyrecovery.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, embeds view_toolbar into binding slot 14. 27 is the total number of
        // slots that mapBindings fills, covering indices 0 to 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {14},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
        // Views that have an id but no binding expression land in slots 15 to 26, so the
        // constructor can hand them to the base class without binding anything on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.scrollView, 15);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineStart, 16);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineEnd, 17);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.avatarsGroup, 18);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.avatarViewpager, 19);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.label4, 20);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.usersRecyclerView, 21);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.optionsLabel, 22);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.notifications, 23);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.spacing, 24);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.loadingBg, 25);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.loadingProgress, 26);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener changeAvatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener selectFromAvatarsListLabelClickListener;
    @Nullable
    public final android.view.View.OnClickListener selectFromAvatarsListClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener groupNameListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of groupName once the watcher is installed at a full rebind,
        // and writes the current text into viewModel.groupName. If the view model or its LiveData
        // is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.getValue()
            //         is viewModel.groupName.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupName);
            // localize variables for thread safety
            pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel viewModel = mViewModel;
            // viewModel.groupName != null
            boolean viewModelGroupNameNotNull = false;
            // viewModel.groupName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupName = null;
            // viewModel != null
            boolean viewModelNotNull = false;


            // The model is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the call.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelGroupName = viewModel.getGroupName();

                viewModelGroupNameNotNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameNotNull) {




                    // Setting the LiveData reaches onGroupNameChanged through the slot-0 observer.
                    // That marks 0x1, and the next pass writes the same text back into the field.
                    viewModelGroupName.setValue(((java.lang.String) text));
                }
            }
        }
    };

    public FragmentDialogSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a 27-slot array using the include and id tables, then
        // passes the array to the mapping constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentDialogSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of locally observed slots, matching localFieldId cases 0 to 8 in
        // onFieldChange. The array slots must line up with the base constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (pl.evnovel.alkyrecovery.utils.views.PagerContainer) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[24]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Clears the tags that mapBindings used to place each bound view in the array, now that
        // the views are held in fields.
        this.addFromGallery.setTag(null);
        this.addFromGalleryLabel.setTag(null);
        this.avatar.setTag(null);
        this.avatarPagerContainer.setTag(null);
        this.changeAdmin.setTag(null);
        this.changeAvatar.setTag(null);
        this.deleteGroup.setTag(null);
        this.editLabel.setTag(null);
        this.groupName.setTag(null);
        this.leaveGroup.setTag(null);
        this.loadingGroup.setTag(null);
        // Slot 0 is the root ConstraintLayout, which the base class does not receive as a
        // parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectFromAvatarsList.setTag(null);
        this.selectFromAvatarsListLabel.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        changeAvatarClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 2);
        // Ids are fixed per view: avatar 1, changeAvatar 2, selectFromAvatarsList 3,
        // selectFromAvatarsListLabel 4. _internalCallbackOnClick switches on these ids.
        avatarClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 1);
        selectFromAvatarsListLabelClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 4);
        selectFromAvatarsListClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 3);
        // Begins with a full rebind, so the first executeBindings installs the listeners and binds
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every low-flag mask tested in executeBindings contains
                // 0x400, so this single bit selects every one of those blocks, plus the listener
                // block that only it opens.
                mDirtyFlags = 0x400L;
        }
        // The toolbar include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Reports pending work if either this binding or the included toolbar still has flags set.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the viewModel variable id, the same id that setViewModel announces. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel ViewModel) {
        // The model is stored before flagging, so the next pass reads it. Bit 0x200 is in every
        // view-model-dependent mask, so each LiveData is fetched again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its LiveData observation follows the same
        // lifecycle as this binding's.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case maps it to a dirty bit. Slots 2 and 6 both observe the LiveData returned by
        // isAdmin(), under separate bits.
        switch (localFieldId) {
            case 0 :
                return onGroupNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAvatarEditingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAdminChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onGroupNameValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onToolbarChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 6 :
                return onAdminPermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onNameEditingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onShowAvatarsListChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onGroupNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGroupName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Returning true tells the
        // base class to schedule a rebind; false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarEditingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAvatarEditing, int fieldId) {
        // Bit 0x2 feeds the gallery and icon-list pickers, the avatar, the pager and changeAvatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdminChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdmin, int fieldId) {
        // Bit 0x4 drives the admin-only views, the avatar's clickability, and whether the name
        // field is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGroupNameValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGroupNameValid, int fieldId) {
        // Bit 0x8 recomputes the error shown on groupName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // Bit 0x20 is excluded from mask 0x7df in executeBindings, so no local block reacts to it.
        // The toolbar is refreshed only through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x10 toggles loadingGroup visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdminPermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdminPermission, int fieldId) {
        // Bit 0x40 comes from the second isAdmin registration (slot 6) and only affects
        // changeAvatar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameEditingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameEditing, int fieldId) {
        // Bit 0x80 updates the edit label's text and color and the name field's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowAvatarsListChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAvatarsList, int fieldId) {
        // Bit 0x100 only matters while avatarEditing is true, because the pager visibility ignores
        // it otherwise.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupNameGetValue = null;
        java.lang.String groupNameError = null;
        java.lang.String editLabelText = null;
        int editLabelTextColor = 0;
        java.lang.Boolean viewModelAvatarEditingGetValue = null;
        boolean avatarEditing = false;
        boolean notAvatarEditing = false;
        java.lang.Boolean viewModelAdminGetValue = null;
        boolean admin = false;
        boolean notAdmin = false;
        java.lang.Boolean viewModelGroupNameValidGetValue = null;
        boolean groupNameValidIsNull = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelNameEditingGetValue = null;
        boolean nameEditing = false;
        java.lang.Boolean viewModelAdminPermissionGetValue = null;
        java.lang.Boolean viewModelShowAvatarsListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvatarEditing = null;
        // Every read in this pass uses this one local copy, so a concurrent setViewModel cannot
        // mix two models.
        pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdmin = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGroupNameValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdminPermission = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameEditing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAvatarsList = null;

        // 0x7df covers every local bit except 0x20 (toolbar). When only the toolbar is dirty, all
        // value reads are skipped.
        if ((dirtyFlags & 0x7dfL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.getGroupName();
                    }
                    // Moves the slot-0 observer onto the current LiveData, or drops it when null,
                    // so a replaced view model stops feeding this binding.
                    updateLiveDataRegistration(0, viewModelGroupName);


                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.getValue()
                        viewModelGroupNameGetValue = viewModelGroupName.getValue();
                    }
            }
            // avatarEditing is also read when 0x40 or 0x100 change, because it decides whether the
            // admin-permission and showAvatarsList values are used at all.
            if ((dirtyFlags & 0x742L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarEditing
                        viewModelAvatarEditing = viewModel.getAvatarEditing();
                    }
                    updateLiveDataRegistration(1, viewModelAvatarEditing);


                    if (viewModelAvatarEditing != null) {
                        // read viewModel.avatarEditing.getValue()
                        viewModelAvatarEditingGetValue = viewModelAvatarEditing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarEditing.getValue())
                    avatarEditing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarEditingGetValue);
                // Records the branch taken. 0x100000 (editing avatars) makes the pass fetch
                // showAvatarsList below; 0x80000 marks the other case.
                if((dirtyFlags & 0x702L) != 0) {
                    if(avatarEditing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x1000 (not editing avatars) makes the pass fetch the slot-6 admin value for
                // changeAvatar; 0x800 marks the editing case.
                if((dirtyFlags & 0x642L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarEditing.getValue())
                    notAvatarEditing = !avatarEditing;
                    if(notAvatarEditing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // safeUnbox turns a null admin into false, so notAdmin is then true.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.admin
                        viewModelAdmin = viewModel.isAdmin();
                    }
                    updateLiveDataRegistration(2, viewModelAdmin);


                    if (viewModelAdmin != null) {
                        // read viewModel.admin.getValue()
                        viewModelAdminGetValue = viewModelAdmin.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.admin.getValue())
                    admin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdminGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.admin.getValue())
                    notAdmin = !admin;
            }
            // Validity is read as a nullable Boolean, so the absence of a value can be treated
            // differently from false.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupNameValid
                        viewModelGroupNameValid = viewModel.getGroupNameValid();
                    }
                    updateLiveDataRegistration(3, viewModelGroupNameValid);


                    if (viewModelGroupNameValid != null) {
                        // read viewModel.groupNameValid.getValue()
                        viewModelGroupNameValidGetValue = viewModelGroupNameValid.getValue();
                    }


                    // read viewModel.groupNameValid.getValue() == null
                    groupNameValidIsNull = (viewModelGroupNameValidGetValue) == (null);
                // Records whether the validity value is null (0x1000000) or present (0x800000).
                if((dirtyFlags & 0x608L) != 0) {
                    if(groupNameValidIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Loading is passed on as the raw Boolean, without unboxing.
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // nameEditing is also read when admin (0x4) changes, because it gates whether admin
            // can enable the field.
            if ((dirtyFlags & 0x684L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameEditing
                        viewModelNameEditing = viewModel.getNameEditing();
                    }
                    updateLiveDataRegistration(7, viewModelNameEditing);


                    if (viewModelNameEditing != null) {
                        // read viewModel.nameEditing.getValue()
                        viewModelNameEditingGetValue = viewModelNameEditing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameEditing.getValue())
                    nameEditing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameEditingGetValue);
                // Records the nameEditing branch in 0x10000/0x400000 when true and 0x8000/0x200000
                // when false.
                if((dirtyFlags & 0x680L) != 0) {
                    if(nameEditing) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x40000 makes the pass read admin in its own block below. Example: only 0x80 is
                // set and nameEditing is true, so the 0x604 block is skipped and the admin value
                // comes from the 0x40000 block instead.
                if((dirtyFlags & 0x684L) != 0) {
                    if(nameEditing) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Example: nameEditing true gives the save string in purple_darker; false or null
                // gives the edit string in edit_profile_text_secondary.
                if((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.nameEditing.getValue() ? @string/save : @string/edit
                    editLabelText = nameEditing ? editLabel.getResources().getString(R.string.save) : editLabel.getResources().getString(R.string.edit);

                    // read viewModel.nameEditing.getValue() ? @color/purple_darker : @color/edit_profile_text_secondary
                    editLabelTextColor = nameEditing ? androidx.databinding.ViewDataBinding.getColorFromResource(editLabel, R.color.purple_darker) : androidx.databinding.ViewDataBinding.getColorFromResource(editLabel, R.color.edit_profile_text_secondary);
                }
            }
        }
        // Re-registers slot 2 with the isAdmin LiveData and reads its value. This is reached only
        // through the nameEditing branch.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.admin
                    viewModelAdmin = viewModel.isAdmin();
                }
                updateLiveDataRegistration(2, viewModelAdmin);


                if (viewModelAdmin != null) {
                    // read viewModel.admin.getValue()
                    viewModelAdminGetValue = viewModelAdmin.getValue();
                }
        }
        // A null validity counts as valid, so no error shows before the view model sets a value.
        // Example: null gives true and a null error; false gives the error_empty_field text.
        if ((dirtyFlags & 0x608L) != 0) {

                // read viewModel.groupNameValid.getValue() == null ? true : viewModel.groupNameValid.getValue()
                boolean groupNameValid = groupNameValidIsNull ? true : viewModelGroupNameValidGetValue;
            // Records the resolved validity as 0x4000 (valid) or 0x2000 (invalid).
            if((dirtyFlags & 0x608L) != 0) {
                if(groupNameValid) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // an invalid group name shows @string/error_empty_field, a valid one clears the error
                groupNameError = !groupNameValid ? this.groupName.getResources().getString(R.string.error_empty_field) : null;
        }
        // Reads isAdmin into slot 6 only while avatars are not being edited. That way changeAvatar
        // follows admin under its own bit 0x40, separate from slot 2.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.admin
                    viewModelAdminPermission = viewModel.isAdmin();
                }
                updateLiveDataRegistration(6, viewModelAdminPermission);


                if (viewModelAdminPermission != null) {
                    // read viewModel.admin.getValue()
                    viewModelAdminPermissionGetValue = viewModelAdminPermission.getValue();
                }
        }
        // showAvatarsList is fetched and observed only when avatarEditing is true. Otherwise its
        // value stays null and the pager gets false.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAvatarsList
                    viewModelShowAvatarsList = viewModel.getShowAvatarsList();
                }
                updateLiveDataRegistration(8, viewModelShowAvatarsList);


                if (viewModelShowAvatarsList != null) {
                    // read viewModel.showAvatarsList.getValue()
                    viewModelShowAvatarsListGetValue = viewModelShowAvatarsList.getValue();
                }
        }
        java.lang.Boolean changeAvatarVisible = null;
        // Example: not editing avatars with admin true gives true; editing avatars gives false
        // whatever the admin value is.
        if ((dirtyFlags & 0x642L) != 0) {


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarEditing.getValue()) ? viewModel.admin.getValue() : false
            changeAvatarVisible = notAvatarEditing ? viewModelAdminPermissionGetValue : false;
        }
        boolean groupNameEnabled = false;
        // The field is editable only while nameEditing and admin are both true. Example: editing
        // with admin false gives false.
        if ((dirtyFlags & 0x684L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameEditing.getValue() ? viewModel.admin.getValue() : false)
            groupNameEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(nameEditing ? viewModelAdminGetValue : false));
        }
        java.lang.Boolean avatarPagerVisible = null;
        // Example: editing avatars with showAvatarsList true shows the pager; not editing gives
        // false.
        if ((dirtyFlags & 0x702L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarEditing.getValue()) ? viewModel.showAvatarsList.getValue() : false
            avatarPagerVisible = avatarEditing ? viewModelShowAvatarsListGetValue : false;
        }

        if ((dirtyFlags & 0x602L) != 0) {

            // The gallery and icon-list pickers and their labels receive the raw avatarEditing
            // Boolean, while the avatar receives its unboxed negation.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.addFromGallery, viewModelAvatarEditingGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.addFromGalleryLabel, viewModelAvatarEditingGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.avatar, java.lang.Boolean.valueOf(notAvatarEditing));
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.selectFromAvatarsList, viewModelAvatarEditingGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.selectFromAvatarsListLabel, viewModelAvatarEditingGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // setOnClick also sets clickable to admin, so a non-admin tap on the avatar does not
            // fire avatarClickListener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.avatar, avatarClickListener, admin);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.changeAdmin, viewModelAdminGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.deleteGroup, viewModelAdminGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.editLabel, viewModelAdminGetValue);
            // changeAdmin, deleteGroup and editLabel follow the raw admin Boolean, while
            // leaveGroup gets the negation. A null admin therefore gives leaveGroup true.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.leaveGroup, java.lang.Boolean.valueOf(notAdmin));
        }
        if ((dirtyFlags & 0x702L) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.avatarPagerContainer, avatarPagerVisible);
        }
        // Only a full rebind attaches the click listeners and the text watcher, so each is
        // installed once rather than on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.changeAvatar.setOnClickListener(changeAvatarClickListener);
            // Only the inverse-binding listener is set, so each edit is pushed back to the view
            // model and no other text callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupNameListener);
            this.selectFromAvatarsList.setOnClickListener(selectFromAvatarsListClickListener);
            this.selectFromAvatarsListLabel.setOnClickListener(selectFromAvatarsListLabelClickListener);
        }
        if ((dirtyFlags & 0x642L) != 0) {

            // changeAvatar is recomputed when avatarEditing, the slot-6 admin value or the model
            // changes.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.changeAvatar, changeAvatarVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Text and color come from the same nameEditing branch and always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, editLabelText);
            this.editLabel.setTextColor(editLabelTextColor);
        }
        if ((dirtyFlags & 0x684L) != 0) {

            // Disabling the field while not in name-edit mode keeps non-admins and idle states
            // from typing into it.
            this.groupName.setEnabled(groupNameEnabled);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // On a round trip from groupNameListener the text is already equal, and the library's
            // setText leaves an equal text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, viewModelGroupNameGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null error clears any message currently shown on the field.
            this.groupName.setError(groupNameError);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // loadingGroup receives the raw Boolean, which may be null before loading is set.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.loadingGroup, viewModelLoadingGetValue);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Avatar (id 1) and changeAvatar (id 2) both enter avatar edit mode. Clicks do nothing
            // while no view model is set.
            case 1: {
                // localize variables for thread safety
                pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.setAvatarEditMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.setAvatarEditMode();
                }
                break;
            }
            // Ids 3 and 4, the icon-list picker and its label, both call
            // onSelectAvatarsFromIconsClick, so either view opens the same action.
            case 3: {
                // localize variables for thread safety
                pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onSelectAvatarsFromIconsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.onSelectAvatarsFromIconsClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x100 observed fields, 0x200 the view model, 0x400 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
