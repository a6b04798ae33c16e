/*
 * Gives typed access to the RecyclerView named list in the item_tips_rotator layout, which
 * declares no bindable variables, so there is no model field or setter. Every static inflate and
 * bind overload routes into ViewDataBinding with R.layout.item_tips_rotator. The concrete subclass
 * supplies list through the constructor.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class ItemTipsRotatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public ItemTipsRotatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ItemTipsRotatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipsRotatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTipsRotatorBinding>inflateInternal(inflater, R.layout.item_tips_rotator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipsRotatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipsRotatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemTipsRotatorBinding>inflateInternal(inflater, R.layout.item_tips_rotator, null, false, component);
  }

  public static ItemTipsRotatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipsRotatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding found for R.layout.item_tips_rotator.
    return (ItemTipsRotatorBinding)bind(component, view, R.layout.item_tips_rotator);
  }
}
