/*
 * Declares the typed handle over the profile statistics layout. Public final fields hold its
 * views, while the three stats entries are held as nested ViewProfileStatsItemBinding objects
 * rather than plain views. The constructor registers each nested binding with setContainedBinding
 * right after storing it, which links it to this binding as its container. No bindable variable is
 * declared. Every inflate and bind method goes through ViewDataBinding with
 * R.layout.fragment_profile_statistics, and the overloads without a component pass the default
 * one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class FragmentProfileStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeMotivation;

  @NonNull
  public final TextView city;

  /**
   * A ConstraintLayout Group applies one visibility to all the views it references; which views
   * those are is set in the layout.
   */
  @NonNull
  public final Group cityGroup;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView photo;

  /**
   * A Barrier sits at the outer edge of the views it references, so views constrained to it move
   * with the widest one.
   */
  @NonNull
  public final Barrier statsBarrier;

  @NonNull
  public final TextView statsLabel;

  /**
   * Holds the binding of an included layout, not a View. Reach its views through its own fields or
   * getRoot().
   */
  @NonNull
  public final ViewProfileStatsItemBinding statsResetCounterLayout;

  @NonNull
  public final ViewProfileStatsItemBinding statsSavingsLayout;

  @NonNull
  public final ViewProfileStatsItemBinding statsSoberLayout;

  @NonNull
  public final Barrier userInfoBarrier;

  @NonNull
  public final TextView yourMotivationTitle;

  public FragmentProfileStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeMotivation, TextView city, Group cityGroup,
      ImageView cityIcon, TextView description, TextView descriptionLabel, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView photo, Barrier statsBarrier, TextView statsLabel,
      ViewProfileStatsItemBinding statsResetCounterLayout,
      ViewProfileStatsItemBinding statsSavingsLayout,
      ViewProfileStatsItemBinding statsSoberLayout, Barrier userInfoBarrier,
      TextView yourMotivationTitle) {
    // _localFieldCount comes from the subclass and is passed on before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMotivation = changeMotivation;
    this.city = city;
    this.cityGroup = cityGroup;
    this.cityIcon = cityIcon;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.photo = photo;
    this.statsBarrier = statsBarrier;
    this.statsLabel = statsLabel;
    this.statsResetCounterLayout = statsResetCounterLayout;
    // Marks this binding as the container of the nested one. All three nested bindings get this
    // same call.
    setContainedBinding(this.statsResetCounterLayout);
    this.statsSavingsLayout = statsSavingsLayout;
    setContainedBinding(this.statsSavingsLayout);
    this.statsSoberLayout = statsSoberLayout;
    setContainedBinding(this.statsSoberLayout);
    this.userInfoBarrier = userInfoBarrier;
    this.yourMotivationTitle = yourMotivationTitle;
  }

  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentProfileStatisticsBinding>inflateInternal(inflater, R.layout.fragment_profile_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentProfileStatisticsBinding>inflateInternal(inflater, R.layout.fragment_profile_statistics, null, false, component);
  }

  public static FragmentProfileStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, including its three nested bindings.
    return (FragmentProfileStatisticsBinding)bind(component, view, R.layout.fragment_profile_statistics);
  }
}
