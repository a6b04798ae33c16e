/*
 * Declares the view-holding binding for the choose_feeling_fragment_alt layout. It has one final
 * field per view with an id, a nested binding for the included toolbar, and a bindable
 * AddFeelingDiaryViewModel slot. Every static inflate and bind overload ends in ViewDataBinding
 * with this layout's resource id; the base class builds the concrete binding, which passes the
 * views it found into this constructor. The toolbar is registered as a contained binding, so its
 * rebinds are tied to this binding. setViewModel is left to the subclass, and getViewModel only
 * reads the field that the subclass writes.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.utils.views.CircularSlider;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

/**
 * The view fields are final and assigned only in the constructor, so each one keeps pointing at
 * the view found when the layout was inflated or bound.
 */
public abstract class ChooseFeelingFragmentAltBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this field and
   * initLabelsGroup each show or hide a whole set of views at once.
   */
  @NonNull
  public final Group activeBottomGroup;

  /**
   * A Barrier takes its position from the views it references, so constraints placed against it
   * move when those views change size.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final CircularSlider circularSlider;

  @NonNull
  public final RecyclerView feelingsList;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group initLabelsGroup;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button next;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectEmotionImage;

  @NonNull
  public final TextView selectEmotionSubtitle;

  @NonNull
  public final TextView selectEmotionSubtitleBottom;

  @NonNull
  public final TextView selectEmotionTitle;

  @NonNull
  public final View selectedFeelingDot;

  @NonNull
  public final ImageView selectedFeelingImage;

  @NonNull
  public final TextView selectedFeelingLabel;

  @NonNull
  public final RelativeLayout selectedFeelingLayout;

  /**
   * This is a binding, not a View; reach the toolbar's views through this object.
   */
  @NonNull
  public final ViewFeelingsToolbarBinding toolbarLayout;

  @NonNull
  public final Barrier topBarrier;

  @Bindable
  public AddFeelingDiaryViewModel mViewModel;

  public ChooseFeelingFragmentAltBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group activeBottomGroup, Barrier bottomBarrier,
      CircularSlider circularSlider, RecyclerView feelingsList, Guideline guidelineEnd,
      Guideline guidelineStart, Group initLabelsGroup, TextView label, Button next,
      ConstraintLayout root, ImageView selectEmotionImage, TextView selectEmotionSubtitle,
      TextView selectEmotionSubtitleBottom, TextView selectEmotionTitle, View selectedFeelingDot,
      ImageView selectedFeelingImage, TextView selectedFeelingLabel,
      RelativeLayout selectedFeelingLayout, ViewFeelingsToolbarBinding toolbarLayout,
      Barrier topBarrier) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
    // the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBottomGroup = activeBottomGroup;
    this.bottomBarrier = bottomBarrier;
    this.circularSlider = circularSlider;
    this.feelingsList = feelingsList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.initLabelsGroup = initLabelsGroup;
    this.label = label;
    this.next = next;
    this.root = root;
    this.selectEmotionImage = selectEmotionImage;
    this.selectEmotionSubtitle = selectEmotionSubtitle;
    this.selectEmotionSubtitleBottom = selectEmotionSubtitleBottom;
    this.selectEmotionTitle = selectEmotionTitle;
    this.selectedFeelingDot = selectedFeelingDot;
    this.selectedFeelingImage = selectedFeelingImage;
    this.selectedFeelingLabel = selectedFeelingLabel;
    this.selectedFeelingLayout = selectedFeelingLayout;
    this.toolbarLayout = toolbarLayout;
    // Marks the toolbar binding as contained in this one, so the toolbar's rebinds are coordinated
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbarLayout);
    this.topBarrier = topBarrier;
  }

  public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel viewModel);

  @Nullable
  public AddFeelingDiaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Here root is the parent ViewGroup to inflate into, not the root field. With attachToRoot
   * false, the view is sized against that parent but is not added to it.
   */
  @NonNull
  public static ChooseFeelingFragmentAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout_ attributes on the layout's top element are not resolved against
   * any container.
   */
  @NonNull
  public static ChooseFeelingFragmentAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseFeelingFragmentAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here with choose_feeling_fragment_alt; the base class inflates
    // it and returns the binding it builds.
    return ViewDataBinding.<ChooseFeelingFragmentAltBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.choose_feeling_fragment_alt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseFeelingFragmentAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseFeelingFragmentAltBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.choose_feeling_fragment_alt, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout. It binds with the default
   * component.
   */
  public static ChooseFeelingFragmentAltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseFeelingFragmentAltBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so it is cast here; the cast only holds for a view
    // inflated from choose_feeling_fragment_alt.
    return (ChooseFeelingFragmentAltBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.choose_feeling_fragment_alt);
  }
}
