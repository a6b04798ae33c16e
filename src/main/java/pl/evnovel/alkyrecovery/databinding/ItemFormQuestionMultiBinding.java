/*
 * Binds one question row, inflated from R.layout.item_form_question_multi, to a
 * MultiSelectQuestion model. Its single view is a QuestionMultiSelect. The static inflate and bind
 * methods create or wrap that layout, and the implementing subclass's setModel drives the view.
 * Each overload without a component uses DataBindingUtil's default component and delegates to the
 * deprecated overload that accepts one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.forms.MultiSelectQuestion;
import pl.evnovel.alkyrecovery.utils.views.QuestionMultiSelect;

public abstract class ItemFormQuestionMultiBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, set once in the constructor and never reassigned.
   */
  @NonNull
  public final QuestionMultiSelect item;

  /**
   * Holds the question that setModel last stored, or null. Assigning it directly marks nothing
   * dirty, so the view is not refreshed.
   */
  @Bindable
  public MultiSelectQuestion mModel;

  public ItemFormQuestionMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuestionMultiSelect item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * The implementation stores the question and schedules a rebind. The view updates on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable MultiSelectQuestion model);

  @Nullable
  public MultiSelectQuestion getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFormQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent; otherwise parent only supplies layout
    // params.
    return ViewDataBinding.<ItemFormQuestionMultiBinding>inflateInternal(inflater, R.layout.item_form_question_multi, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFormQuestionMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormQuestionMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no layout params until it is added to a container.
    return ViewDataBinding.<ItemFormQuestionMultiBinding>inflateInternal(inflater, R.layout.item_form_question_multi, null, false, component);
  }

  public static ItemFormQuestionMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormQuestionMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_form_question_multi layout, because the binding is
    // found by that layout id.
    return (ItemFormQuestionMultiBinding)bind(component, view, R.layout.item_form_question_multi);
  }
}
