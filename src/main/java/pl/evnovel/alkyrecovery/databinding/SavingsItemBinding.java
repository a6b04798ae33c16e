/*
 * Declares the binding for the savings card. It exposes the card background, edit button, label,
 * piggy bank image and savings label, and holds one bindable SavingsData value. The implementing
 * class supplies setSavingsData, which stores the value and schedules the label update, while the
 * getter only returns what was stored. The static methods inflate or bind the savings_item layout
 * with the default or a given binding component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData;

public abstract class SavingsItemBinding extends ViewDataBinding {
  @NonNull
  public final Button edit;

  @NonNull
  public final TextView label;

  /**
   * Holds the last value passed to setSavingsData and is null until then. Assigning this public
   * field directly sets no dirty bit, so the label is not refreshed.
   */
  @Bindable
  public SavingsData mSavingsData;

  @NonNull
  public final TextView savingsLabel;

  @NonNull
  public final ImageView piggyBankImage;

  @NonNull
  public final View cardBackground;

  public SavingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBackground, Button edit, TextView label, ImageView piggyBankImage,
      TextView savingsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.edit = edit;
    this.label = label;
    this.piggyBankImage = piggyBankImage;
    this.savingsLabel = savingsLabel;
  }

  /**
   * In the implementation, this stores the value, marks it dirty and requests a rebind, so the
   * label follows on the next pass.
   */
  public abstract void setSavingsData(@Nullable SavingsData savingsData);

  @Nullable
  public SavingsData getSavingsData() {
    return mSavingsData;
  }

  /**
   * With attachToRoot true, the view tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static SavingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already tagged on a view inflated from savings_item, or builds one for it.
   */
  public static SavingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavingsItemBinding>inflateInternal(inflater, R.layout.savings_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SavingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavingsItemBinding>inflateInternal(inflater, R.layout.savings_item, null, false, component);
  }

  /**
   * Deprecated counterpart of bind(view) that takes an explicit component.
   */
  @Deprecated
  public static SavingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavingsItemBinding)bind(component, view, R.layout.savings_item);
  }
}
