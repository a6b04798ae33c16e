/*
 * Declares the typed view holder for the therapist recommendations layout: it exposes the content
 * text view and the included toolbar's own binding. It also offers static factories that either
 * inflate the layout or attach to a view that is already inflated. The shorter inflate and bind
 * overloads forward to their deprecated counterparts with the default binding component, and those
 * hand off to ViewDataBinding. The concrete subclass looks up the views and passes them in through
 * the constructor.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class FragmentTherapistRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  public FragmentTherapistRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbarLayout = toolbarLayout;
    // Marks the toolbar binding as owned by this one, so the included layout's binding is tied to
    // this parent instead of standing alone.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static FragmentTherapistRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters; with attachToRoot false the inflated tree
    // is returned without being added to it.
    return ViewDataBinding.<FragmentTherapistRecommendationsBinding>inflateInternal(inflater, R.layout.fragment_therapist_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTherapistRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTherapistRecommendationsBinding>inflateInternal(inflater, R.layout.fragment_therapist_recommendations, null, false, component);
  }

  public static FragmentTherapistRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapistRecommendationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_therapist_recommendations layout.
    return (FragmentTherapistRecommendationsBinding)bind(component, view, R.layout.fragment_therapist_recommendations);
  }
}
