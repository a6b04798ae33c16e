/*
 * Binds one question row, inflated from R.layout.item_form_question, to a SingleSelectQuestion
 * model. Its only view is a QuestionSingleSelect. The static methods either inflate that layout or
 * wrap an existing view of it, and the subclass that implements setModel feeds the question's data
 * into the view. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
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
import pl.evnovel.alkyrecovery.api.model.forms.SingleSelectQuestion;
import pl.evnovel.alkyrecovery.utils.views.QuestionSingleSelect;

public abstract class ItemFormQuestionBinding extends ViewDataBinding {
  /**
   * This single view is the layout's root, so item and getRoot() refer to the same view.
   */
  @NonNull
  public final QuestionSingleSelect item;

  /**
   * Holds the value that setModel last stored, or null. Writing this field directly skips
   * setModel's dirty flag and rebind.
   */
  @Bindable
  public SingleSelectQuestion mModel;

  public ItemFormQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionSingleSelect item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * The implementation stores the question and schedules a rebind, so the view changes at the next
   * binding pass rather than at once.
   */
  public abstract void setModel(@Nullable SingleSelectQuestion model);

  @Nullable
  public SingleSelectQuestion getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; otherwise parent only provides
    // layout params.
    return ViewDataBinding.<ItemFormQuestionBinding>inflateInternal(inflater, R.layout.item_form_question, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, the root has no layout params until it is placed in a container.
    return ViewDataBinding.<ItemFormQuestionBinding>inflateInternal(inflater, R.layout.item_form_question, null, false, component);
  }

  public static ItemFormQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_form_question layout, because the binding is resolved
    // by that layout id.
    return (ItemFormQuestionBinding)bind(component, view, R.layout.item_form_question);
  }
}
