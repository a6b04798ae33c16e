/*
 * Typed view holder for the quit-addiction screen's layout, holding each named view as a final
 * field together with the bound `QuitAddictionViewModel`. Eight fields are bindings of included
 * layouts rather than plain views: two drop holders and six reason items. The constructor
 * registers each of them with `setContainedBinding`, so pending work in those nested bindings runs
 * along with this binding's. A concrete subclass must implement `setViewModel`. The static
 * `inflate` and `bind` methods route to `ViewDataBinding` with the `activity_quit_addiction`
 * resource, using `DataBindingUtil`'s default component when none is passed.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.angmarch.views.NiceSpinner;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.QuitAddictionViewModel;

public abstract class ActivityQuitAddictionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addictionLabel;

  @NonNull
  public final RecyclerView addictionsRecyclerView;

  @NonNull
  public final NiceSpinner addictionsSpinner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Binding of an included drop-holder layout, not a view. Its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final ItemQuitReasonDropHolderBinding holder1;

  /**
   * A second, separate instance of the same included layout type as `holder1`.
   */
  @NonNull
  public final ItemQuitReasonDropHolderBinding holder2;

  @NonNull
  public final LinearLayout holdersLayout;

  @NonNull
  public final LinearLayout imageHolder;

  @NonNull
  public final LinearLayout indicatorLine;

  @NonNull
  public final TextView indicatorMax;

  @NonNull
  public final TextView indicatorMin;

  @NonNull
  public final TextView introLabel;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ImageView motivationImage;

  @NonNull
  public final Barrier motivationImageBarrier;

  @NonNull
  public final TextView motivationLabel;

  @NonNull
  public final TextView motivationLabel1;

  @NonNull
  public final Button nextButton;

  /**
   * First of six reason-item bindings that share one included layout type. Each field is its own
   * instance, so changes to one do not reach the others.
   */
  @NonNull
  public final ViewQuitAddictionReasonItemBinding reasonDepression;

  @NonNull
  public final ViewQuitAddictionReasonItemBinding reasonFamily;

  @NonNull
  public final Space reasonFlowSpace;

  @NonNull
  public final ViewQuitAddictionReasonItemBinding reasonHealth;

  @NonNull
  public final ViewQuitAddictionReasonItemBinding reasonMoney;

  @NonNull
  public final ViewQuitAddictionReasonItemBinding reasonSociety;

  @NonNull
  public final ViewQuitAddictionReasonItemBinding reasonWork;

  @NonNull
  public final LinearLayout reasons1;

  @NonNull
  public final LinearLayout reasons2;

  @NonNull
  public final Barrier reasonsFlow;

  /**
   * Separate from `addictionsRecyclerView`; the two are distinct views with their own adapters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view model given to this binding and stays null until one is assigned. The
   * annotation gives the property an ID that change notifications can name.
   */
  @Bindable
  public QuitAddictionViewModel mViewModel;

  public ActivityQuitAddictionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addictionLabel, RecyclerView addictionsRecyclerView,
      NiceSpinner addictionsSpinner, ImageView backButton, Guideline guidelineBegin,
      Guideline guidelineEnd, ItemQuitReasonDropHolderBinding holder1,
      ItemQuitReasonDropHolderBinding holder2, LinearLayout holdersLayout,
      LinearLayout imageHolder, LinearLayout indicatorLine, TextView indicatorMax,
      TextView indicatorMin, TextView introLabel, LinearLayout loadingView,
      ImageView motivationImage, Barrier motivationImageBarrier, TextView motivationLabel,
      TextView motivationLabel1, Button nextButton, ViewQuitAddictionReasonItemBinding reasonDepression,
      ViewQuitAddictionReasonItemBinding reasonFamily, Space reasonFlowSpace,
      ViewQuitAddictionReasonItemBinding reasonHealth, ViewQuitAddictionReasonItemBinding reasonMoney,
      ViewQuitAddictionReasonItemBinding reasonSociety, ViewQuitAddictionReasonItemBinding reasonWork,
      LinearLayout reasons1, LinearLayout reasons2, Barrier reasonsFlow,
      RecyclerView recyclerView) {
    // `_localFieldCount` is the number of observable fields the concrete subclass tracks. Passing
    // it up sizes the listener slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.addictionLabel = addictionLabel;
    this.addictionsRecyclerView = addictionsRecyclerView;
    this.addictionsSpinner = addictionsSpinner;
    this.backButton = backButton;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.holder1 = holder1;
    // Each included binding is registered immediately after it is stored. A nested binding added
    // without this call would not be linked to this one.
    setContainedBinding(this.holder1);
    this.holder2 = holder2;
    setContainedBinding(this.holder2);
    this.holdersLayout = holdersLayout;
    this.imageHolder = imageHolder;
    this.indicatorLine = indicatorLine;
    this.indicatorMax = indicatorMax;
    this.indicatorMin = indicatorMin;
    this.introLabel = introLabel;
    this.loadingView = loadingView;
    this.motivationImage = motivationImage;
    this.motivationImageBarrier = motivationImageBarrier;
    this.motivationLabel = motivationLabel;
    this.motivationLabel1 = motivationLabel1;
    this.nextButton = nextButton;
    this.reasonDepression = reasonDepression;
    // The six reason bindings are registered the same way as the holders; the plain views between
    // them need no registration.
    setContainedBinding(this.reasonDepression);
    this.reasonFamily = reasonFamily;
    setContainedBinding(this.reasonFamily);
    this.reasonFlowSpace = reasonFlowSpace;
    this.reasonHealth = reasonHealth;
    setContainedBinding(this.reasonHealth);
    this.reasonMoney = reasonMoney;
    setContainedBinding(this.reasonMoney);
    this.reasonSociety = reasonSociety;
    setContainedBinding(this.reasonSociety);
    this.reasonWork = reasonWork;
    setContainedBinding(this.reasonWork);
    this.reasons1 = reasons1;
    this.reasons2 = reasons2;
    this.reasonsFlow = reasonsFlow;
    this.recyclerView = recyclerView;
  }

  /**
   * Left to the concrete subclass, which decides how a new view model is stored and which views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable QuitAddictionViewModel viewModel);

  @Nullable
  public QuitAddictionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuitAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuitAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `attachToRoot` false leaves the inflated view unattached, so the caller
    // has to place it.
    return ViewDataBinding.<ActivityQuitAddictionBinding>inflateInternal(inflater, R.layout.activity_quit_addiction, null, false, component);
  }

  @NonNull
  public static ActivityQuitAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuitAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the new view is added to `root` during inflation.
    return ViewDataBinding.<ActivityQuitAddictionBinding>inflateInternal(inflater, R.layout.activity_quit_addiction, root, attachToRoot, component);
  }

  public static ActivityQuitAddictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuitAddictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from `activity_quit_addiction`, since the lookup is
    // keyed by that layout ID.
    return (ActivityQuitAddictionBinding)bind(component, view, R.layout.activity_quit_addiction);
  }
}
