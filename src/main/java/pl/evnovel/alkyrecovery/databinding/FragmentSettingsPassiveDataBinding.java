/*
 * Base binding for the passive-data settings layout. It holds three guidelines, four included
 * switch-item bindings, the included toolbar and a bindable SettingsViewModel, and leaves
 * setViewModel to a concrete subclass. Its static inflate and bind methods all funnel into the
 * ViewDataBinding helpers with R.layout.fragment_settings_passive_data, either with a given
 * component or with the default one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel;

public abstract class FragmentSettingsPassiveDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartInset;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataCallLogPermission;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataFitPermission;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataLocationPermission;

  @NonNull
  public final SettingsSwitchItemBinding passiveDataPermission;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Returned by getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  public FragmentSettingsPassiveDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineStartInset, SettingsSwitchItemBinding passiveDataCallLogPermission,
      SettingsSwitchItemBinding passiveDataFitPermission,
      SettingsSwitchItemBinding passiveDataLocationPermission,
      SettingsSwitchItemBinding passiveDataPermission, ViewToolbarBinding toolbarLayout) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineStartInset = guidelineStartInset;
    this.passiveDataCallLogPermission = passiveDataCallLogPermission;
    // Each include is registered as a contained binding right after it is assigned, so it is tied
    // to this parent binding.
    setContainedBinding(this.passiveDataCallLogPermission);
    this.passiveDataFitPermission = passiveDataFitPermission;
    setContainedBinding(this.passiveDataFitPermission);
    this.passiveDataLocationPermission = passiveDataLocationPermission;
    setContainedBinding(this.passiveDataLocationPermission);
    this.passiveDataPermission = passiveDataPermission;
    setContainedBinding(this.passiveDataPermission);
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsPassiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
    // component-taking versions below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsPassiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsPassiveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPassiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, with root and attachToRoot
    // used as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSettingsPassiveDataBinding>inflateInternal(inflater, R.layout.fragment_settings_passive_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPassiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and does not attach it.
    return ViewDataBinding.<FragmentSettingsPassiveDataBinding>inflateInternal(inflater, R.layout.fragment_settings_passive_data, null, false, component);
  }

  @Deprecated
  public static FragmentSettingsPassiveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, passing this layout id so the matching binding is
    // built.
    return (FragmentSettingsPassiveDataBinding)bind(component, view, R.layout.fragment_settings_passive_data);
  }
}
