/*
 * Typed handle for the item_badge_somebody layout: three non-null view references set once in the
 * constructor, a single bindable name string with its getter, and static factories that inflate
 * R.layout.item_badge_somebody or wrap an existing view. The name setter is abstract, so how the
 * name reaches a view is decided by the subclass. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ItemBadgeSomebodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView earnedLabel;

  @NonNull
  public final ConstraintLayout front;

  /**
   * The only bindable value of this layout; getName returns it as last stored, possibly null.
   */
  @Bindable
  public String mName;

  /**
   * Unlike the item_badge handle, no button is taken; views come already cast from the caller.
   */
  public ItemBadgeSomebodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, TextView earnedLabel, ConstraintLayout front) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.earnedLabel = earnedLabel;
    this.front = front;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemBadgeSomebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeSomebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeSomebodyBinding>inflateInternal(inflater, R.layout.item_badge_somebody, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeSomebodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeSomebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, without a container's layout
    // params.
    return ViewDataBinding.<ItemBadgeSomebodyBinding>inflateInternal(inflater, R.layout.item_badge_somebody, null, false, component);
  }

  public static ItemBadgeSomebodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeSomebodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBadgeSomebodyBinding)bind(component, view, R.layout.item_badge_somebody);
  }
}
