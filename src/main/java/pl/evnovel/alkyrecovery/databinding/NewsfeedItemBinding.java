/*
 * Gives typed access to the newsfeed_item layout: text views for the post content, like and
 * comment labels, their icons, the post image, a share icon and a separator, plus a bindable
 * Newsfeed model. Subclasses implement setNewsfeed and do all view updates. Each inflate and bind
 * overload ends in inflateInternal or bind with R.layout.newsfeed_item and uses DataBindingUtil's
 * default component when none is given.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Newsfeed;

public abstract class NewsfeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView share;

  /**
   * Holds the last value given to setNewsfeed, possibly null; getNewsfeed returns it unchanged and
   * subclasses read it while rebinding.
   */
  @Bindable
  public Newsfeed mNewsfeed;

  /**
   * Arguments follow a fixed order that subclasses must match; several share a type, such as four
   * ImageViews, so a swap compiles but wires the wrong view.
   */
  public NewsfeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, ImageView commentIcon, TextView content, ImageView image, TextView like,
      ImageView likeIcon, View separator, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentIcon = commentIcon;
    this.content = content;
    this.image = image;
    this.like = like;
    this.likeIcon = likeIcon;
    this.separator = separator;
    this.share = share;
  }

  /**
   * Implementations store the item here and schedule a rebind; views change on the next binding
   * pass, not in this call.
   */
  public abstract void setNewsfeed(@Nullable Newsfeed newsfeed);

  @Nullable
  public Newsfeed getNewsfeed() {
    return mNewsfeed;
  }

  @NonNull
  public static NewsfeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical call from a list adapter, with the list as parent and attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path reaches this one with the fixed layout id, so the result always
    // matches newsfeed_item.
    return inflateInternal(inflater, R.layout.newsfeed_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and its layout parameters are not
    // resolved against any container.
    return inflateInternal(inflater, R.layout.newsfeed_item, null, false, component);
  }

  public static NewsfeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose root came from newsfeed_item.
    return (NewsfeedItemBinding)bind(component, view, R.layout.newsfeed_item);
  }
}
