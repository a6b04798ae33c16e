/*
 * Declares the view fields of a newsfeed comment row — avatar, comment text, comment background,
 * date and name — and one bindable variable holding a NewsfeedComment. A subclass must implement
 * setComment so that the new value is stored in mComment and rebinding is scheduled. getComment
 * reads that field back. The static inflate overloads create the view_item_newsfeed_comment layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap an existing root. Each short
 * overload passes DataBindingUtil's default component to its deprecated long form.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment;

public abstract class ViewItemNewsfeedCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentBackground;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass in setComment; it stays null until a comment is set.
   */
  @Bindable
  public NewsfeedComment mComment;

  /**
   * The root view is not stored in a field here; the base class receives it as _root.
   */
  public ViewItemNewsfeedCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, TextView comment,
      LinearLayout commentBackground, TextView date, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.comment = comment;
    this.commentBackground = commentBackground;
    this.date = date;
    this.name = name;
  }

  /**
   * Implementations assign mComment and mark the bindings dirty, so the text views are refreshed
   * on the next pass.
   */
  public abstract void setComment(@Nullable NewsfeedComment comment);

  @Nullable
  public NewsfeedComment getComment() {
    // Returns the last value given to setComment, or null if none has been set.
    return mComment;
  }

  @NonNull
  public static ViewItemNewsfeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemNewsfeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemNewsfeedCommentBinding bind(@NonNull View view) {
    // The layout id used further down selects the binding class, so view should be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemNewsfeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemNewsfeedCommentBinding>inflateInternal(inflater, R.layout.view_item_newsfeed_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemNewsfeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemNewsfeedCommentBinding>inflateInternal(inflater, R.layout.view_item_newsfeed_comment, null, false, component);
  }

  @Deprecated
  public static ViewItemNewsfeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (ViewItemNewsfeedCommentBinding)bind(component, view, R.layout.view_item_newsfeed_comment);
  }
}
