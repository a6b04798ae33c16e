/*
 * Binds a notification-settings screen, with one push section and one email section, to a
 * SettingsViewModel. Each observed LiveData and each included binding has its own bit in
 * mDirtyFlags. A change marks that bit and asks for a rebind. executeBindings then takes a
 * snapshot of the bits and reads only the view-model values whose bits are set. It passes the
 * LiveData objects to seven included switch-item bindings, formats the two reminder times as HH:mm
 * and shows or hides the reminder views. It ends by flushing the toolbar and switch-item bindings.
 * Construction calls invalidateAll, so the first pass binds everything.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel;

/**
 * Every public method that reads or writes mDirtyFlags does so inside synchronized(this).
 * Notifications can set bits while executeBindings runs, and they must not be lost.
 */
public class FragmentSettingsPushesBindingImpl extends FragmentSettingsPushesBinding  {

    /**
     * Tells mapBindings which binding slots belong to included layouts, so those slots receive
     * generated bindings rather than raw views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the number of binding slots. It must equal the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The container in slot 0 includes the toolbar layout, and its binding goes in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {R.layout.view_toolbar});
        // The container in slot 1 includes seven copies of the switch-item layout, bound into
        // slots 8 through 14. Each copy gets its own SettingsSwitchItemBinding instance.
        sIncludes.setIncludes(1, 
            new String[] {"settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item", "settings_switch_item"},
            new int[] {8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.settings_switch_item, R.layout.settings_switch_item, R.layout.settings_switch_item, R.layout.settings_switch_item, R.layout.settings_switch_item, R.layout.settings_switch_item, R.layout.settings_switch_item});
        // Maps resource ids to slots 5, 6 and 15–20, for views that are found by id and carry no
        // bindings of their own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator2, 5);
        sViewsWithIds.put(R.id.separator3, 6);
        sViewsWithIds.put(R.id.guideline_start, 15);
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.guideline_start_inset, 17);
        sViewsWithIds.put(R.id.reminder_description, 18);
        sViewsWithIds.put(R.id.reminder_description_morning, 19);
        sViewsWithIds.put(R.id.reminder_description_evening, 20);
    }
    // dirty flags, one bit per observed field plus the view model and the initial full bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The MotionLayout in slot 1 is the parent of the seven included switch items.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mboundView1;

    /**
     * mapBindings walks the inflated view tree once and fills a 21-slot array using the include
     * and id tables above. The other constructor then casts each slot.
     */
    public FragmentSettingsPushesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the base class is the number of local observable ids, 0 through 17. It
     * matches the cases in onFieldChange and the ids given to updateLiveDataRegistration.
     */
    public FragmentSettingsPushesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[12]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[13]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[8]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[10]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[9]
            , (pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[7]
            );
        // The two root containers are kept here as fields, because the base class has no field for
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view keeps the tag from being taken
        // for app data later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The three reminder-time views are the only plain views whose tags are cleared here. They
        // are the only plain views that executeBindings writes to.
        this.reminderTimeEvening.setTag(null);
        this.reminderTimeLabel.setTag(null);
        this.reminderTimeMorning.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Called last, after every field is assigned, because it touches the included bindings and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and it replaces the initial -1. Only bit 19
                // (0x80000) is set, but every mask in executeBindings includes that bit, so every
                // block runs.
                mDirtyFlags = 0x80000L;
        }
        // Each included binding is invalidated as well, so its own full bind runs when
        // executeBindings calls executeBindingsOn for it.
        toolbarLayout.invalidateAll();
        pushGeneral.invalidateAll();
        pushMessages.invalidateAll();
        pushJournal.invalidateAll();
        pushSummary.invalidateAll();
        emailGeneral.invalidateAll();
        emailJournal.invalidateAll();
        emailSummary.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked first, under the lock. A bit set by an included binding's
        // change also shows up here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, any included binding with work left makes the whole
        // tree count as pending. The checks stop at the first true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and becomes false only for ids this binding does not handle. The caller can
        // use the result to tell whether the variable was accepted.
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            // Every id other than 26 is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // The new view model is stored before the bit is set, so a pass triggered by the bit sees
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 (0x40000) is part of every mask in executeBindings. Swapping the view model
            // therefore re-reads every LiveData and moves every observer to the new objects.
            mDirtyFlags |= 0x40000L;
        }
        // Reports the change under id 26, the same id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding, so the LiveData objects handed to them
        // are observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        pushGeneral.setLifecycleOwner(lifecycleOwner);
        pushMessages.setLifecycleOwner(lifecycleOwner);
        pushJournal.setLifecycleOwner(lifecycleOwner);
        pushSummary.setLifecycleOwner(lifecycleOwner);
        emailGeneral.setLifecycleOwner(lifecycleOwner);
        emailJournal.setLifecycleOwner(lifecycleOwner);
        emailSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n maps to dirty bit 1<<n. For example, id 13 reaches
        // onJournalReminderMorningChanged, which sets 0x2000 (1<<13). Ids 0, 2, 3, 7, 8, 9, 12 and
        // 16 come from included bindings. Their bits appear in no mask in executeBindings, so
        // their only effect is to leave mDirtyFlags nonzero. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onPushSummarySwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 1 :
                return onSummaryPushPermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSummarySummarySwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 3 :
                return onPushSwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 4 :
                return onMessagePushPermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onJournalPushPermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onJournalReminderTimeEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onPushSummarySwitchDuplicate1Changed((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 8 :
                return onPushMessagesSwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 9 :
                return onPushJournalSwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 10 :
                return onJournalEmailPermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onSummaryEmailPermissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onToolbarLayoutChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 13 :
                return onJournalReminderMorningChanged((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 14 :
                return onPushNotificationsEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onJournalReminderEveningChanged((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 16 :
                return onEmailSwitchChanged((pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding) object, fieldId);
            case 17 :
                return onEmailNotificationsEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0. Every handler below follows the same pattern. Only fieldId 0 sets its bit and returns
     * true, and a true result makes the base class schedule a rebind. Any other fieldId returns
     * false and leaves the flags unchanged.
     */
    public final boolean onPushSummarySwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2). It is read through mask 0xc0002 and drives pushSummary's checked state.
     */
    public final boolean onSummaryPushPermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSummaryPushPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) comes from an included binding. No executeBindings mask tests it.
     */
    public final boolean onSummarySummarySwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) comes from an included binding. No executeBindings mask tests it.
     */
    public final boolean onPushSwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10). It is read through mask 0xc0010 and drives pushMessages' checked state.
     */
    public final boolean onMessagePushPermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMessagePushPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20). It is read through mask 0xc0020 and drives pushJournal's checked state.
     */
    public final boolean onJournalPushPermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelJournalPushPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40). It is read through mask 0xc0040, and its value sets the visibility of all
     * three reminder-time views.
     */
    public final boolean onJournalReminderTimeEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelJournalReminderTimeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) comes from an included binding. No executeBindings mask tests it.
     */
    public final boolean onPushSummarySwitchDuplicate1Changed(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) comes from an included binding. No executeBindings mask tests it.
     */
    public final boolean onPushMessagesSwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) comes from an included binding. No executeBindings mask tests it.
     */
    public final boolean onPushJournalSwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400). It is read through mask 0xc0400 and drives emailJournal's checked state.
     */
    public final boolean onJournalEmailPermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelJournalEmailPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800). It is read through mask 0xc0800 and drives emailSummary's checked state.
     */
    public final boolean onSummaryEmailPermissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSummaryEmailPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) comes from the toolbar binding. No executeBindings mask tests it.
     */
    public final boolean onToolbarLayoutChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000). It is read through mask 0xc2000 and sets the morning reminder text.
     */
    public final boolean onJournalReminderMorningChanged(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewModelJournalReminderMorningTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000). It is read through mask 0xc4000 and drives pushGeneral's padding and
     * checked state, plus the visibility of the other three push rows.
     */
    public final boolean onPushNotificationsEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPushNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000). It is read through mask 0xc8000 and sets the evening reminder text.
     */
    public final boolean onJournalReminderEveningChanged(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewModelJournalReminderEveningTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) comes from an included binding. No executeBindings mask tests it.
     */
    public final boolean onEmailSwitchChanged(pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000). It is read through mask 0xe0000 and drives emailGeneral's padding and
     * checked state, plus the visibility of the other two email rows.
     */
    public final boolean onEmailNotificationsEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one locked step. A change that arrives during the
        // rest of the pass sets a fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local variable, so every block in this pass uses the
        // same instance even if setViewModel runs at the same time.
        SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSummaryPushPermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMessagePushPermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelJournalPushPermission = null;
        java.lang.Boolean viewModelJournalReminderTimeEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelJournalEmailPermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSummaryEmailPermission = null;
        java.lang.String stringValueOfViewModelJournalReminderMorningTimeDateTimeToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPushNotificationsEnabled = null;
        java.lang.String stringValueOfViewModelJournalReminderEveningTimeDateTimeToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailNotificationsEnabled = null;
        // The two paddings keep 0.0f unless their block runs. They are used only under the same
        // masks that compute them.
        float viewModelEmailNotificationsEnabledBottomPadding = 0.0f;
        float viewModelPushNotificationsEnabledBottomPadding = 0.0f;

        // 0xeec72 is the union of every mask inside this block: bits 1, 4, 5, 6, 10, 11, 13, 14,
        // 15 and 17, plus bits 18 and 19. A pass caused only by an included binding's bit skips
        // all the view-model reads.
        if ((dirtyFlags & 0xeec72L) != 0) {

            // Each mask of the form 0xc00XX adds the view-model bit (0x40000) and the full-bind
            // bit (0x80000) to one field bit. Here 0xc0002 = 0x80000 | 0x40000 | 0x2.
            if ((dirtyFlags & 0xc0002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summaryPushPermission
                    viewModelSummaryPushPermission = viewModel.getSummaryPushPermission();
                }
                // The observer at local id 1 is pointed at whatever LiveData the view model now
                // returns. With no view model, null is passed.
                updateLiveDataRegistration(1, viewModelSummaryPushPermission);

                if (viewModelSummaryPushPermission != null) {
                    // read viewModel.summaryPushPermission.getValue()
                    viewModelSummaryPushPermission.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messagePushPermission
                    viewModelMessagePushPermission = viewModel.getMessagePushPermission();
                }
                updateLiveDataRegistration(4, viewModelMessagePushPermission);

                if (viewModelMessagePushPermission != null) {
                    // read viewModel.messagePushPermission.getValue()
                    viewModelMessagePushPermission.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.journalPushPermission
                    viewModelJournalPushPermission = viewModel.getJournalPushPermission();
                }
                updateLiveDataRegistration(5, viewModelJournalPushPermission);

                if (viewModelJournalPushPermission != null) {
                    // read viewModel.journalPushPermission.getValue()
                    viewModelJournalPushPermission.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                // Only the unwrapped Boolean leaves this block. It stays null when there is no
                // view model or no LiveData.
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelJournalReminderTimeEnabled = null;

                if (viewModel != null) {
                    // read viewModel.journalReminderTimeEnabled
                    viewModelJournalReminderTimeEnabled = viewModel.getJournalReminderTimeEnabled();
                }
                // Id 6 is the only registration typed as read-only LiveData. The matching
                // onFieldChange case casts to LiveData for the same reason.
                updateLiveDataRegistration(6, viewModelJournalReminderTimeEnabled);

                if (viewModelJournalReminderTimeEnabled != null) {
                    // read viewModel.journalReminderTimeEnabled.getValue()
                    viewModelJournalReminderTimeEnabledGetValue = viewModelJournalReminderTimeEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.journalEmailPermission
                    viewModelJournalEmailPermission = viewModel.getJournalEmailPermission();
                }
                updateLiveDataRegistration(10, viewModelJournalEmailPermission);

                if (viewModelJournalEmailPermission != null) {
                    // read viewModel.journalEmailPermission.getValue()
                    viewModelJournalEmailPermission.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summaryEmailPermission
                    viewModelSummaryEmailPermission = viewModel.getSummaryEmailPermission();
                }
                updateLiveDataRegistration(11, viewModelSummaryEmailPermission);

                if (viewModelSummaryEmailPermission != null) {
                    // read viewModel.summaryEmailPermission.getValue()
                    viewModelSummaryEmailPermission.getValue();
                }
            }
            // Mask 0xc2000 is bit 13 plus the view-model and full-bind bits.
            if ((dirtyFlags & 0xc2000L) != 0) {
                androidx.lifecycle.LiveData<org.joda.time.DateTime> viewModelJournalReminderMorningTime = null;
                org.joda.time.DateTime viewModelJournalReminderMorningTimeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.journalReminderMorningTime
                    viewModelJournalReminderMorningTime = viewModel.getJournalReminderMorningTime();
                }
                updateLiveDataRegistration(13, viewModelJournalReminderMorningTime);

                if (viewModelJournalReminderMorningTime != null) {
                    // read viewModel.journalReminderMorningTime.getValue()
                    viewModelJournalReminderMorningTimeGetValue = viewModelJournalReminderMorningTime.getValue();
                }

                // When there is no value, the text stays null, and that null is passed to setText
                // further down.
                if (viewModelJournalReminderMorningTimeGetValue != null) {
                    // read viewModel.journalReminderMorningTime.getValue().toString(HH:mm)
                    stringValueOfViewModelJournalReminderMorningTimeDateTimeToString = viewModelJournalReminderMorningTimeGetValue.toString("HH:mm");
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pushNotificationsEnabled
                    viewModelPushNotificationsEnabled = viewModel.getPushNotificationsEnabled();
                }
                updateLiveDataRegistration(14, viewModelPushNotificationsEnabled);

                if (viewModelPushNotificationsEnabled != null) {
                    // read viewModel.pushNotificationsEnabled.getValue()
                    viewModelPushNotificationsEnabled.getValue();
                }

                // read viewModel.pushNotificationsEnabled.getValue() ? @dimen/zero_padding : @dimen/default_padding
                boolean viewModelPushNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPushNotificationsEnabled != null ? viewModelPushNotificationsEnabled.getValue() : null);
                // true gives zero_padding, and false or null gives default_padding.
                viewModelPushNotificationsEnabledBottomPadding = viewModelPushNotificationsEnabledGetValue ? getRoot().getResources().getDimension(R.dimen.zero_padding) : getRoot().getResources().getDimension(R.dimen.default_padding);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                androidx.lifecycle.LiveData<org.joda.time.DateTime> viewModelJournalReminderEveningTime = null;
                org.joda.time.DateTime viewModelJournalReminderEveningTimeGetValue = null;

                if (viewModel != null) {
                    // read viewModel.journalReminderEveningTime
                    viewModelJournalReminderEveningTime = viewModel.getJournalReminderEveningTime();
                }
                updateLiveDataRegistration(15, viewModelJournalReminderEveningTime);

                if (viewModelJournalReminderEveningTime != null) {
                    // read viewModel.journalReminderEveningTime.getValue()
                    viewModelJournalReminderEveningTimeGetValue = viewModelJournalReminderEveningTime.getValue();
                }

                if (viewModelJournalReminderEveningTimeGetValue != null) {
                    // read viewModel.journalReminderEveningTime.getValue().toString(HH:mm)
                    stringValueOfViewModelJournalReminderEveningTimeDateTimeToString = viewModelJournalReminderEveningTimeGetValue.toString("HH:mm");
                }
            }
            // 0xe0000 is bit 17 plus the view-model and full-bind bits. The same mask guards the
            // writes to the email rows below.
            if ((dirtyFlags & 0xe0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailNotificationsEnabled
                    viewModelEmailNotificationsEnabled = viewModel.getEmailNotificationsEnabled();
                }
                updateLiveDataRegistration(17, viewModelEmailNotificationsEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailNotificationsEnabled.getValue())
                boolean viewModelEmailNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailNotificationsEnabled != null ? viewModelEmailNotificationsEnabled.getValue() : null);
                if ((dirtyFlags & 0xe0000L) != 0) {
                    dirtyFlags |= viewModelEmailNotificationsEnabledGetValue ? 0x200000L : 0x100000L;
                }

                // read viewModel.emailNotificationsEnabled.getValue() ? @dimen/zero_padding : @dimen/default_padding
                viewModelEmailNotificationsEnabledBottomPadding = viewModelEmailNotificationsEnabledGetValue ? getRoot().getResources().getDimension(R.dimen.zero_padding) : getRoot().getResources().getDimension(R.dimen.default_padding);
            }
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // emailGeneral's bottom padding follows the email flag.
            this.emailGeneral.setBottomPadding(viewModelEmailNotificationsEnabledBottomPadding);
            // The LiveData object itself, not its current value, is handed to the included
            // bindings. Each child observes it under the lifecycle owner passed on earlier.
            this.emailGeneral.setChecked(viewModelEmailNotificationsEnabled);
            this.emailJournal.setVisibility(viewModelEmailNotificationsEnabled);
            this.emailSummary.setVisibility(viewModelEmailNotificationsEnabled);
        }
        // Runs only on a full bind, from construction or invalidateAll. Titles, descriptions and
        // the fixed paddings are set once and are not touched by later partial passes.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.emailGeneral.setDescription(getRoot().getResources().getString(R.string.emails_about_new_events));
            this.emailGeneral.setTitle(getRoot().getResources().getString(R.string.email_messages));
            this.emailJournal.setDescription(getRoot().getResources().getString(R.string.reminds_you__about_fill_diary));
            this.emailJournal.setTitle(getRoot().getResources().getString(R.string.diary));
            // Both summary rows keep default_padding as a fixed bottom padding. The two general
            // rows get padding that follows their enabled flags.
            this.emailSummary.setBottomPadding(getRoot().getResources().getDimension(R.dimen.default_padding));
            this.emailSummary.setDescription(getRoot().getResources().getString(R.string.messages_about_summary_diary));
            this.emailSummary.setTitle(getRoot().getResources().getString(R.string.summary1));
            this.pushGeneral.setDescription(getRoot().getResources().getString(R.string.get_push_about_new_events));
            this.pushGeneral.setTitle(getRoot().getResources().getString(R.string.push_messages));
            this.pushJournal.setDescription(getRoot().getResources().getString(R.string.reminds_you__about_fill_diary));
            this.pushJournal.setTitle(getRoot().getResources().getString(R.string.diary));
            this.pushMessages.setDescription(getRoot().getResources().getString(R.string.pushes_about_new_messages));
            this.pushMessages.setTitle(getRoot().getResources().getString(R.string.pushes_about_new_messages));
            this.pushSummary.setBottomPadding(getRoot().getResources().getDimension(R.dimen.default_padding));
            this.pushSummary.setDescription(getRoot().getResources().getString(R.string.messages_about_summary_diary));
            this.pushSummary.setTitle(getRoot().getResources().getString(R.string.summary1));
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Receives the LiveData read under the same mask, which is null when there is no view
            // model.
            this.emailJournal.setChecked(viewModelJournalEmailPermission);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.emailSummary.setChecked(viewModelSummaryEmailPermission);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Computed from the same 0xc4000 block above, so padding and checked state always come
            // from one snapshot.
            this.pushGeneral.setBottomPadding(viewModelPushNotificationsEnabledBottomPadding);
            this.pushGeneral.setChecked(viewModelPushNotificationsEnabled);
            // All three push detail rows get the same enabled LiveData, so their visibility is
            // decided by one value.
            this.pushJournal.setVisibility(viewModelPushNotificationsEnabled);
            this.pushMessages.setVisibility(viewModelPushNotificationsEnabled);
            this.pushSummary.setVisibility(viewModelPushNotificationsEnabled);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.pushJournal.setChecked(viewModelJournalPushPermission);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.pushMessages.setChecked(viewModelMessagePushPermission);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.pushSummary.setChecked(viewModelSummaryPushPermission);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // The text is null when there is no evening time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTimeEvening, stringValueOfViewModelJournalReminderEveningTimeDateTimeToString);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // The same Boolean drives all three views, so the label and both times are shown or
            // hidden together.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.reminderTimeEvening, viewModelJournalReminderTimeEnabledGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.reminderTimeLabel, viewModelJournalReminderTimeEnabledGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.reminderTimeMorning, viewModelJournalReminderTimeEnabledGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // The text is null when there is no morning time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderTimeMorning, stringValueOfViewModelJournalReminderMorningTimeDateTimeToString);
        }
        // Runs after every variable above is set on the included bindings, so their pending
        // changes are applied in this same pass. The toolbar binding is flushed first.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(pushGeneral);
        executeBindingsOn(pushMessages);
        executeBindingsOn(pushJournal);
        executeBindingsOn(pushSummary);
        executeBindingsOn(emailGeneral);
        executeBindingsOn(emailJournal);
        executeBindingsOn(emailSummary);
    }
}
