/*
 * Abstract binding for the fragment_faq_answer layout. It holds the answer and question text
 * views, the scroll view, the included toolbar binding and the bindable FAQItemModel. The static
 * inflate and bind overloads create an instance for that layout or attach one to an existing view.
 * setModel is left to the concrete subclass, which pushes the model into the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.settings.FAQItemModel;

public abstract class FragmentFaqAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Read by getModel and written only by the subclass's setModel.
   */
  @Bindable
  public FAQItemModel mModel;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  public FragmentFaqAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, TextView question, NestedScrollView scrollView,
      ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.question = question;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setModel(@Nullable FAQItemModel model);

  @Nullable
  public FAQItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFaqAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component stored in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentFaqAnswerBinding>inflateInternal(inflater, R.layout.fragment_faq_answer, null, false, component);
  }

  @NonNull
  public static FragmentFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; either way the binding for the inflated
    // layout is returned.
    return ViewDataBinding.<FragmentFaqAnswerBinding>inflateInternal(inflater, R.layout.fragment_faq_answer, root, attachToRoot, component);
  }

  public static FragmentFaqAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_faq_answer on an already inflated view. The cast assumes
    // the view came from that layout.
    return (FragmentFaqAnswerBinding)bind(component, view, R.layout.fragment_faq_answer);
  }
}
