/*
 * Gives typed access to the four views of the view_reaction_with_count layout: a ConstraintLayout
 * background, a plain View bottom line, the count TextView and the icon ImageView. The static
 * factories either inflate the layout or bind to existing views. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart.
 * Those counterparts pass R.layout.view_reaction_with_count to ViewDataBinding, which builds the
 * matching concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ViewReactionWithCountBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this field from slot 0 of its bindings array, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout background;

  /**
   * Declared as View, so no narrower view class is required for the bottom line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  /**
   * Assigns the views exactly as given, in the order background, bottomLine, count, icon; nothing
   * here checks them.
   */
  public ViewReactionWithCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout background, View bottomLine, TextView count,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomLine = bottomLine;
    this.count = count;
    this.icon = icon;
  }

  @NonNull
  public static ViewReactionWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReactionWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the views
    // stay detached.
    return ViewDataBinding.<ViewReactionWithCountBinding>inflateInternal(inflater, R.layout.view_reaction_with_count, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReactionWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReactionWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the views are detached and get no parent layout params.
    return ViewDataBinding.<ViewReactionWithCountBinding>inflateInternal(inflater, R.layout.view_reaction_with_count, null, false, component);
  }

  public static ViewReactionWithCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReactionWithCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that already exist; the base method's ViewDataBinding result is cast to this
    // type.
    return (ViewReactionWithCountBinding)bind(component, view, R.layout.view_reaction_with_count);
  }
}
