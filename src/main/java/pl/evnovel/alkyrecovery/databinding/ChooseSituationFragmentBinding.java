/*
 * Declares the typed view holder for the choose_situation_fragment layout. It keeps a final
 * reference to each bound view, to the included toolbar binding and to the bindable
 * AddFeelingDiaryViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, both with this one layout id, so the data-binding
 * library supplies the concrete subclass. The view model setter is abstract so that subclass can
 * mark its dirty flags and request a rebind whenever the model is replaced.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

@SuppressWarnings("ALL")
public abstract class ChooseSituationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView introLabel;

  @NonNull
  public final TextView introLabelSecondary;

  @NonNull
  public final Button next;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView situationList;

  @NonNull
  public final ViewFeelingsToolbarBinding toolbarLayout;

  /**
   * Written by the subclass setter and read back by getViewModel; assigning the field directly
   * would skip the dirty flag and the rebind that the setter adds.
   */
  @Bindable
  public AddFeelingDiaryViewModel mViewModel;

  public ChooseSituationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, TextView introLabel,
      TextView introLabelSecondary, Button next, RelativeLayout root, RecyclerView situationList,
      ViewFeelingsToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.introLabel = introLabel;
    this.introLabelSecondary = introLabelSecondary;
    this.next = next;
    this.root = root;
    this.situationList = situationList;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar binding as contained, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel viewModel);

  @Nullable
  public AddFeelingDiaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseSituationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, which inflates with no
    // parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseSituationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, and the caller adds the
    // root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseSituationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChooseSituationFragmentBinding>inflateInternal(inflater, R.layout.choose_situation_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ChooseSituationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseSituationFragmentBinding>inflateInternal(inflater, R.layout.choose_situation_fragment, null, false, component);
  }

  public static ChooseSituationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseSituationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from choose_situation_fragment, since the
    // library picks the binding class from that layout id.
    return (ChooseSituationFragmentBinding)bind(component, view, R.layout.choose_situation_fragment);
  }
}
