/*
 * Binds a slider question row, inflated from R.layout.item_form_question_range, to a RangeQuestion
 * model. Eight views are exposed: a title, a SeekBar, minimum, maximum and progress labels, a save
 * view, a spacer and a constraint Barrier. The static inflate and bind methods build or wrap the
 * layout, and the implementing subclass's setModel copies the question's range, value, labels and
 * active state into the views. The overloads without a component delegate, with DataBindingUtil's
 * default component, to the deprecated overloads that take one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.forms.RangeQuestion;

/**
 * The root ConstraintLayout is not exposed here; only the implementation keeps a field for it.
 */
public abstract class ItemFormQuestionRangeBinding extends ViewDataBinding {
  /**
   * A layout-only constraint helper that the binding code never updates.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  /**
   * Only found by id; no model value is bound to it.
   */
  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  /**
   * Holds the question that setModel last stored, or null. A direct write skips the dirty flag, so
   * the slider and labels keep their old values.
   */
  @Bindable
  public RangeQuestion mModel;

  public ItemFormQuestionRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView maxLabel, TextView minLabel,
      TextView progressLabel, TextView save, SeekBar seekBar, View space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.progressLabel = progressLabel;
    this.save = save;
    this.seekBar = seekBar;
    this.space = space;
    this.title = title;
  }

  /**
   * The implementation stores the question and schedules a rebind. The SeekBar and labels change
   * on the next binding pass.
   */
  public abstract void setModel(@Nullable RangeQuestion model);

  @Nullable
  public RangeQuestion getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFormQuestionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormQuestionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent; otherwise parent only provides layout
    // params.
    return ViewDataBinding.<ItemFormQuestionRangeBinding>inflateInternal(inflater, R.layout.item_form_question_range, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFormQuestionRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormQuestionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the root has no layout params until it is placed in a container.
    return ViewDataBinding.<ItemFormQuestionRangeBinding>inflateInternal(inflater, R.layout.item_form_question_range, null, false, component);
  }

  public static ItemFormQuestionRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormQuestionRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_form_question_range layout, because the binding is
    // resolved by that layout id.
    return (ItemFormQuestionRangeBinding)bind(component, view, R.layout.item_form_question_range);
  }
}
