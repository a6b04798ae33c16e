/*
 * Declares the typed handle for the item_badge layout: four non-null view references fixed at
 * construction, two bindable values (a Badge and an earned flag) with getters, and static
 * factories that either inflate R.layout.item_badge or wrap an already inflated view. The setters
 * are abstract, so how a new value reaches the views is up to the concrete subclass. The inflate
 * and bind overloads without a component fall back to DataBindingUtil.getDefaultComponent() before
 * reaching ViewDataBinding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Badge;

public abstract class ItemBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView earnedLabel;

  @NonNull
  public final ConstraintLayout front;

  @NonNull
  public final Button showInfo;

  @Bindable
  public Badge mBadge;

  @Bindable
  public Boolean mEarned;

  /**
   * Views arrive already looked up and cast by the caller, and _localFieldCount tells the base
   * class how many observable fields this binding will watch.
   */
  public ItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, TextView earnedLabel, ConstraintLayout front, Button showInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.earnedLabel = earnedLabel;
    this.front = front;
    this.showInfo = showInfo;
  }

  /**
   * Abstract so the subclass can choose whether storing a badge also schedules a rebind.
   */
  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  public abstract void setEarned(@Nullable Boolean earned);

  @Nullable
  public Boolean getEarned() {
    return mEarned;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, R.layout.item_badge, null, false, component);
  }

  public static ItemBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBadgeBinding)bind(component, view, R.layout.item_badge);
  }
}
