/*
 * Declares the binding for the settings screen. It exposes the toolbar, app bar, guidelines,
 * separators and text rows, plus eleven switch rows that are themselves bindings of an included
 * layout. It also holds one bindable SettingsViewModel. The constructor stores every view and
 * registers each switch-row binding as contained in this one. The implementing class supplies
 * setViewModel, and the static methods inflate or bind the settings_fragment layout with the
 * default or a given component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreements;

  @NonNull
  public final LinearLayout devSettingsLayout;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView licenses;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView sendDailyPush;

  /**
   * Guidelines only serve as anchors for constraints and draw nothing.
   */
  @NonNull
  public final Guideline guidelineStartInset;

  @NonNull
  public final View separator9;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView blockedPersons;

  @NonNull
  public final TextView sendPeriodicPush;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView reminderTimeLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView contactWeb;

  @NonNull
  public final TextView contact;

  @NonNull
  public final View separator5;

  @NonNull
  public final TextView userData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View separator8;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final View separator7;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separatorEmailPassiveData;

  @NonNull
  public final View separatorPassiveDataReminderTime;

  /**
   * Each SettingsSwitchItemBinding field is the binding of an included switch row, not a view. The
   * row's widgets and variables are reached through that binding.
   */
  @NonNull
  public final SettingsSwitchItemBinding pushSummary;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataLocationPermission;

  @NonNull
  public final SettingsSwitchItemBinding emailSummary;

  @NonNull
  public final SettingsSwitchItemBinding pushMessages;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataPermission;

  @NonNull
  public final SettingsSwitchItemBinding pushJournal;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataCallLogPermission;

  @NonNull
  public final SettingsSwitchItemBinding emailGeneral;

  @NonNull
  public final SettingsSwitchItemBinding pushGeneral;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataFitPermission;

  @NonNull
  public final SettingsSwitchItemBinding emailJournal;

  /**
   * Holds the last view model given to setViewModel and is null until then. Assigning the public
   * field directly bypasses setViewModel.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * Receives the views in alphabetical order of field name. Several arguments share a type, so a
   * swapped pair would still compile but wire the wrong views.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView agreements, AppBarLayout appBarLayout, TextView blockedPersons,
      TextView contact, TextView contactEmail, TextView contactWeb, TextView deleteAccount,
      LinearLayout devSettingsLayout, SettingsSwitchItemBinding emailGeneral,
      SettingsSwitchItemBinding emailJournal, SettingsSwitchItemBinding emailSummary,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineStartInset,
      TextView licenses, TextView logOut, SettingsSwitchItemBinding passiveDataCallLogPermission,
      SettingsSwitchItemBinding passiveDataFitPermission,
      SettingsSwitchItemBinding passiveDataLocationPermission,
      SettingsSwitchItemBinding passiveDataPermission, SettingsSwitchItemBinding pushGeneral,
      SettingsSwitchItemBinding pushJournal, SettingsSwitchItemBinding pushMessages,
      SettingsSwitchItemBinding pushSummary, TextView reminderTime, TextView reminderTimeLabel,
      TextView sendDailyPush, TextView sendPeriodicPush, View separator1, View separator2,
      View separator4, View separator5, View separator6, View separator7, View separator8,
      View separator9, View separatorEmailPassiveData, View separatorPassiveDataReminderTime,
      TextView terms, Toolbar toolbar, TextView userData, TextView version, TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.agreements = agreements;
    this.appBarLayout = appBarLayout;
    this.blockedPersons = blockedPersons;
    this.contact = contact;
    this.contactEmail = contactEmail;
    this.contactWeb = contactWeb;
    this.deleteAccount = deleteAccount;
    this.devSettingsLayout = devSettingsLayout;
    this.emailGeneral = emailGeneral;
    // setContainedBinding makes this binding the container of the switch row. A rebind request
    // from the row is then passed up to this binding instead of being scheduled on its own. Each
    // of the eleven rows gets this call right after its field is set.
    setContainedBinding(this.emailGeneral);
    this.emailJournal = emailJournal;
    setContainedBinding(this.emailJournal);
    this.emailSummary = emailSummary;
    setContainedBinding(this.emailSummary);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineStartInset = guidelineStartInset;
    this.licenses = licenses;
    this.logOut = logOut;
    this.passiveDataCallLogPermission = passiveDataCallLogPermission;
    setContainedBinding(this.passiveDataCallLogPermission);
    this.passiveDataFitPermission = passiveDataFitPermission;
    setContainedBinding(this.passiveDataFitPermission);
    this.passiveDataLocationPermission = passiveDataLocationPermission;
    setContainedBinding(this.passiveDataLocationPermission);
    this.passiveDataPermission = passiveDataPermission;
    setContainedBinding(this.passiveDataPermission);
    this.pushGeneral = pushGeneral;
    setContainedBinding(this.pushGeneral);
    this.pushJournal = pushJournal;
    setContainedBinding(this.pushJournal);
    this.pushMessages = pushMessages;
    setContainedBinding(this.pushMessages);
    this.pushSummary = pushSummary;
    setContainedBinding(this.pushSummary);
    this.reminderTime = reminderTime;
    this.reminderTimeLabel = reminderTimeLabel;
    this.sendDailyPush = sendDailyPush;
    this.sendPeriodicPush = sendPeriodicPush;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.separatorEmailPassiveData = separatorEmailPassiveData;
    this.separatorPassiveDataReminderTime = separatorPassiveDataReminderTime;
    this.terms = terms;
    this.toolbar = toolbar;
    this.userData = userData;
    this.version = version;
    this.versionLabel = versionLabel;
  }

  /**
   * Abstract here; the getter below only returns mViewModel, so what a new model changes on screen
   * depends on the implementing class.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates settings_fragment with the default component. With attachToRoot true, the view tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root in XML are not applied.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already tagged on a view inflated from settings_fragment, or builds one
   * for it.
   */
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. Every inflate overload ends in
   * inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  /**
   * Deprecated counterpart of bind(view) that uses the given component in place of the default.
   */
  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
