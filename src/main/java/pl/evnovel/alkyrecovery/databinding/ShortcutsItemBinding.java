/*
 * Declares the binding for the shortcuts_item layout, exposing its RecyclerView and Space views as
 * final fields set once in the constructor. The static inflate overloads build the views from that
 * layout and the bind overloads wrap a view that already exists; each overload without a component
 * delegates to its deprecated twin using DataBindingUtil's default component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class ShortcutsItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Space space;

  /**
   * The views arrive already located, so the constructor only stores them; _localFieldCount is
   * passed through for the parent's observer slots.
   */
  public ShortcutsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.space = space;
  }

  @NonNull
  public static ShortcutsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortcutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShortcutsItemBinding>inflateInternal(inflater, R.layout.shortcuts_item, null, false, component);
  }

  @NonNull
  public static ShortcutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortcutsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ShortcutsItemBinding>inflateInternal(inflater, R.layout.shortcuts_item, root, attachToRoot, component);
  }

  public static ShortcutsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShortcutsItemBinding)bind(component, view, R.layout.shortcuts_item);
  }
}
