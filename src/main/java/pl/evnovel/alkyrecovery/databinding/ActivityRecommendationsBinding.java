/*
 * Declares the binding for the recommendations layout, which exposes a single FrameLayout,
 * together with the static ways to obtain it. The short inflate and bind overloads add the default
 * binding component and delegate to the overloads that take a component. Those overloads inflate
 * or bind against the activity_recommendations layout through ViewDataBinding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount tells the base class how many observable fields the binding may register.
   */
  public ActivityRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.
    return ViewDataBinding.<ActivityRecommendationsBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.activity_recommendations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityRecommendationsBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.activity_recommendations, null, false, component);
  }

  @Deprecated
  public static ActivityRecommendationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_recommendations.
    return (ActivityRecommendationsBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.activity_recommendations);
  }
}
