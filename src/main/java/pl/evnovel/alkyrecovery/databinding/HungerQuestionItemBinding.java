/*
 * Holds typed references to the position and name TextViews, the state ImageView and the percents
 * view of the hunger_question_item layout, plus static factories that inflate that layout or
 * attach to an existing view. All factories end in inflateInternal or the base bind with
 * R.layout.hunger_question_item; those without a component pass
 * DataBindingUtil.getDefaultComponent(). No variables are bound, so view content has to be set
 * through these fields.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.HHTextViewWithPercents;

public abstract class HungerQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final HHTextViewWithPercents percents;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView state;

  /**
   * Views are stored exactly as passed, so the caller must keep parameter order; _localFieldCount
   * is only forwarded.
   */
  public HungerQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, HHTextViewWithPercents percents, TextView position, ImageView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.percents = percents;
    this.position = position;
    this.state = state;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout parameters.
   */
  @NonNull
  public static HungerQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HungerQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HungerQuestionItemBinding>inflateInternal(inflater, R.layout.hunger_question_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static HungerQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HungerQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HungerQuestionItemBinding>inflateInternal(inflater, R.layout.hunger_question_item, null, false, component);
  }

  /**
   * The view must be the root of a hunger_question_item layout, since that id is passed to the
   * base bind.
   */
  public static HungerQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HungerQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HungerQuestionItemBinding)bind(component, view, R.layout.hunger_question_item);
  }
}
