/*
 * Gives typed access to the views of the fragment_sober_data layout and to a bindable
 * SoberDataViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the shorter forms pass DataBindingUtil's default component. bind wraps a view
 * that is already inflated. A concrete subclass supplies all view references through the
 * constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel;

public abstract class FragmentSoberDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView introLabel;

  @NonNull
  public final View midView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView soberFromLabel;

  @NonNull
  public final EditText soberFromPicker;

  @NonNull
  public final EditText spendingInput;

  @NonNull
  public final TextView spendingLabel;

  @Bindable
  public SoberDataViewModel mViewModel;

  public FragmentSoberDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView heroImage, TextView introLabel, View midView, Button nextButton,
      TextView soberFromLabel, EditText soberFromPicker, EditText spendingInput,
      TextView spendingLabel) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.heroImage = heroImage;
    this.introLabel = introLabel;
    this.midView = midView;
    this.nextButton = nextButton;
    this.soberFromLabel = soberFromLabel;
    this.soberFromPicker = soberFromPicker;
    this.spendingInput = spendingInput;
    this.spendingLabel = spendingLabel;
  }

  /**
   * Declared here so callers can hand over the model without knowing the concrete binding class.
   */
  public abstract void setViewModel(@Nullable SoberDataViewModel viewModel);

  @Nullable
  public SoberDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSoberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentSoberDataBinding>inflateInternal(inflater, R.layout.fragment_sober_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSoberDataBinding>inflateInternal(inflater, R.layout.fragment_sober_data, null, false, component);
  }

  public static FragmentSoberDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoberDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast holds only when view is the
    // root of that layout.
    return (FragmentSoberDataBinding)bind(component, view, R.layout.fragment_sober_data);
  }
}
