/*
 * Binds a settings screen for passive data collection, feeding five LiveData values from a
 * SettingsViewModel into four included switch-item bindings. A toolbar binding is also included.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and re-reads only the LiveData whose bits
 * are set. It re-registers observers on them, pushes them into the included bindings, and finally
 * runs the included bindings' own pending work. invalidateAll sets bit 0x800, which every mask
 * includes, so the first pass also writes the static titles, descriptions and paddings.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentSettingsPassiveDataBindingImpl extends FragmentSettingsPassiveDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the ten binding slots 0-9; slot 0 is the root LinearLayout, whose include of
        // view_toolbar lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // Slot 1, the MotionLayout, includes four settings_switch_item layouts into slots 3-6, so
        // each switch binding is found by slot index rather than by view id.
        sIncludes.setIncludes(1, 
            new String[] {"settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.settings_switch_item,
                R.layout.settings_switch_item,
                R.layout.settings_switch_item,
                R.layout.settings_switch_item});
        // The guidelines have ids but no bindings, so they are mapped by id into slots 7-9 purely
        // so the fields can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.guideline_start_inset, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mboundView1;

    public FragmentSettingsPassiveDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array using the include and
        // id tables, so the array index must agree with the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsPassiveDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count; it must cover every id used in onFieldChange (0-9). The
        // casts rely on each slot holding exactly the type given, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[6]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[4]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[5]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[3]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view is not mistaken
        // for an unbound one later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Without this, the first executeBindings would see only the initial bits and the static
        // texts would not be written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are dropped, and 0x800 alone suffices
                // because every mask tested in executeBindings (0xf98, 0xc08, 0xc10, 0xc80, 0xd00,
                // 0xe00) contains it.
                mDirtyFlags = 0x800L;
        }
        // Each included binding is invalidated too, so a full refresh reaches the toolbar and all
        // four switch items, not just this level.
        toolbarLayout.invalidateAll();
        passiveDataPermission.invalidateAll();
        passiveDataFitPermission.invalidateAll();
        passiveDataLocationPermission.invalidateAll();
        passiveDataCallLogPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any of the five included bindings still has
        // work; the first true short-circuits the rest.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (passiveDataPermission.hasPendingBindings()) {
            return true;
        }
        if (passiveDataFitPermission.hasPendingBindings()) {
            return true;
        }
        if (passiveDataLocationPermission.hasPendingBindings()) {
            return true;
        }
        if (passiveDataCallLogPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 26 so the caller can tell the variable was not
        // taken; a non-null value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
            // 26 is the id of the viewModel variable
            if (26 == variableId) {
                setViewModel((pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel ViewModel) {
        // Bit 0x400 is part of every per-LiveData mask, so replacing the model, even with null,
        // makes the next pass re-read all five LiveData. With null, those LiveData become null and
        // their observers are unregistered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property listeners on this binding that the viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding so LiveData they observe follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        passiveDataPermission.setLifecycleOwner(lifecycleOwner);
        passiveDataFitPermission.setLifecycleOwner(lifecycleOwner);
        passiveDataLocationPermission.setLifecycleOwner(lifecycleOwner);
        passiveDataCallLogPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 3, 4, 7, 8 and 9 are the
        // LiveData registered in executeBindings. The other ids match the included-binding flags
        // in the mapping. Returning true marks the change as needing a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onFitSwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 2 :
                return onSwitchItemChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 3 :
                return onCallLogEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onLocationEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onLocationSwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 6 :
                return onCallLogSwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 7 :
                return onFitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onEmailNotificationsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onPassiveDataEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0, the whole-object change signal, sets the bit; any other property id from
        // the toolbar is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFitSwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSwitchItemChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCallLogEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        // Bit 0x8 is inside mask 0xc08, so a new call-log value re-reads only that LiveData and
        // re-sets only the call-log switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLocationEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        // Bit 0x10 falls in mask 0xc10, which refreshes only the location switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLocationSwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCallLogSwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        // Bit 0x80 falls in mask 0xc80, refreshing only the fit switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailNotificationsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        // Bit 0x100 falls in mask 0xd00, which recomputes the master switch's bottom padding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassiveDataEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModel, int fieldId) {
        // Bit 0x200 falls in mask 0xe00, which drives the master switch's checked state and the
        // three sub-switches' visibility together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock as the setters, so a change arriving
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section of this pass uses the same model even if
        // setViewModel runs concurrently.
        pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCallLogEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLocationEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFitEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailNotificationsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPassiveDataEnabled = null;
        java.lang.Boolean viewModelCallLogEnabledGetValue = null;
        java.lang.Boolean viewModelLocationEnabledGetValue = null;
        java.lang.Boolean viewModelFitEnabledGetValue = null;
        java.lang.Boolean viewModelEmailNotificationsEnabledGetValue = null;
        java.lang.Boolean viewModelPassiveDataEnabledGetValue = null;
        boolean viewModelEmailNotificationsEnabledUnboxed = false;
        float viewModelEmailNotificationsEnabledPadding = 0;

        // 0xf98 is the union of the five LiveData bits, the model bit and the invalidate bit
        // (0x8+0x10+0x80+0x100+0x200+0x400+0x800); with none of them set, no LiveData is touched.
        if ((dirtyFlags & 0xf98L) != 0) {

            // 0xc08 = call-log bit 0x8, model bit 0x400 or invalidate bit 0x800.
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passiveDataCallLogEnabled
                    viewModelCallLogEnabled = viewModel.getPassiveDataCallLogEnabled();
                }
                // Moves the observer in slot 3 onto the current LiveData, or drops it when null,
                // so later value changes come back as onFieldChange(3).
                updateLiveDataRegistration(3, viewModelCallLogEnabled);

                if (viewModelCallLogEnabled != null) {
                    viewModelCallLogEnabledGetValue = viewModelCallLogEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passiveDataLocationEnabled
                    viewModelLocationEnabled = viewModel.getPassiveDataLocationEnabled();
                }
                // Slot 4 routes later changes to onLocationEnabledChanged.
                updateLiveDataRegistration(4, viewModelLocationEnabled);

                if (viewModelLocationEnabled != null) {
                    viewModelLocationEnabledGetValue = viewModelLocationEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passiveDataFitEnabled
                    viewModelFitEnabled = viewModel.getPassiveDataFitEnabled();
                }
                // Slot 7 routes later changes to onFitEnabledChanged.
                updateLiveDataRegistration(7, viewModelFitEnabled);

                if (viewModelFitEnabled != null) {
                    viewModelFitEnabledGetValue = viewModelFitEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailNotificationsEnabled
                    viewModelEmailNotificationsEnabled = viewModel.getEmailNotificationsEnabled();
                }
                // Slot 8 routes later changes to onEmailNotificationsChanged.
                updateLiveDataRegistration(8, viewModelEmailNotificationsEnabled);

                if (viewModelEmailNotificationsEnabled != null) {
                    viewModelEmailNotificationsEnabledGetValue = viewModelEmailNotificationsEnabled.getValue();
                }

                // safeUnbox maps a null Boolean to false, so a null model, a null LiveData or an
                // unset value all end up on the default_padding branch.
                viewModelEmailNotificationsEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailNotificationsEnabledGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelEmailNotificationsEnabledUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // emailNotificationsEnabled ? @dimen/zero_padding : @dimen/default_padding
                if(viewModelEmailNotificationsEnabledUnboxed) {
                        // Example: emailNotificationsEnabled holding true gives zero_padding;
                        // holding false or null gives default_padding, both read in pixels from
                        // the root view's resources.
                        viewModelEmailNotificationsEnabledPadding = getRoot().getResources().getDimension(R.dimen.zero_padding);
                }
                else {
                        viewModelEmailNotificationsEnabledPadding = getRoot().getResources().getDimension(R.dimen.default_padding);
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passiveDataEnabled
                    viewModelPassiveDataEnabled = viewModel.getPassiveDataEnabled();
                }
                // Slot 9 routes later changes to onPassiveDataEnabledChanged.
                updateLiveDataRegistration(9, viewModelPassiveDataEnabled);

                if (viewModelPassiveDataEnabled != null) {
                    viewModelPassiveDataEnabledGetValue = viewModelPassiveDataEnabled.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x800, so these resource strings and paddings are written on a
        // full refresh and not on a model or value change.
        if ((dirtyFlags & 0x800L) != 0) {

                passiveDataCallLogPermission.setBottomPadding(getRoot().getResources().getDimension(R.dimen.default_padding));
                passiveDataCallLogPermission.setDescription(getRoot().getResources().getString(R.string.passive_data_call_log_about));
                passiveDataCallLogPermission.setTitle(getRoot().getResources().getString(R.string.passive_data_call_log));
                passiveDataFitPermission.setBottomPadding(getRoot().getResources().getDimension(R.dimen.default_padding));
                passiveDataFitPermission.setDescription(getRoot().getResources().getString(R.string.passive_data_fit_about));
                passiveDataFitPermission.setTitle(getRoot().getResources().getString(R.string.passive_data_fit));
                passiveDataLocationPermission.setBottomPadding(getRoot().getResources().getDimension(R.dimen.default_padding));
                passiveDataLocationPermission.setDescription(getRoot().getResources().getString(R.string.passive_data_location_about));
                passiveDataLocationPermission.setTitle(getRoot().getResources().getString(R.string.passive_data_location));
                // The master switch gets its text here, but its bottom padding is set further down
                // from the email-notifications value.
                passiveDataPermission.setDescription(getRoot().getResources().getString(R.string.passive_data_about));
                passiveDataPermission.setTitle(getRoot().getResources().getString(R.string.passive_data));
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                // The LiveData object itself, possibly null, is handed to the switch item rather
                // than its unwrapped value.
                passiveDataCallLogPermission.setChecked(viewModelCallLogEnabled);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                // A single LiveData drives the master switch's checked state and the visibility of
                // all three sub-switches, so they always update in the same pass.
                passiveDataCallLogPermission.setVisibility(viewModelPassiveDataEnabled);
                passiveDataFitPermission.setVisibility(viewModelPassiveDataEnabled);
                passiveDataLocationPermission.setVisibility(viewModelPassiveDataEnabled);
                passiveDataPermission.setChecked(viewModelPassiveDataEnabled);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                passiveDataFitPermission.setChecked(viewModelFitEnabled);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                passiveDataLocationPermission.setChecked(viewModelLocationEnabled);
        }
        // Uses the padding computed in the 0xd00 block above; both blocks test the same mask, so
        // the value is never the initial 0 when applied.
        if ((dirtyFlags & 0xd00L) != 0) {
                passiveDataPermission.setBottomPadding(viewModelEmailNotificationsEnabledPadding);
        }
        // Run last so the included bindings apply the variables just set on them within this same
        // pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(passiveDataPermission);
        executeBindingsOn(passiveDataFitPermission);
        executeBindingsOn(passiveDataLocationPermission);
        executeBindingsOn(passiveDataCallLogPermission);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): switch item binding
        flag 2 (0x4L): switch item binding
        flag 3 (0x8L): viewModel.passiveDataCallLogEnabled
        flag 4 (0x10L): viewModel.passiveDataLocationEnabled
        flag 5 (0x20L): switch item binding
        flag 6 (0x40L): switch item binding
        flag 7 (0x80L): viewModel.passiveDataFitEnabled
        flag 8 (0x100L): viewModel.emailNotificationsEnabled
        flag 9 (0x200L): viewModel.passiveDataEnabled
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): viewModel.emailNotificationsEnabled is false
        flag 13 (0x2000L): viewModel.emailNotificationsEnabled is true
    flag mapping end*/
}
