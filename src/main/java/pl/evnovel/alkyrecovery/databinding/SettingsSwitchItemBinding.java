/*
 * Declares the binding for the settings_switch_item layout: three views (two TextViews and a
 * Switch) plus five bindable values, a title, a description, a bottom padding and two LiveData
 * holders for the checked and visibility states. Setters are abstract, so the concrete subclass
 * decides how each value reaches the views, while the getters simply return the last value stored
 * in the matching field. The static inflate and bind methods create an instance from the layout or
 * from an existing view, with the overloads lacking a component filling in DataBindingUtil's
 * default.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import pl.evnovel.alkyrecovery.R;

public abstract class SettingsSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView title;

  /**
   * Boxed Float, so it can hold null as well as a number.
   */
  @Bindable
  public Float mBottomPadding;

  /**
   * Holds the LiveData object itself, not a snapshot; the getter returns that same instance, so
   * values posted to it are seen by anything observing it.
   */
  @Bindable
  public MutableLiveData<Boolean> mChecked;

  @Bindable
  public String mDescription;

  @Bindable
  public String mTitle;

  @Bindable
  public MutableLiveData<Boolean> mVisibility;

  public SettingsSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Switch switchButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.switchButton = switchButton;
    this.title = title;
  }

  /**
   * Storing the value is left to the subclass; until it does, getBottomPadding keeps returning the
   * previous one.
   */
  public abstract void setBottomPadding(@Nullable Float bottomPadding);

  @Nullable
  public Float getBottomPadding() {
    return mBottomPadding;
  }

  public abstract void setChecked(@Nullable MutableLiveData<Boolean> checked);

  @Nullable
  public MutableLiveData<Boolean> getChecked() {
    return mChecked;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisibility(@Nullable MutableLiveData<Boolean> visibility);

  @Nullable
  public MutableLiveData<Boolean> getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is unparented.
    return ViewDataBinding.<SettingsSwitchItemBinding>inflateInternal(inflater, R.layout.settings_switch_item, null, false, component);
  }

  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSwitchItemBinding>inflateInternal(inflater, R.layout.settings_switch_item, root, attachToRoot, component);
  }

  public static SettingsSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsSwitchItemBinding)bind(component, view, R.layout.settings_switch_item);
  }
}
