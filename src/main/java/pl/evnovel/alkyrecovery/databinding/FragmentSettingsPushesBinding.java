/*
 * Holds typed references to the views of one layout resource, including seven nested switch-item
 * bindings, a nested toolbar binding, three guidelines, six text views and two separators, plus a
 * bindable view model slot. Callers obtain an instance only through the static inflate or bind
 * overloads; each routes to ViewDataBinding with the fixed layout id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The constructor assigns every view
 * reference once and links each nested binding to this one. The view model setter is abstract, so
 * a concrete subclass supplies it.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel;

/**
 * DataBinding binding class for the layout {@code R.layout.fragment_settings_pushes}.
 */
@SuppressWarnings("unused")
public abstract class FragmentSettingsPushesBinding extends ViewDataBinding {
    /**
     * Each SettingsSwitchItemBinding field is a nested binding for an included layout; all seven
     * are registered with setContainedBinding in the constructor, so rebinding of the children is
     * tied to this parent.
     */
    @NonNull
    public final SettingsSwitchItemBinding emailGeneral;

    @NonNull
    public final SettingsSwitchItemBinding emailJournal;

    @NonNull
    public final SettingsSwitchItemBinding emailSummary;

    /**
     * The guidelines are plain views rather than bindings, so the constructor stores them without
     * registering them as contained.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStartInset;

    @NonNull
    public final SettingsSwitchItemBinding pushGeneral;

    @NonNull
    public final SettingsSwitchItemBinding pushJournal;

    @NonNull
    public final SettingsSwitchItemBinding pushMessages;

    @NonNull
    public final SettingsSwitchItemBinding pushSummary;

    @NonNull
    public final TextView reminderDescription;

    @NonNull
    public final TextView reminderDescriptionEvening;

    @NonNull
    public final TextView reminderDescriptionMorning;

    @NonNull
    public final TextView reminderTimeEvening;

    @NonNull
    public final TextView reminderTimeLabel;

    @NonNull
    public final TextView reminderTimeMorning;

    /**
     * Both separators are typed only as View, so callers get no widget-specific methods on them.
     */
    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    /**
     * The toolbar is the eighth nested binding and is registered as contained in the same way as
     * the switch items.
     */
    @NonNull
    public final ViewToolbarBinding toolbarLayout;

    @Bindable
    public SettingsViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to the ViewDataBinding constructor, which sizes its
     * tracking of observable local fields from it.
     */
    public FragmentSettingsPushesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                            int _localFieldCount, @NonNull SettingsSwitchItemBinding emailGeneral,
                                            @NonNull SettingsSwitchItemBinding emailJournal,
                                            @NonNull SettingsSwitchItemBinding emailSummary,
                                            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
                                            @NonNull Guideline guidelineStartInset,
                                            @NonNull SettingsSwitchItemBinding pushGeneral,
                                            @NonNull SettingsSwitchItemBinding pushJournal,
                                            @NonNull SettingsSwitchItemBinding pushMessages,
                                            @NonNull SettingsSwitchItemBinding pushSummary,
                                            @NonNull TextView reminderDescription,
                                            @NonNull TextView reminderDescriptionEvening,
                                            @NonNull TextView reminderDescriptionMorning,
                                            @NonNull TextView reminderTimeEvening, @NonNull TextView reminderTimeLabel,
                                            @NonNull TextView reminderTimeMorning, @NonNull View separator2,
                                            @NonNull View separator3, @NonNull ViewToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailGeneral = emailGeneral;
        // Registering right after assignment makes the child a contained binding of this one; a
        // nested binding left unregistered would not be linked to this parent.
        setContainedBinding(this.emailGeneral);
        this.emailJournal = emailJournal;
        setContainedBinding(this.emailJournal);
        this.emailSummary = emailSummary;
        setContainedBinding(this.emailSummary);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineStartInset = guidelineStartInset;
        this.pushGeneral = pushGeneral;
        setContainedBinding(this.pushGeneral);
        this.pushJournal = pushJournal;
        setContainedBinding(this.pushJournal);
        this.pushMessages = pushMessages;
        setContainedBinding(this.pushMessages);
        this.pushSummary = pushSummary;
        setContainedBinding(this.pushSummary);
        this.reminderDescription = reminderDescription;
        this.reminderDescriptionEvening = reminderDescriptionEvening;
        this.reminderDescriptionMorning = reminderDescriptionMorning;
        this.reminderTimeEvening = reminderTimeEvening;
        this.reminderTimeLabel = reminderTimeLabel;
        this.reminderTimeMorning = reminderTimeMorning;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    @Nullable
    public SettingsViewModel getViewModel() {
        // Returns the stored reference without any copy or check, so a null result means no model
        // has been set.
        return mViewModel;
    }

    /**
     * Declared abstract, so any instance obtained through inflate or bind is a concrete subclass
     * that implements it.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @NonNull
    public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so this overload ends in the four-argument form below with a null root
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the inflated view to root; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path produces the same view hierarchy
        // regardless of overload.
        return ViewDataBinding.<FragmentSettingsPushesBinding>inflateInternal(inflater, R.layout.fragment_settings_pushes, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsPushesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passing a null root and false leaves the view detached and without parent layout
        // parameters until the caller adds it.
        return ViewDataBinding.<FragmentSettingsPushesBinding>inflateInternal(inflater, R.layout.fragment_settings_pushes, null, false, component);
    }

    @NonNull
    public static FragmentSettingsPushesBinding bind(@NonNull View view) {
        // For views that are already inflated, such as a fragment's existing root, this overload
        // binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsPushesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast depends on the layout id
        // resolving to this binding class.
        return (FragmentSettingsPushesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_settings_pushes);
    }
}
