/*
 * Gives typed access to the image and label of a feeling_item view and holds the
 * FeelingsDiaryAdditionalDictionary shown in it. The inflate overloads create a new tree from that
 * layout, and the bind overloads wrap an existing one. setFeeling, implemented in the subclass, is
 * the path by which the value reaches the label.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary;

public abstract class FeelingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Last value given to setFeeling, possibly null. Writing it directly does not update the label.
   */
  @Bindable
  public FeelingsDiaryAdditionalDictionary mFeeling;

  /**
   * Only image and label are exposed; the root is kept by the subclass.
   */
  public FeelingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }

  /**
   * Stores the value, marks it dirty and schedules the label update.
   */
  public abstract void setFeeling(@Nullable FeelingsDiaryAdditionalDictionary feeling);

  @Nullable
  public FeelingsDiaryAdditionalDictionary getFeeling() {
    return mFeeling;
  }

  @NonNull
  public static FeelingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<FeelingItemBinding>inflateInternal(inflater, R.layout.feeling_item, null, false, component);
  }

  @NonNull
  public static FeelingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FeelingItemBinding>inflateInternal(inflater, R.layout.feeling_item, root, attachToRoot, component);
  }

  public static FeelingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeelingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view is expected to come from feeling_item.
    return (FeelingItemBinding)bind(component, view, R.layout.feeling_item);
  }
}
