/*
 * Declares the typed binding for the password-change settings layout. It holds final references to
 * its guidelines, loading view, three password fields with their layouts and the included toolbar
 * binding, plus the bindable PasswordEditViewModel. The static inflate and bind helpers create the
 * concrete instance through ViewDataBinding and DataBindingUtil. setViewModel is left abstract for
 * a subclass to implement.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.PasswordEditViewModel;

public abstract class FragmentSettingsPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The subclass shows or hides this view from the model's password-change status.
   */
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextInputEditText newEditText;

  @NonNull
  public final TextInputLayout newLayout;

  @NonNull
  public final TextInputEditText newRepeatEditText;

  @NonNull
  public final TextInputLayout newRepeatLayout;

  @NonNull
  public final TextInputEditText oldEditText;

  @NonNull
  public final TextInputLayout oldLayout;

  /**
   * Included toolbar layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  public PasswordEditViewModel mViewModel;

  public FragmentSettingsPasswordChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      LinearLayout loadingView, TextInputEditText newEditText, TextInputLayout newLayout,
      TextInputEditText newRepeatEditText, TextInputLayout newRepeatLayout,
      TextInputEditText oldEditText, TextInputLayout oldLayout, ViewToolbarBinding toolbarLayout) {
    // _localFieldCount is the number of observable slots the subclass uses for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingView = loadingView;
    this.newEditText = newEditText;
    this.newLayout = newLayout;
    this.newRepeatEditText = newRepeatEditText;
    this.newRepeatLayout = newRepeatLayout;
    this.oldEditText = oldEditText;
    this.oldLayout = oldLayout;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar as a child binding so its pending work and lifecycle handling are tied
    // to this one.
    setContainedBinding(this.toolbarLayout);
  }

  @Nullable
  public PasswordEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PasswordEditViewModel viewModel);

  @NonNull
  public static FragmentSettingsPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and creates the binding; attachToRoot has the usual
    // LayoutInflater meaning, so with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentSettingsPasswordChangeBinding>inflateInternal(inflater, R.layout.fragment_settings_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentSettingsPasswordChangeBinding>inflateInternal(inflater, R.layout.fragment_settings_password_change, null, false, component);
  }

  public static FragmentSettingsPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPasswordChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentSettingsPasswordChangeBinding)bind(component, view, R.layout.fragment_settings_password_change);
  }
}
