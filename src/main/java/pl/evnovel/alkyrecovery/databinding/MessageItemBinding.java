/*
 * Gives typed access to the ten views of the message_item layout, including two guidelines and a
 * rounded avatar, and to the Messages object bound to it. Every static inflate and bind overload
 * routes into ViewDataBinding with R.layout.message_item. The concrete subclass locates the views
 * and passes them through the constructor. It also implements setModel, while getModel reads the
 * shared mModel field back.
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

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Messages;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  /**
   * The subclass casts a mapped view to this type from the com.makeramen.roundedimageview library,
   * so the layout must declare that class.
   */
  @NonNull
  public final RoundedImageView avatarWithFeeling;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Guidelines only position other views and carry no bound value; the subclass finds them by id.
   */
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

  @Bindable
  public Messages mModel;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order the subclass
   * reads them from.
   */
  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, RoundedImageView avatarWithFeeling, ConstraintLayout background,
      TextView content, TextView date, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView like, View likeBg, TextView likesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.avatarWithFeeling = avatarWithFeeling;
    this.background = background;
    this.content = content;
    this.date = date;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.like = like;
    this.likeBg = likeBg;
    this.likesCount = likesCount;
  }

  public abstract void setModel(@Nullable Messages model);

  @Nullable
  public Messages getModel() {
    return mModel;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; otherwise identical to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller places the returned root.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast on the binding found for R.layout.message_item.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
