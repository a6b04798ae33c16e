/*
 * Typed handle for the item_badge_expanded layout: six non-null view references fixed at
 * construction, three bindable values (an action name, a Badge and an earned flag) readable
 * through getters, and static factories that inflate R.layout.item_badge_expanded or wrap an
 * existing view. Setters are abstract, so the subclass decides how each value is pushed to the
 * views. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public abstract class ItemBadgeExpandedBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ImageView badgeImageBack;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * The getters return these fields as last stored, including null.
   */
  @Bindable
  public String mActionName;

  @Bindable
  public Badge mBadge;

  @Bindable
  public Boolean mEarned;

  /**
   * description and name are both TextView, so passing them in swapped order would compile and
   * bind text to the wrong view.
   */
  public ItemBadgeExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout back, ImageView badgeImageBack, ImageButton closeButton,
      TextView description, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.back = back;
    this.badgeImageBack = badgeImageBack;
    this.closeButton = closeButton;
    this.description = description;
    this.name = name;
  }

  /**
   * Abstract; how a change in the action name reaches actionButton is left to the subclass.
   */
  public abstract void setActionName(@Nullable String actionName);

  @Nullable
  public String getActionName() {
    return mActionName;
  }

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
  public static ItemBadgeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component object of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeExpandedBinding>inflateInternal(inflater, R.layout.item_badge_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBadgeExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the root is returned detached, without layout params
    // from any container.
    return ViewDataBinding.<ItemBadgeExpandedBinding>inflateInternal(inflater, R.layout.item_badge_expanded, null, false, component);
  }

  public static ItemBadgeExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBadgeExpandedBinding)bind(component, view, R.layout.item_badge_expanded);
  }
}
