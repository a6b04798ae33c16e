/*
 * Declares the binding for a recommendations section that holds a header text view and a
 * RecyclerView list and has no data variables. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the recommendations_item layout. The short forms
 * fill in the default component from DataBindingUtil.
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

/**
 * Abstract; the concrete class fills these final fields with the views found in the layout.
 */
public abstract class RecommendationsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView list;

  public RecommendationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  /**
   * With attachToRoot true, the new view tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static RecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already tagged on a view inflated from recommendations_item, or builds one
   * for it.
   */
  public static RecommendationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendationsItemBinding>inflateInternal(inflater, R.layout.recommendations_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendationsItemBinding>inflateInternal(inflater, R.layout.recommendations_item, null, false, component);
  }

  /**
   * Deprecated counterpart of bind(view) that uses the given component in place of the default.
   */
  @Deprecated
  public static RecommendationsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendationsItemBinding)bind(component, view, R.layout.recommendations_item);
  }
}
