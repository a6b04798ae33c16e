/*
 * Gives typed access to the my_message_item layout: the background container, message text, date,
 * like icon and its backdrop, likes count, two guidelines and a bindable Messages model. Concrete
 * subclasses implement setModel and do all view updates; this class only stores references and the
 * model. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.my_message_item and uses DataBindingUtil's default component when none is given.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Messages;

public abstract class MyMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView like;

  @NonNull
  public final View likeBg;

  @NonNull
  public final TextView likesCount;

  /**
   * Read by the subclass during each rebind; getModel returns it unchanged, including null.
   */
  @Bindable
  public Messages mModel;

  /**
   * Arguments come in a fixed order that subclasses must follow; swapping two of the same type,
   * such as content and date, would compile but bind the wrong views.
   */
  public MyMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView content, TextView date, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView like, View likeBg, TextView likesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.date = date;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.like = like;
    this.likeBg = likeBg;
    this.likesCount = likesCount;
  }

  /**
   * Implementations store the model here and schedule a rebind; views change only on the following
   * binding pass.
   */
  public abstract void setModel(@Nullable Messages model);

  @Nullable
  public Messages getModel() {
    return mModel;
  }

  @NonNull
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a list adapter inflate against its parent, usually with attachToRoot false so the list
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All public inflate paths end here with the fixed layout id, so the returned binding always
    // matches my_message_item.
    return inflateInternal(inflater, R.layout.my_message_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the root element are not resolved against a
    // container, and the view stays detached.
    return inflateInternal(inflater, R.layout.my_message_item, null, false, component);
  }

  public static MyMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from my_message_item.
    return (MyMessageItemBinding)bind(component, view, R.layout.my_message_item);
  }
}
