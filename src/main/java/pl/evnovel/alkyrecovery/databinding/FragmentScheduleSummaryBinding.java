/*
 * Gives typed access to the views of the schedule summary layout: its widgets, the included
 * toolbar's binding, and a bindable scheduling view model. The inflate overloads build the views
 * from R.layout.fragment_schedule_summary, and the bind overloads wrap views already inflated from
 * that layout. Both routes go through ViewDataBinding, which finds the views and passes them to a
 * subclass constructor that forwards them here. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. Setting the model is left to a subclass through setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout;
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel;

public abstract class FragmentScheduleSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableCouponsHeader;

  @NonNull
  public final Button buy;

  @NonNull
  public final TextView couponHeader;

  @NonNull
  public final EditText couponInput;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final CheckableConstraintLayout currentTherapy;

  @NonNull
  public final TextView currentTherapyLabel;

  @NonNull
  public final TextView currentTherapyName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proOption1;

  @NonNull
  public final CheckableConstraintLayout proPackage;

  @NonNull
  public final TextView proPackageCostLabel;

  @NonNull
  public final TextView proPackageName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView specialization;

  @NonNull
  public final Barrier therapistBarrier;

  @NonNull
  public final TextView therapyDate;

  @NonNull
  public final TextView therapyLength;

  @NonNull
  public final TextView therapyName;

  @NonNull
  public final TextView therapyTime;

  /**
   * Holds the included toolbar as its own binding rather than as a plain view, so its expressions
   * are bound separately from the ones in this layout.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final Button useCoupon;

  @NonNull
  public final Group yourCouponsGroup;

  /**
   * Holds the model last passed to setViewModel, and binding passes read it from here. Writing
   * this public field directly sets no dirty bit, so the views are not refreshed.
   */
  @Bindable
  public SchedulingViewModel mViewModel;

  /**
   * Each view arrives already located in the inflated tree, in the order the subclass casts them
   * from its bindings array. _localFieldCount sizes the slots the superclass keeps for observed
   * objects.
   */
  public FragmentScheduleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableCouponsHeader, Button buy, TextView couponHeader, EditText couponInput,
      RecyclerView couponsList, CheckableConstraintLayout currentTherapy, TextView currentTherapyLabel,
      TextView currentTherapyName, View divider, TextView errorLabel, Guideline guidelineEnd,
      Guideline guidelineStart, RoundedImageView image, View loadingBg, ProgressBar loadingProgress,
      TextView name, TextView proOption1, CheckableConstraintLayout proPackage,
      TextView proPackageCostLabel, TextView proPackageName, RatingBar ratingBar, Group ratingGroup,
      TextView ratingText, NestedScrollView scrollView, TextView specialization,
      Barrier therapistBarrier, TextView therapyDate, TextView therapyLength, TextView therapyName,
      TextView therapyTime, ViewToolbarBinding toolbarLayout, Button useCoupon,
      Group yourCouponsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableCouponsHeader = availableCouponsHeader;
    this.buy = buy;
    this.couponHeader = couponHeader;
    this.couponInput = couponInput;
    this.couponsList = couponsList;
    this.currentTherapy = currentTherapy;
    this.currentTherapyLabel = currentTherapyLabel;
    this.currentTherapyName = currentTherapyName;
    this.divider = divider;
    this.errorLabel = errorLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.loadingBg = loadingBg;
    this.loadingProgress = loadingProgress;
    this.name = name;
    this.proOption1 = proOption1;
    this.proPackage = proPackage;
    this.proPackageCostLabel = proPackageCostLabel;
    this.proPackageName = proPackageName;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.ratingText = ratingText;
    this.scrollView = scrollView;
    this.specialization = specialization;
    this.therapistBarrier = therapistBarrier;
    this.therapyDate = therapyDate;
    this.therapyLength = therapyLength;
    this.therapyName = therapyName;
    this.therapyTime = therapyTime;
    this.toolbarLayout = toolbarLayout;
    // Registers this binding as the toolbar binding's container, so a rebind the toolbar requests
    // is routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.toolbarLayout);
    this.useCoupon = useCoupon;
    this.yourCouponsGroup = yourCouponsGroup;
  }

  /**
   * Implemented by a subclass that stores the model, marks it dirty and requests a rebind. null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SchedulingViewModel viewModel);

  @Nullable
  public SchedulingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil holds, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_schedule_summary layout, because the deprecated
   * overload casts the result to this type.
   */
  public static FragmentScheduleSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding created for the new views.
    return ViewDataBinding.<FragmentScheduleSummaryBinding>inflateInternal(inflater, R.layout.fragment_schedule_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentScheduleSummaryBinding>inflateInternal(inflater, R.layout.fragment_schedule_summary, null, false, component);
  }

  @Deprecated
  public static FragmentScheduleSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleSummaryBinding)bind(component, view, R.layout.fragment_schedule_summary);
  }
}
