/*
 * Binds the profile-editing settings screen to a ProfileEditViewModel. It turns the model's
 * Boolean LiveData values (user-data editing, avatar editing, avatar list, photo changed, loading)
 * into view visibility, and turns six view clicks into view-model calls. LiveData observers reach
 * onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the LiveData whose bits are set, re-registers the
 * observers, applies visibility and finally runs the seven included layout bindings. setViewModel
 * and invalidateAll write to the same flag word, so every change path ends in a shared
 * executeBindings pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel;

/**
 * Implements the Listener interface so the six OnClickListener instances built in the constructor
 * can route clicks back to _internalCallbackOnClick with their source id.
 */
public class FragmentSettingsEditProfileBindingImpl extends FragmentSettingsEditProfileBinding implements pl.evnovel.alkyrecovery.generated.callback.OnClickListener.Listener {

    /**
     * Include table read by mapBindings; it is filled in the static block below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings can place the avatar,
     * guidelines, barrier, pager and loading views by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array, one more than the highest slot used (26), and the
        // first constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root view (slot 0) contains one include, the toolbar layout, which is stored in slot
        // 14.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {14},
            new int[] {R.layout.view_toolbar});
        // The inputs container in slot 8 holds six includes in this order: view_profile_edit_input
        // at 15, 16 and 19, gender at 17, birth date at 18 and description at 20. The
        // constructor's casts rely on this exact slot order.
        sIncludes.setIncludes(8, 
            new String[] {"view_profile_edit_input", "view_profile_edit_input", "view_profile_edit_gender", "view_profile_edit_birth_date", "view_profile_edit_input", "view_profile_edit_description"},
            new int[] {15, 16, 17, 18, 19, 20},
            new int[] {R.layout.view_profile_edit_input, R.layout.view_profile_edit_input, R.layout.view_profile_edit_gender, R.layout.view_profile_edit_birth_date, R.layout.view_profile_edit_input, R.layout.view_profile_edit_description});
        // Slots 13 and 21 to 26 are filled by id lookup through this map, after the tagged views
        // in slots 1 to 12 and the includes in slots 14 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.guideline_start, 21);
        sViewsWithIds.put(R.id.guideline_end, 22);
        sViewsWithIds.put(R.id.avatarsBarrier, 23);
        sViewsWithIds.put(R.id.avatarViewpager, 24);
        sViewsWithIds.put(R.id.loadingBg, 25);
        sViewsWithIds.put(R.id.loadingProgress, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group mLoadingGroup;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mChangeAvatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener mRemoveAccountClickListener;
    @Nullable
    public final android.view.View.OnClickListener mAvatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSelectFromAvatarsListLabelClickListener;
    @Nullable
    public final android.view.View.OnClickListener mCancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSelectFromAvatarsListClickListener;

    /**
     * Inflation entry point: mapBindings walks the root view into a 27-slot array, which the
     * second constructor then unpacks.
     */
    public FragmentSettingsEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observed local fields, ids 0 to 11, matching the
        // cases that onFieldChange handles. The casts below must follow the slot layout set up in
        // the static block.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (pl.evnovel.alkyrecovery.utils.views.PagerContainer) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding) bindings[19]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileEditDescriptionBinding) bindings[20]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding) bindings[16]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileEditGenderBinding) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[14]
            );
        // Each tag was needed only for mapBindings to find its view, so it is cleared once the
        // view has been captured.
        this.addFromGallery.setTag(null);
        this.addFromGalleryLabel.setTag(null);
        this.avatarPagerContainer.setTag(null);
        this.cancelButton.setTag(null);
        this.changeAvatar.setTag(null);
        this.inputsLayout.setTag(null);
        // The root, the container and the loading group are held only by this class and come from
        // slots 0, 1 and 12.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        this.mLoadingGroup = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mLoadingGroup.setTag(null);
        this.removeAccount.setTag(null);
        this.saveButton.setTag(null);
        this.selectFromAvatarsList.setTag(null);
        this.selectFromAvatarsListLabel.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mChangeAvatarClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 2);
        mRemoveAccountClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 5);
        mSelectFromAvatarsListClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 3);
        mCancelClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 6);
        mSelectFromAvatarsListLabelClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 4);
        mAvatarClickListener = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 1);
        // Sets the all-bit 0x2000 so the first executeBindings applies every visibility and
        // attaches the click listeners. Only that bit triggers the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them. The all-bit 0x2000 is part of every
                // mask that executeBindings tests (0x3893, 0x3081, 0x3802, 0x3002, 0x3010 and
                // 0x2000), so this one bit forces every branch to run.
                mDirtyFlags = 0x2000L;
        }
        // Each included binding keeps its own flags, so each one must be invalidated separately
        // for a full refresh.
        toolbarLayout.invalidateAll();
        nicknameLayout.invalidateAll();
        emailLayout.invalidateAll();
        genderLayout.invalidateAll();
        birthDateLayout.invalidateAll();
        cityLayout.invalidateAll();
        descriptionLayout.invalidateAll();
        // Asks for a rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the same lock the writers use, then each of the
        // seven includes. If any one of them is pending, the whole screen counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (nicknameLayout.hasPendingBindings()) {
            return true;
        }
        if (emailLayout.hasPendingBindings()) {
            return true;
        }
        if (genderLayout.hasPendingBindings()) {
            return true;
        }
        if (birthDateLayout.hasPendingBindings()) {
            return true;
        }
        if (cityLayout.hasPendingBindings()) {
            return true;
        }
        if (descriptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is recognised, and it routes to setViewModel. Any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel ViewModel) {
        // The view model is stored before the flag is set, so a rebind triggered by the flag sees
        // the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every visibility mask in executeBindings. Swapping the view
            // model therefore re-reads all LiveData and re-registers the observers against the new
            // instance.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies this binding's property listeners that id 26 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also forwards the owner to all seven includes, because LiveData bindings observe only
        // while an owner is set and each include tracks its own owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        nicknameLayout.setLifecycleOwner(lifecycleOwner);
        emailLayout.setLifecycleOwner(lifecycleOwner);
        genderLayout.setLifecycleOwner(lifecycleOwner);
        birthDateLayout.setLifecycleOwner(lifecycleOwner);
        cityLayout.setLifecycleOwner(lifecycleOwner);
        descriptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0, 1, 4, 7 and 11 for
        // LiveData); the other ids arrive with include binding objects. Any id outside 0 to 11
        // falls through and returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserDataEditing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNicknameLayout((pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding) object, fieldId);
            case 3 :
                return onChangeGenderLayout((pl.evnovel.alkyrecovery.databinding.ViewProfileEditGenderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDescriptionLayout((pl.evnovel.alkyrecovery.databinding.ViewProfileEditDescriptionBinding) object, fieldId);
            case 6 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsPhotoChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeEmailLayout((pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding) object, fieldId);
            case 9 :
                return onChangeCityLayout((pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding) object, fieldId);
            case 10 :
                return onChangeBirthDateLayout((pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding) object, fieldId);
            case 11 :
                return onChangeViewModelShowAvatarsList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows the same rule. Only fieldId 0, a change of the whole observed
     * object, sets the handler's own bit and returns true; any other fieldId returns false and
     * leaves the flags alone. Here the bit is 0x1, which executeBindings tests through mask
     * 0x3081.
     */
    public final boolean onChangeViewModelIsUserDataEditing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserDataEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds masks 0x3802 and 0x3002, which drive the avatar pager and the avatar editing
     * controls.
     */
    public final boolean onChangeViewModelAvatarEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAvatarEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNicknameLayout(pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding NicknameLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGenderLayout(pl.evnovel.alkyrecovery.databinding.ViewProfileEditGenderBinding GenderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x3010, which re-reads loading and drives the loading group.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionLayout(pl.evnovel.alkyrecovery.databinding.ViewProfileEditDescriptionBinding DescriptionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares mask 0x3081 with user-data editing, so a photo change also recomputes the
     * cancel, save and remove-account buttons.
     */
    public final boolean onChangeViewModelIsPhotoChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhotoChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmailLayout(pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding EmailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCityLayout(pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBinding CityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBirthDateLayout(pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding BirthDateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds mask 0x3802 together with avatar editing, because the pager depends on both
     * values.
     */
    public final boolean onChangeViewModelShowAvatarsList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAvatarsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The method works on a local copy of the flags. The bits ORed in below (0x4000 and up)
        // are branch markers that exist only in this copy and never reach mDirtyFlags.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch of this pass uses the same view-model instance.
        ProfileEditViewModel viewModel = mViewModel;
        boolean viewModelIsUserDataEditingValue = false;
        boolean notUserDataEditing = false;
        boolean viewModelAvatarEditingValue = false;
        boolean notAvatarEditing = false;
        boolean avatarEditingOptionsVisible = false;
        Boolean viewModelLoadingValue = null;

        // 0x3893 is the union of the three inner masks 0x3081, 0x3802 and 0x3010, so all
        // view-model reads are skipped when none of their bits is set.
        if ((dirtyFlags & 0x3893L) != 0) {
            if ((dirtyFlags & 0x3081L) != 0) {
                LiveData<Boolean> viewModelIsUserDataEditing = null;
                if (viewModel != null) {
                    viewModelIsUserDataEditing = viewModel.isUserDataEditing();
                }
                // Re-registers local field 0 on every such pass so that a new view model's
                // LiveData replaces the old observer; if there is no view model, null is passed.
                updateLiveDataRegistration(0, viewModelIsUserDataEditing);
                // safeUnbox turns a missing or null value into false, so a null view model reads
                // as not editing.
                viewModelIsUserDataEditingValue = ViewDataBinding.safeUnbox(viewModelIsUserDataEditing != null ? viewModelIsUserDataEditing.getValue() : null);
                if ((dirtyFlags & 0x3081L) != 0) {
                    // Marks the branch taken: 0x8000 when editing, 0x4000 when not. The photo
                    // block below keys on 0x4000.
                    dirtyFlags |= viewModelIsUserDataEditingValue ? 0x8000L : 0x4000L;
                }
                notUserDataEditing = !viewModelIsUserDataEditingValue;
                if ((dirtyFlags & 0x3081L) != 0) {
                    // Sets 0x800000 when not editing and 0x400000 when editing. 0x800000 both
                    // enables the photo block and lets that block show remove account.
                    dirtyFlags |= notUserDataEditing ? 0x800000L : 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3802L) != 0) {
                LiveData<Boolean> viewModelAvatarEditing = null;
                if (viewModel != null) {
                    viewModelAvatarEditing = viewModel.getAvatarEditing();
                }
                updateLiveDataRegistration(1, viewModelAvatarEditing);
                viewModelAvatarEditingValue = ViewDataBinding.safeUnbox(viewModelAvatarEditing != null ? viewModelAvatarEditing.getValue() : null);
                // 0x20000 or 0x10000 record the avatar-editing branch under the narrower 0x3002
                // mask.
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= viewModelAvatarEditingValue ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x3802L) != 0) {
                    // 0x200000 is set only when avatar editing is on, and it enables the
                    // avatar-list read below. When avatar editing is off the list is not read and
                    // the pager stays hidden.
                    dirtyFlags |= viewModelAvatarEditingValue ? 0x200000L : 0x100000L;
                }
                // The inverse and the plain value are computed only under 0x3002, the same mask
                // that applies them to the six avatar views.
                if ((dirtyFlags & 0x3002L) != 0) {
                    notAvatarEditing = !viewModelAvatarEditingValue;
                    if ((dirtyFlags & 0x3002L) != 0) {
                        dirtyFlags |= notAvatarEditing ? 0x2000000L : 0x1000000L;
                    }
                    avatarEditingOptionsVisible = viewModelAvatarEditingValue;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Loading is kept as a Boolean that may be null and is handed to visibleOrGone as
                // is.
                updateLiveDataRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
        }

        boolean removeAccountVisible = false;
        boolean editButtonsVisible = false;
        // the photo state is only read while user data is not being edited
        if ((dirtyFlags & 0x804000L) != 0) {
            // Runs when bit 0x4000 or 0x800000 is set, and both mean user data is not being
            // edited. Example: not editing with isPhotoChanged true gives editButtonsVisible true
            // and removeAccountVisible false; with isPhotoChanged false it gives false and true.
            LiveData<Boolean> viewModelIsPhotoChanged = null;
            if (viewModel != null) {
                viewModelIsPhotoChanged = viewModel.isPhotoChanged();
            }
            updateLiveDataRegistration(7, viewModelIsPhotoChanged);
            editButtonsVisible = ViewDataBinding.safeUnbox(viewModelIsPhotoChanged != null ? viewModelIsPhotoChanged.getValue() : null);
            // Remove account takes the inverse of the photo flag, guarded again on 0x800000.
            removeAccountVisible = (dirtyFlags & 0x800000L) != 0 ? !editButtonsVisible : false;
        }

        Boolean viewModelShowAvatarsListValue = null;
        // Reached only when avatar editing is true under mask 0x3802, so the avatar list is read
        // and observed only in that case.
        if ((dirtyFlags & 0x200000L) != 0) {
            LiveData<Boolean> viewModelShowAvatarsList = null;
            if (viewModel != null) {
                viewModelShowAvatarsList = viewModel.getShowAvatarsList();
            }
            updateLiveDataRegistration(11, viewModelShowAvatarsList);
            if (viewModelShowAvatarsList != null) {
                viewModelShowAvatarsListValue = viewModelShowAvatarsList.getValue();
            }
        }

        // cancel/save are shown while editing or after a photo change, remove account otherwise
        if ((dirtyFlags & 0x3081L) != 0) {
            // When editing, the photo block was skipped and both values are still false. This step
            // forces cancel and save on and keeps remove account off: editing true gives edit
            // buttons visible and remove account hidden.
            if (viewModelIsUserDataEditingValue) {
                editButtonsVisible = true;
            }
            if (!notUserDataEditing) {
                removeAccountVisible = false;
            }
        } else {
            // Outside mask 0x3081 both values are reset, but they are applied only under that
            // mask, so no view changes.
            removeAccountVisible = false;
            editButtonsVisible = false;
        }

        boolean avatarPagerVisible = false;
        if ((dirtyFlags & 0x3802L) != 0) {
            // The pager shows only when avatar editing and the list flag are both true; a null
            // list value unboxes to false. For example, avatar editing true with a null list value
            // keeps the pager hidden.
            avatarPagerVisible = ViewDataBinding.safeUnbox(viewModelAvatarEditingValue ? viewModelShowAvatarsListValue : Boolean.FALSE);
            if ((dirtyFlags & 0x3802L) != 0) {
                dirtyFlags |= avatarPagerVisible ? 0x80000L : 0x40000L;
            }
        }

        // Avatar editing swaps two groups of views. The gallery and list buttons with their labels
        // show while editing; the avatar image and the change button show otherwise.
        if ((dirtyFlags & 0x3002L) != 0) {
            BindingAdapters.visibleOrGone(this.addFromGallery, avatarEditingOptionsVisible);
            BindingAdapters.visibleOrGone(this.addFromGalleryLabel, avatarEditingOptionsVisible);
            BindingAdapters.visibleOrGone(this.avatar, notAvatarEditing);
            BindingAdapters.visibleOrGone(this.changeAvatar, notAvatarEditing);
            BindingAdapters.visibleOrGone(this.selectFromAvatarsList, avatarEditingOptionsVisible);
            BindingAdapters.visibleOrGone(this.selectFromAvatarsListLabel, avatarEditingOptionsVisible);
        }
        // Listeners are attached only on the all-bit, which invalidateAll sets. They need no view
        // model at this point because each callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.avatar.setOnClickListener(mAvatarClickListener);
            this.cancelButton.setOnClickListener(mCancelClickListener);
            this.changeAvatar.setOnClickListener(mChangeAvatarClickListener);
            this.removeAccount.setOnClickListener(mRemoveAccountClickListener);
            this.selectFromAvatarsList.setOnClickListener(mSelectFromAvatarsListClickListener);
            this.selectFromAvatarsListLabel.setOnClickListener(mSelectFromAvatarsListLabelClickListener);
        }
        if ((dirtyFlags & 0x3802L) != 0) {
            BindingAdapters.visibleOrGone(this.avatarPagerContainer, avatarPagerVisible);
        }
        // Cancel and save always share one visibility, while remove account gets the value
        // computed above.
        if ((dirtyFlags & 0x3081L) != 0) {
            BindingAdapters.visibleOrGone(this.cancelButton, editButtonsVisible);
            BindingAdapters.visibleOrGone(this.removeAccount, removeAccountVisible);
            BindingAdapters.visibleOrGone(this.saveButton, editButtonsVisible);
        }
        // Loading visibility is refreshed only when loading, the view model or the all-bit
        // changed.
        if ((dirtyFlags & 0x3010L) != 0) {
            BindingAdapters.visibleOrGone(this.mLoadingGroup, viewModelLoadingValue);
        }
        // The included layouts are bound last, after this layout's own views, and each one runs
        // its own pending flags.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(nicknameLayout);
        executeBindingsOn(emailLayout);
        executeBindingsOn(genderLayout);
        executeBindingsOn(birthDateLayout);
        executeBindingsOn(cityLayout);
        executeBindingsOn(descriptionLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel viewModel = mViewModel;



        // Two pairs of sources share an action. 1 and 2 (avatar image and change button) both
        // enter avatar edit mode, and 3 and 4 (avatar-list button and its label) both call
        // onSelectAvatarsFromIconsClick.
        switch(sourceId) {
            case 5: {
                // viewModel.onRemoveAccountClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRemoveAccountClick();
                }
                break;
            }
            case 2: {
                // viewModel.setAvatarEditMode()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAvatarEditMode();
                }
                break;
            }
            case 6: {
                // viewModel.cancelEditingUserData()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelEditingUserData();
                }
                break;
            }
            case 1: {
                // viewModel.setAvatarEditMode()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAvatarEditMode();
                }
                break;
            }
            case 3: {
                // viewModel.onSelectAvatarsFromIconsClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectAvatarsFromIconsClick();
                }
                break;
            }
            case 4: {
                // viewModel.onSelectAvatarsFromIconsClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectAvatarsFromIconsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserDataEditing()
        flag 1 (0x2L): viewModel.avatarEditing
        flag 2 (0x4L): nicknameLayout
        flag 3 (0x8L): genderLayout
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): descriptionLayout
        flag 6 (0x40L): toolbarLayout
        flag 7 (0x80L): viewModel.isPhotoChanged()
        flag 8 (0x100L): emailLayout
        flag 9 (0x200L): cityLayout
        flag 10 (0x400L): birthDateLayout
        flag 11 (0x800L): viewModel.showAvatarsList
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): all (invalidateAll)
    flag mapping end*/
}
