/*
 * Declares the typed handle over the profile hospitals layout. Public final fields expose its
 * scroll view, map container, labels, guidelines and the views of the find-nearest-hospitals
 * button. No bindable variable is declared, so the class only gives code direct, typed access to
 * those views. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_profile_hospitals, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class FragmentProfileHospitalsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonImage;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View findNearestHospitals;

  @NonNull
  public final TextView findNearestHospitalsLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView hospitalsLabel;

  /**
   * A container that this class puts nothing into.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final View mapWrapper;

  /**
   * The layout root, which the subclass passes in as bindings[0].
   */
  @NonNull
  public final NestedScrollView scrollView;

  public FragmentProfileHospitalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonImage, View findNearestHospitals,
      TextView findNearestHospitalsLabel, Guideline guidelineEnd, Guideline guidelineStart,
      TextView hospitalsLabel, FrameLayout map, View mapWrapper, NestedScrollView scrollView) {
    // The subclass passes 0 for _localFieldCount, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
    this.findNearestHospitals = findNearestHospitals;
    this.findNearestHospitalsLabel = findNearestHospitalsLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hospitalsLabel = hospitalsLabel;
    this.map = map;
    this.mapWrapper = mapWrapper;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentProfileHospitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileHospitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentProfileHospitalsBinding>inflateInternal(inflater, R.layout.fragment_profile_hospitals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileHospitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileHospitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for the caller to attach.
    return ViewDataBinding.<FragmentProfileHospitalsBinding>inflateInternal(inflater, R.layout.fragment_profile_hospitals, null, false, component);
  }

  public static FragmentProfileHospitalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileHospitalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (FragmentProfileHospitalsBinding)bind(component, view, R.layout.fragment_profile_hospitals);
  }
}
