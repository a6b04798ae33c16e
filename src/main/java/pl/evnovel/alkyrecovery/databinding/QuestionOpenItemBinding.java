/*
 * Gives typed access to the single TextView of the question_open_item layout and to the
 * BaseQuestion shown in it. All static inflate and bind methods resolve to that one layout id
 * through ViewDataBinding. setModel is left to the concrete subclass, which stores the question
 * and requests a rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.forms.BaseQuestion;

public abstract class QuestionOpenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  /**
   * Null until setModel runs. getModel returns this field unchanged.
   */
  @Bindable
  public BaseQuestion mModel;

  /**
   * The subclass supplies item from slot 0 of a one-slot array, after the superclass constructor
   * has received the component and root.
   */
  public QuestionOpenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setModel(@Nullable BaseQuestion model);

  @Nullable
  public BaseQuestion getModel() {
    return mModel;
  }

  @NonNull
  public static QuestionOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionOpenItemBinding>inflateInternal(inflater, R.layout.question_open_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuestionOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the returned
    // root view to a container.
    return ViewDataBinding.<QuestionOpenItemBinding>inflateInternal(inflater, R.layout.question_open_item, null, false, component);
  }

  public static QuestionOpenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionOpenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for question_open_item to this type.
    return (QuestionOpenItemBinding)bind(component, view, R.layout.question_open_item);
  }
}
