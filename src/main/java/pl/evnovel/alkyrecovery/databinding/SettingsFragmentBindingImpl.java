/*
 * Binds a SettingsViewModel's LiveData properties to the settings screen: the reminder time row,
 * the version text and eleven included switch items. Each observed LiveData or included binding
 * owns one bit of the 64-bit mDirtyFlags word, equal to 1 shifted left by its local field id (0 to
 * 24). setViewModel owns bit 25 (0x2000000) and invalidateAll owns bit 26 (0x4000000). Change
 * callbacks and setters only set bits under the object lock and ask for a rebind. executeBindings
 * later takes and clears the whole word, re-reads only the properties whose own bit, bit 25 or bit
 * 26 is set, updates the matching views, and then runs each included binding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel;

/**
 * Fills the view fields declared in SettingsFragmentBinding from one scan of the inflated tree and
 * keeps them in step with the view model; the two mboundView fields are the only views it holds
 * itself, for the root and for the MotionLayout that hosts the included switch items.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    /**
     * Describes the included layouts for a binding array of 46 slots; mapBindings uses it to
     * create a SettingsSwitchItemBinding for each include it meets while scanning the tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so views with ids land at fixed indices
     * wherever they sit in the tree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 covers slots 0 to 45: separators take 6 to 15, includes 16 to 26 and the other id
        // views 27 to 45, which leaves slots 0 to 5, found in neither table, for the views the
        // constructor reads by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // All eleven includes sit directly under slot 1, the MotionLayout; the three arrays run in
        // parallel, so the include at position k gets slot 16 + k (the fifth one gets slot 20) and
        // inflates settings_switch_item. Changing the order or count here shifts which slot the
        // constructor casts each SettingsSwitchItemBinding from.
        sIncludes.setIncludes(1, 
            new String[] {"settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item"},
            new int[] {16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26},
            new int[] {pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item, pl.evnovel.alkyrecovery.R.layout.settings_switch_item});
        // Slots 6 to 15 and 27 to 45 are filled from this table while 16 to 26 stay reserved for
        // the includes above, so a new id needs a slot outside that range and a larger array size
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator1, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator2, 7);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator_email_passive_data, 8);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator_passive_data_reminder_time, 9);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator4, 10);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator5, 11);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator6, 12);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator7, 13);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator8, 14);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.separator9, 15);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.app_bar_layout, 27);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.toolbar, 28);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_start, 29);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_end, 30);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_start_inset, 31);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.account, 32);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.logOut, 33);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.blocked_persons, 34);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.terms, 35);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.userData, 36);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.agreements, 37);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.deleteAccount, 38);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.contact, 39);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.contact_email, 40);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.contact_web, 41);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.licenses, 42);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.version_label, 43);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.sendDailyPush, 44);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.sendPeriodicPush, 45);
    }
    /**
     * Root LinearLayout from slot 0; its binding tag is cleared in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the parent of every included switch item listed in sIncludes.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mboundView1;

    /**
     * Scans the inflated root once through mapBindings, which returns the 46-slot array that the
     * other constructor unpacks.
     */
    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed references; a wrong slot number or cast here fails with
     * ClassCastException when the layout is inflated, not at compile time.
     */
    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable ids this binding may register, 0 to 24, matching
        // the cases in onFieldChange; it sizes the parent's table of observer registrations.
        super(bindingComponent, root, 25
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[20]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[21]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[26]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[24]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[25]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[23]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[16]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[18]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[17]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            );
        // Clearing the binding tags of the views taken from slots 0 to 5 marks them as already
        // bound; setRootTag then links this binding to the root view so it can be looked up from
        // it.
        this.devSettingsLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reminderTime.setTag(null);
        this.reminderTimeLabel.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer runs right after the super call and sets every bit;
        // invalidateAll then replaces that with bit 26 alone, so the first executeBindings still
        // runs every block once, including the one-time titles and descriptions.
        invalidateAll();
    }

    /**
     * Assigns bit 26 rather than ORing it, dropping any pending per-property bits; nothing is lost
     * because bit 26 is part of every mask tested in executeBindings. Each include is invalidated
     * too so its own values rebind in the same pass, and requestRebind schedules the work instead
     * of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        pushGeneral.invalidateAll();
        pushMessages.invalidateAll();
        pushJournal.invalidateAll();
        pushSummary.invalidateAll();
        emailGeneral.invalidateAll();
        emailJournal.invalidateAll();
        emailSummary.invalidateAll();
        passiveDataPermission.invalidateAll();
        passiveDataFitPermission.invalidateAll();
        passiveDataLocationPermission.invalidateAll();
        passiveDataCallLogPermission.invalidateAll();
        requestRebind();
    }

    /**
     * The own flags are checked under the lock because change callbacks set bits there; then each
     * include is asked in turn, returning at the first one with pending work. The result is false
     * only when this binding and all eleven includes are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pushGeneral.hasPendingBindings()) {
            return true;
        }
        if (pushMessages.hasPendingBindings()) {
            return true;
        }
        if (pushJournal.hasPendingBindings()) {
            return true;
        }
        if (pushSummary.hasPendingBindings()) {
            return true;
        }
        if (emailGeneral.hasPendingBindings()) {
            return true;
        }
        if (emailJournal.hasPendingBindings()) {
            return true;
        }
        if (emailSummary.hasPendingBindings()) {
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

    /**
     * Hands the owner on to every included item so LiveData passed to them, such as the checked
     * state, is observed against the same lifecycle; an added include must also be added here, in
     * invalidateAll, hasPendingBindings and executeBindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pushGeneral.setLifecycleOwner(lifecycleOwner);
        pushMessages.setLifecycleOwner(lifecycleOwner);
        pushJournal.setLifecycleOwner(lifecycleOwner);
        pushSummary.setLifecycleOwner(lifecycleOwner);
        emailGeneral.setLifecycleOwner(lifecycleOwner);
        emailJournal.setLifecycleOwner(lifecycleOwner);
        emailSummary.setLifecycleOwner(lifecycleOwner);
        passiveDataPermission.setLifecycleOwner(lifecycleOwner);
        passiveDataFitPermission.setLifecycleOwner(lifecycleOwner);
        passiveDataLocationPermission.setLifecycleOwner(lifecycleOwner);
        passiveDataCallLogPermission.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false so the caller knows it
     * was not consumed, and an object of the wrong type fails with ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((SettingsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 25 is in every per-property mask, so replacing the view model, even with null, makes the
     * next pass re-read all its LiveData and re-register every observer.
     */
    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Reports property 26 as changed to listeners of this binding as an Observable, then
        // schedules the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId is the id it was registered
     * under, and each handler sets bit 1 << localFieldId, e.g. id 12 for emailNotificationsEnabled
     * sets 0x1000. A true result makes the caller schedule a rebind; an id outside 0 to 24 returns
     * false and changes nothing.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJournalReminderTimeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSwitchItemPushGeneral((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 2 :
                return onChangeSwitchItemSummaryEmail((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 3 :
                return onChangeSwitchItemPushJournal((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 4 :
                return onChangeJournalEmailPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSummaryEmailPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePassiveDataEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePassiveDataCallLogEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeJournalReminderEveningTime((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 9 :
                return onChangeSwitchItemPassiveDataCallLog((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 10 :
                return onChangeSwitchItemEmailGeneral((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 11 :
                return onChangePassiveDataFitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeEmailNotificationsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeSwitchItemPassiveDataPermission((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 14 :
                return onChangeSwitchItemPassiveDataLocation((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 15 :
                return onChangeSummaryPushPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangePassiveDataLocationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeSwitchItemSummaryPush((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 18 :
                return onChangeSwitchItemPushMessages((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 19 :
                return onChangeMessagePushPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeJournalPushPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeAppVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeSwitchItemEmailJournal((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 23 :
                return onChangePushNotificationsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeSwitchItemPassiveDataFit((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a change of the whole value, the only kind this binding reacts to; any
     * other id returns false and leaves the flags alone. The bit is ORed under the lock, so
     * callbacks for different properties all survive until executeBindings takes the word.
     */
    public final boolean onChangeJournalReminderTimeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included switch items are registered under their own ids, but their bits (0x2 here) appear
     * in no mask in executeBindings, so a change only marks this binding dirty and the pass ends
     * in executeBindingsOn for each include.
     */
    public final boolean onChangeSwitchItemPushGeneral(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemSummaryEmail(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemPushJournal(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeJournalEmailPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryEmailPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of the call log, fit and location items and the checked state
     * of the passive data item.
     */
    public final boolean onChangePassiveDataEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassiveDataCallLogEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemPassiveDataCallLog(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassiveDataFitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemEmailGeneral(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 also selects the bottom padding computed in executeBindings, not just the email
     * switch state.
     */
    public final boolean onChangeEmailNotificationsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemPassiveDataPermission(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemPassiveDataLocation(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryPushPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassiveDataLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemSummaryPush(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemPushMessages(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessagePushPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here makes executeBindings reformat the reminder time text from the new DateTime.
     */
    public final boolean onChangeJournalReminderEveningTime(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeJournalPushPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 is the only input to the version text.
     */
    public final boolean onChangeAppVersion(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchItemEmailJournal(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePushNotificationsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest observable bit, for local id 24, directly below the view model bit 0x2000000; a new
     * registration means moving bits 25 and 26 and every mask that contains them.
     */
    public final boolean onChangeSwitchItemPassiveDataFit(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, re-reads the view model properties whose bits are set, pushes the
     * results into views and included items, then executes each include. Views whose bits are
     * clear keep their previous state because their blocks are skipped.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets a fresh bit in mDirtyFlags and leads to another pass instead of being wiped at the
        // end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a skipped read, a null view model or a null
        // LiveData flows into the views as null.
        java.lang.Boolean reminderTimeEnabledValue = null;
        java.lang.String appVersionValue = null;
        java.lang.Boolean emailNotificationsEnabledValue = null;
        java.lang.Boolean journalEmailPermissionValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppVersion = null;
        java.lang.Boolean passiveDataLocationEnabledValue = null;
        org.joda.time.DateTime reminderTimeValue = null;
        java.lang.Boolean passiveDataCallLogEnabledValue = null;
        java.lang.Boolean passiveDataEnabledValue = null;
        java.lang.Boolean summaryEmailPermissionValue = null;
        java.lang.Boolean summaryPushPermissionValue = null;
        float bindingEmailNotificationsViewRootResourcesGetDimensionEmailNotificationsEnabledViewRootResourcesGetDimensionZeroPaddingViewRootResourcesGetDimensionDefaultPadding = 0f;
        java.lang.Boolean passiveDataFitEnabledValue = null;
        java.lang.Boolean messagePushPermissionValue = null;
        java.lang.Boolean journalPushPermissionValue = null;
        java.lang.Boolean pushNotificationsEnabledValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> pushNotificationsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> passiveDataLocationEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> passiveDataCallLogEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> journalPushPermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> summaryPushPermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> passiveDataFitEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> passiveDataEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> journalEmailPermission = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> journalReminderTimeEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> messagePushPermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> emailNotificationsEnabled = null;
        java.lang.String reminderTimeViewModelJournalReminderEveningTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> summaryEmailPermission = null;
        androidx.lifecycle.LiveData<org.joda.time.DateTime> journalReminderEveningTime = null;
        // Read once so every block in this pass uses the same view model even if setViewModel is
        // called meanwhile.
        SettingsViewModel viewModel = mViewModel;
        boolean boxIntermediate = false;

        // 0x6b999f1 is the union of the LiveData bits (0x1, 0x10 to 0x100, 0x800, 0x1000, 0x8000,
        // 0x10000, 0x80000 to 0x200000 and 0x800000) with bits 25 and 26; when none is set, only
        // the static block and the include passes below can run.
        if ((dirtyFlags & 0x6b999f1L) != 0) {


            // Mask 0x6000001 pairs this property's own bit with the view model and invalidate
            // bits; the same pattern, the own bit plus 0x6000000, guards every read below.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getJournalReminderTimeEnabled()
                        journalReminderTimeEnabled = viewModel.getJournalReminderTimeEnabled();
                    }
                    // Re-registers under local id 0 even when the view model is null, in which
                    // case null is passed; a later change on the registered LiveData reaches
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, journalReminderTimeEnabled);


                    // The value can still be null before the LiveData is first set; visibleOrGone
                    // then receives null.
                    if (journalReminderTimeEnabled != null) {
                        // read viewModel.getJournalReminderTimeEnabled().getValue()
                        reminderTimeEnabledValue = journalReminderTimeEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getJournalEmailPermission()
                        journalEmailPermission = viewModel.getJournalEmailPermission();
                    }
                    updateLiveDataRegistration(4, journalEmailPermission);


                    if (journalEmailPermission != null) {
                        // read viewModel.getJournalEmailPermission().getValue()
                        journalEmailPermissionValue = journalEmailPermission.getValue();
                     }
            }
            // The summary email permission is read here, but only the LiveData object is handed to
            // the emailSummary item further down.
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSummaryEmailPermission()
                        summaryEmailPermission = viewModel.getSummaryEmailPermission();
                    }
                    updateLiveDataRegistration(5, summaryEmailPermission);


                    if (summaryEmailPermission != null) {
                        // read viewModel.getSummaryEmailPermission().getValue()
                        summaryEmailPermissionValue = summaryEmailPermission.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassiveDataEnabled()
                        passiveDataEnabled = viewModel.getPassiveDataEnabled();
                    }
                    updateLiveDataRegistration(6, passiveDataEnabled);


                    if (passiveDataEnabled != null) {
                        // read viewModel.getPassiveDataEnabled().getValue()
                        passiveDataEnabledValue = passiveDataEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassiveDataCallLogEnabled()
                        passiveDataCallLogEnabled = viewModel.getPassiveDataCallLogEnabled();
                    }
                    updateLiveDataRegistration(7, passiveDataCallLogEnabled);


                    if (passiveDataCallLogEnabled != null) {
                        // read viewModel.getPassiveDataCallLogEnabled().getValue()
                        passiveDataCallLogEnabledValue = passiveDataCallLogEnabled.getValue();
                    }
            }
            // Re-reading the evening time also rebuilds the formatted string, so the text view
            // never holds a time older than the current DateTime.
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getJournalReminderEveningTime()
                        journalReminderEveningTime = viewModel.getJournalReminderEveningTime();
                    }
                    updateLiveDataRegistration(8, journalReminderEveningTime);


                    if (journalReminderEveningTime != null) {
                        // read viewModel.getJournalReminderEveningTime().getValue()
                        reminderTimeValue = journalReminderEveningTime.getValue();
                    }


                    // Joda's pattern HH:mm gives a 24-hour time, e.g. 9:05 pm becomes 21:05; with
                    // no DateTime the string stays null.
                    if (reminderTimeValue != null) {
                        // read reminderTime.toString("HH:mm")
                        reminderTimeViewModelJournalReminderEveningTime = reminderTimeValue.toString("HH:mm");
                    }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassiveDataFitEnabled()
                        passiveDataFitEnabled = viewModel.getPassiveDataFitEnabled();
                    }
                    updateLiveDataRegistration(11, passiveDataFitEnabled);


                    if (passiveDataFitEnabled != null) {
                        // read viewModel.getPassiveDataFitEnabled().getValue()
                        passiveDataFitEnabledValue = passiveDataFitEnabled.getValue();
                    }
            }
            // safeUnbox turns a null value into false, so an unset emailNotificationsEnabled picks
            // default_padding and true picks zero_padding. Both dimensions are read through the
            // root's resources and so come back in pixels.
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailNotificationsEnabled()
                        emailNotificationsEnabled = viewModel.getEmailNotificationsEnabled();
                    }
                    updateLiveDataRegistration(12, emailNotificationsEnabled);


                    if (emailNotificationsEnabled != null) {
                        // read viewModel.getEmailNotificationsEnabled().getValue()
                        emailNotificationsEnabledValue = emailNotificationsEnabled.getValue();
                    }
                    // read safeUnbox(viewModel.getEmailNotificationsEnabled().getValue())
                    boxIntermediate = androidx.databinding.ViewDataBinding.safeUnbox(emailNotificationsEnabledValue);
                if((dirtyFlags & 0x6001000L) != 0) {
                    if(boxIntermediate) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read emailNotificationsEnabled ? @dimen/zero_padding : @dimen/default_padding
                    bindingEmailNotificationsViewRootResourcesGetDimensionEmailNotificationsEnabledViewRootResourcesGetDimensionZeroPaddingViewRootResourcesGetDimensionDefaultPadding = (boxIntermediate) ? (getRoot().getResources().getDimension(pl.evnovel.alkyrecovery.R.dimen.zero_padding)) : (getRoot().getResources().getDimension(pl.evnovel.alkyrecovery.R.dimen.default_padding));
            }
            // The summary push permission follows the same pattern under id 15, bit 0x8000.
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSummaryPushPermission()
                        summaryPushPermission = viewModel.getSummaryPushPermission();
                    }
                    updateLiveDataRegistration(15, summaryPushPermission);


                    if (summaryPushPermission != null) {
                        // read viewModel.getSummaryPushPermission().getValue()
                        summaryPushPermissionValue = summaryPushPermission.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassiveDataLocationEnabled()
                        passiveDataLocationEnabled = viewModel.getPassiveDataLocationEnabled();
                    }
                    updateLiveDataRegistration(16, passiveDataLocationEnabled);


                    if (passiveDataLocationEnabled != null) {
                        // read viewModel.getPassiveDataLocationEnabled().getValue()
                        passiveDataLocationEnabledValue = passiveDataLocationEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessagePushPermission()
                        messagePushPermission = viewModel.getMessagePushPermission();
                    }
                    updateLiveDataRegistration(19, messagePushPermission);


                    if (messagePushPermission != null) {
                        // read viewModel.getMessagePushPermission().getValue()
                        messagePushPermissionValue = messagePushPermission.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getJournalPushPermission()
                        journalPushPermission = viewModel.getJournalPushPermission();
                    }
                    updateLiveDataRegistration(20, journalPushPermission);


                    if (journalPushPermission != null) {
                        // read viewModel.getJournalPushPermission().getValue()
                        journalPushPermissionValue = journalPushPermission.getValue();
                     }
            }
            // Only the String value goes on to the version text; the LiveData is kept for
            // registration under id 21.
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAppVersion()
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateLiveDataRegistration(21, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.getAppVersion().getValue()
                        appVersionValue = viewModelAppVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPushNotificationsEnabled()
                        pushNotificationsEnabled = viewModel.getPushNotificationsEnabled();
                    }
                    updateLiveDataRegistration(23, pushNotificationsEnabled);


                    if (pushNotificationsEnabled != null) {
                        // read viewModel.getPushNotificationsEnabled().getValue()
                        pushNotificationsEnabledValue = pushNotificationsEnabled.getValue();
                     }
            }
        }

        // Runs only when bit 26 is set, on the first pass and after invalidateAll, since these
        // values come from resources and never depend on the view model. Five items get
        // default_padding here once; emailGeneral, passiveDataPermission and pushGeneral take
        // theirs from the email block below instead.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // The adapter always receives false here, not a view model value.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.devSettingsLayout, java.lang.Boolean.valueOf(false));
            this.emailGeneral.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.emails_about_new_events));
            this.emailGeneral.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.email_messages));
            this.emailJournal.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.reminds_you__about_fill_diary));
            this.emailJournal.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.diary));
            this.emailSummary.setBottomPadding(getRoot().getResources().getDimension(pl.evnovel.alkyrecovery.R.dimen.default_padding));
            this.emailSummary.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.messages_about_summary_diary));
            this.emailSummary.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.summary1));
            this.passiveDataCallLogPermission.setBottomPadding(getRoot().getResources().getDimension(pl.evnovel.alkyrecovery.R.dimen.default_padding));
            this.passiveDataCallLogPermission.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data_call_log_about));
            this.passiveDataCallLogPermission.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data_call_log));
            this.passiveDataFitPermission.setBottomPadding(getRoot().getResources().getDimension(pl.evnovel.alkyrecovery.R.dimen.default_padding));
            this.passiveDataFitPermission.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data_fit_about));
            this.passiveDataFitPermission.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data_fit));
            this.passiveDataLocationPermission.setBottomPadding(getRoot().getResources().getDimension(pl.evnovel.alkyrecovery.R.dimen.default_padding));
            this.passiveDataLocationPermission.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data_location_about));
            this.passiveDataLocationPermission.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data_location));
            this.passiveDataPermission.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data_about));
            this.passiveDataPermission.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.passive_data));
            this.pushGeneral.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.get_push_about_new_events));
            this.pushGeneral.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.push_messages));
            this.pushJournal.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.reminds_you__about_fill_diary));
            this.pushJournal.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.diary));
            this.pushMessages.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.pushes_about_new_messages));
            this.pushMessages.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.pushes_about_new_messages));
            this.pushSummary.setBottomPadding(getRoot().getResources().getDimension(pl.evnovel.alkyrecovery.R.dimen.default_padding));
            this.pushSummary.setDescription(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.messages_about_summary_diary));
            this.pushSummary.setTitle(getRoot().getResources().getString(pl.evnovel.alkyrecovery.R.string.summary1));
        }
        // The email flag sets the bottom padding of emailGeneral, passiveDataPermission and
        // pushGeneral, while the emailJournal and emailSummary items receive the flag's LiveData
        // for their visibility.
        if ((dirtyFlags & 0x6001000L) != 0) {

                this.emailGeneral.setBottomPadding(bindingEmailNotificationsViewRootResourcesGetDimensionEmailNotificationsEnabledViewRootResourcesGetDimensionZeroPaddingViewRootResourcesGetDimensionDefaultPadding);
                // The LiveData object itself, not its current value, is handed to the item, as in
                // every setChecked and setVisibility call below.
                this.emailGeneral.setChecked(emailNotificationsEnabled);
                this.emailJournal.setVisibility(emailNotificationsEnabled);
                this.emailSummary.setVisibility(emailNotificationsEnabled);
                this.passiveDataPermission.setBottomPadding(bindingEmailNotificationsViewRootResourcesGetDimensionEmailNotificationsEnabledViewRootResourcesGetDimensionZeroPaddingViewRootResourcesGetDimensionDefaultPadding);
                this.pushGeneral.setBottomPadding(bindingEmailNotificationsViewRootResourcesGetDimensionEmailNotificationsEnabledViewRootResourcesGetDimensionZeroPaddingViewRootResourcesGetDimensionDefaultPadding);
        }
        // Each per-item checked state depends on a single bit, so a change to one permission
        // rebinds only that item.
        if ((dirtyFlags & 0x6000010L) != 0) {

                this.emailJournal.setChecked(journalEmailPermission);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

                this.emailSummary.setChecked(summaryEmailPermission);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

                this.passiveDataCallLogPermission.setChecked(passiveDataCallLogEnabled);
        }
        // One flag controls whether the call log, fit and location items are shown and whether the
        // passive data switch is on.
        if ((dirtyFlags & 0x6000040L) != 0) {

                this.passiveDataCallLogPermission.setVisibility(passiveDataEnabled);
                this.passiveDataFitPermission.setVisibility(passiveDataEnabled);
                this.passiveDataLocationPermission.setVisibility(passiveDataEnabled);
                this.passiveDataPermission.setChecked(passiveDataEnabled);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

                this.passiveDataFitPermission.setChecked(passiveDataFitEnabled);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

                this.passiveDataLocationPermission.setChecked(passiveDataLocationEnabled);
        }
        // Same pattern for push: the general switch shows the flag, and the journal, messages and
        // summary items take it for visibility.
        if ((dirtyFlags & 0x6800000L) != 0) {

                this.pushGeneral.setChecked(pushNotificationsEnabled);
                this.pushJournal.setVisibility(pushNotificationsEnabled);
                this.pushMessages.setVisibility(pushNotificationsEnabled);
                this.pushSummary.setVisibility(pushNotificationsEnabled);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

                this.pushJournal.setChecked(journalPushPermission);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

                this.pushMessages.setChecked(messagePushPermission);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

                this.pushSummary.setChecked(summaryPushPermission);
        }
        // Uses the string built above, so a null DateTime leaves the reminder time text empty.
        if ((dirtyFlags & 0x6000100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTime, reminderTimeViewModelJournalReminderEveningTime);
        }
        // The same Boolean drives the time and its label, so they appear and disappear together.
        if ((dirtyFlags & 0x6000001L) != 0) {

                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.reminderTime, reminderTimeEnabledValue);
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.reminderTimeLabel, reminderTimeEnabledValue);
        }
        // The version text is rebound only for bit 21, a new view model or a full invalidate.
        if ((dirtyFlags & 0x6200000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, appVersionValue);
        }
        // Included bindings execute last, after their titles, paddings and checked state were set
        // above, so their views reflect this pass; executeBindingsOn runs a child's pending work
        // only if it has any.
        executeBindingsOn(pushGeneral);
        executeBindingsOn(pushMessages);
        executeBindingsOn(pushJournal);
        executeBindingsOn(pushSummary);
        executeBindingsOn(emailGeneral);
        executeBindingsOn(emailJournal);
        executeBindingsOn(emailSummary);
        executeBindingsOn(passiveDataPermission);
        executeBindingsOn(passiveDataFitPermission);
        executeBindingsOn(passiveDataLocationPermission);
        executeBindingsOn(passiveDataCallLogPermission);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
