/*
 * Declares the view fields and factory methods for the hunger summary layout: two guidelines, a
 * TabLayout with week, month and year TabItems, a ViewPager2 and an included toolbar binding. The
 * inflate overloads funnel into inflateInternal with R.layout.fragment_hunger_summary, and bind
 * casts whatever the base bind returns for that layout. Unlike the dialogs list binding, it has no
 * variable and no getter or setter for one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import pl.evnovel.alkyrecovery.R;

public abstract class FragmentHungerSummaryBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TabItem month;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabItem week;

  @NonNull
  public final TabItem year;

  public FragmentHungerSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TabItem month, TabLayout tabLayout,
      ViewToolbarBinding toolbarLayout, ViewPager2 viewPager, TabItem week, TabItem year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.month = month;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar as a child of this binding, so the toolbar's rebind requests
    // go through this one.
    setContainedBinding(this.toolbarLayout);
    this.viewPager = viewPager;
    this.week = week;
    this.year = year;
  }

  @NonNull
  public static FragmentHungerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHungerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHungerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHungerSummaryBinding>inflateInternal(inflater, R.layout.fragment_hunger_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHungerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached.
    return ViewDataBinding.<FragmentHungerSummaryBinding>inflateInternal(inflater, R.layout.fragment_hunger_summary, null, false, component);
  }

  public static FragmentHungerSummaryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHungerSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_hunger_summary.
    return (FragmentHungerSummaryBinding)bind(component, view, R.layout.fragment_hunger_summary);
  }
}
