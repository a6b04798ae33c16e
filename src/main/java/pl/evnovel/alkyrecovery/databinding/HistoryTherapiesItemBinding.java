/*
 * Holds typed references to the header TextView and the RecyclerView of the history_therapies_item
 * layout, plus static factories that inflate that layout or attach to an existing view. All
 * factories end in inflateInternal or the base bind with R.layout.history_therapies_item;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The layout declares no
 * bound variables, so nothing here sets view content.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

public abstract class HistoryTherapiesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView list;

  /**
   * Views are stored as passed, in parameter order; _localFieldCount is only forwarded.
   */
  public HistoryTherapiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  /**
   * attachToRoot true adds the result to root; false uses root only for layout parameters.
   */
  @NonNull
  public static HistoryTherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryTherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryTherapiesItemBinding>inflateInternal(inflater, R.layout.history_therapies_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static HistoryTherapiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryTherapiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryTherapiesItemBinding>inflateInternal(inflater, R.layout.history_therapies_item, null, false, component);
  }

  /**
   * The view must be the root of a history_therapies_item layout, since that id is passed to the
   * base bind.
   */
  public static HistoryTherapiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryTherapiesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HistoryTherapiesItemBinding)bind(component, view, R.layout.history_therapies_item);
  }
}
