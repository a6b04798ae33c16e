/*
 * Holds typed references to the views of the feelings_item layout and one bindable
 * FeelingsCardData value, and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.feelings_item, and the
 * concrete subclass they return fills the view fields and implements setFeelingsCardData. Callers
 * should change the data through that setter rather than by writing mFeelingsCardData directly,
 * because the setter is what marks the binding dirty and schedules a rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData;

public abstract class FeelingsItemBinding extends ViewDataBinding {
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final Button fillDiary;

  @NonNull
  public final Group notFilledGroup;

  @NonNull
  public final TextView notFilledTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgain;

  @Bindable
  public FeelingsCardData mFeelingsCardData;

  /**
   * The views arrive already resolved and are stored in final fields, so they stay the same for
   * the life of the binding. _localFieldCount tells the base class how many observable fields the
   * subclass may watch.
   */
  public FeelingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group errorGroup, TextView errorLabel, Button fillDiary, Group notFilledGroup,
      TextView notFilledTitle, TextView title, Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorGroup = errorGroup;
    this.errorLabel = errorLabel;
    this.fillDiary = fillDiary;
    this.notFilledGroup = notFilledGroup;
    this.notFilledTitle = notFilledTitle;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  /**
   * Accepts null. The implementation stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setFeelingsCardData(@Nullable FeelingsCardData feelingsCardData);

  @Nullable
  public FeelingsCardData getFeelingsCardData() {
    return mFeelingsCardData;
  }

  @NonNull
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are marked deprecated. The plain overloads
    // reach them by passing the default component.
    return ViewDataBinding.<FeelingsItemBinding>inflateInternal(inflater, R.layout.feelings_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere, and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<FeelingsItemBinding>inflateInternal(inflater, R.layout.feelings_item, null, false, component);
  }

  public static FeelingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeelingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from feelings_item, because the result is cast straight to this type.
    return (FeelingsItemBinding)bind(component, view, R.layout.feelings_item);
  }
}
