/*
 * Holds typed references to the image, percentage and title views of feelings_year_item, plus one
 * bindable EmotionStats value. Static inflate and bind overloads load or attach the layout through
 * ViewDataBinding, with the default or an explicit component. The concrete subclass they produce
 * implements setStat, and setStat is the path that triggers a rebind. Writing mStat directly does
 * not.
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
import pl.evnovel.alkyrecovery.api.model.EmotionStats;

public abstract class FeelingsYearItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emotionImage;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView title;

  @Bindable
  public EmotionStats mStat;

  /**
   * The view references are fixed at construction and final, so they keep pointing at the same
   * views across rebinds.
   */
  public FeelingsYearItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emotionImage, TextView percentage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionImage = emotionImage;
    this.percentage = percentage;
    this.title = title;
  }

  /**
   * Accepts null. Implementations mark the stat dirty and schedule a rebind.
   */
  public abstract void setStat(@Nullable EmotionStats stat);

  @Nullable
  public EmotionStats getStat() {
    return mStat;
  }

  @NonNull
  public static FeelingsYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingsYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag and returns the binding for the new layout.
    return ViewDataBinding.<FeelingsYearItemBinding>inflateInternal(inflater, R.layout.feelings_year_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeelingsYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingsYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeelingsYearItemBinding>inflateInternal(inflater, R.layout.feelings_year_item, null, false, component);
  }

  public static FeelingsYearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeelingsYearItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a feelings_year_item layout, since the result is cast to this
    // type without a check.
    return (FeelingsYearItemBinding)bind(component, view, R.layout.feelings_year_item);
  }
}
