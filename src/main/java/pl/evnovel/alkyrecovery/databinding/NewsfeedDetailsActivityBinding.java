/*
 * Gives typed access to the newsfeed_details_activity layout: the comment input field and its
 * container, the comments RecyclerView, the message container, the send icon, and a nested binding
 * for the included toolbar. It declares no bindable variables, so its job is typed view access and
 * delegating to the toolbar binding. Each inflate and bind overload ends in inflateInternal or
 * bind with R.layout.newsfeed_details_activity and uses DataBindingUtil's default component when
 * none is given.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class NewsfeedDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final LinearLayout commentInputLayout;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final ImageView sendIcon;

  /**
   * A binding object rather than a view: the toolbar's own views are reached through it, and its
   * root is the included layout.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Argument order is fixed and must match what subclasses pass from their bindings array.
   */
  public NewsfeedDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText commentInput, LinearLayout commentInputLayout,
      RecyclerView commentsList, RelativeLayout messageContainer, ImageView sendIcon,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.commentsList = commentsList;
    this.messageContainer = messageContainer;
    this.sendIcon = sendIcon;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding, so its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static NewsfeedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual entry point when attaching to an existing container, for example inside a fragment or
    // dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsfeedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path funnels here with the fixed layout id, so the returned type always
    // matches newsfeed_details_activity.
    return inflateInternal(inflater, R.layout.newsfeed_details_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsfeedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate, as used when the result is later passed to an activity's setContentView.
    return inflateInternal(inflater, R.layout.newsfeed_details_activity, null, false, component);
  }

  public static NewsfeedDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose root was inflated from newsfeed_details_activity.
    return (NewsfeedDetailsActivityBinding)bind(component, view, R.layout.newsfeed_details_activity);
  }
}
