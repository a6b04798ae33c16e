/*
 * Holds typed references to the views of the group_member_item layout and to the User shown in it,
 * and offers static factories that either inflate that layout or attach to an existing view. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.group_member_item, which return the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass supplies setModel, which
 * stores mModel and schedules the views to be refreshed from it.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.utils.views.AvatarWithFeeling;

public abstract class GroupMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarWithFeeling avatarWithFeeling;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView name;

  /**
   * Bound user read by getModel; assigning this field directly skips the dirty flag and rebind
   * that the subclass's setModel performs, so the name view would not update.
   */
  @Bindable
  public User mModel;

  /**
   * Views are stored exactly as passed, so the caller must hand them over in parameter order;
   * _localFieldCount goes only to the base class.
   */
  public GroupMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarWithFeeling avatarWithFeeling, Guideline guidelineEnd, Guideline guidelineStart,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarWithFeeling = avatarWithFeeling;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.name = name;
  }

  public abstract void setModel(@Nullable User model);

  @Nullable
  public User getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberItemBinding>inflateInternal(inflater, R.layout.group_member_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberItemBinding>inflateInternal(inflater, R.layout.group_member_item, null, false, component);
  }

  /**
   * The view must be the root of a group_member_item layout, because that layout id is what the
   * base bind checks the view against.
   */
  public static GroupMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GroupMemberItemBinding)bind(component, view, R.layout.group_member_item);
  }
}
