/*
 * Typed view handle for the fragment_login layout: twelve final view fields set once in the
 * constructor, plus a bindable LoginViewModel slot. Instances come from the inflate overloads,
 * which all end in inflateInternal with the login layout id, or from bind on a view already
 * inflated from that layout. The concrete subclass finds the views, passes them in and supplies
 * setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView invalidUserData;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  /**
   * The Material container around passwordInput. Error text is set on this layout, while the typed
   * text lives in passwordInput.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView restorePassword;

  @NonNull
  public final TextView restoreSuccessLabel;

  /**
   * Container for usernameInput; like password, it receives the error text while the field holds
   * the text.
   */
  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final EditText usernameInput;

  /**
   * Set through setViewModel and read by getViewModel and by the subclass's inverse listeners,
   * which skip their update while it is null.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass tracks; it passes six.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TextView invalidUserData, Button login,
      ImageView logo, TextInputLayout password, TextInputEditText passwordInput, TextView register,
      TextView restorePassword, TextView restoreSuccessLabel, TextInputLayout username,
      EditText usernameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.invalidUserData = invalidUserData;
    this.login = login;
    this.logo = logo;
    this.password = password;
    this.passwordInput = passwordInput;
    this.register = register;
    this.restorePassword = restorePassword;
    this.restoreSuccessLabel = restoreSuccessLabel;
    this.username = username;
    this.usernameInput = usernameInput;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind, so the views
   * pick up its values on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the new view is not added to root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the fragment_login layout id.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_login, using the default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
