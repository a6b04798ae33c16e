/*
 * Exposes the AppBarLayout root, the Toolbar and a TextView of the view_feelings_toolbar layout,
 * and supplies static factories for inflating or wrapping it. The inflate overloads create the
 * hierarchy through ViewDataBinding.inflateInternal. The bind overloads wrap a root view that
 * already exists. Each short overload supplies DataBindingUtil's default component to its
 * deprecated long form. The class declares no bindable variables.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.evnovel.alkyrecovery.R;

public abstract class ViewFeelingsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView feelingAddSteps;

  @NonNull
  public final Toolbar toolbar;

  /**
   * appBarLayout is also the root of the hierarchy, which the base class receives separately as
   * _root.
   */
  public ViewFeelingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView feelingAddSteps, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.feelingAddSteps = feelingAddSteps;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewFeelingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new AppBarLayout is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeelingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFeelingsToolbarBinding bind(@NonNull View view) {
    // view must be the AppBarLayout root of this layout, since the layout id chosen further down
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeelingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeelingsToolbarBinding>inflateInternal(inflater, R.layout.view_feelings_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFeelingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFeelingsToolbarBinding>inflateInternal(inflater, R.layout.view_feelings_toolbar, null, false, component);
  }

  @Deprecated
  public static ViewFeelingsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields a subclass of this type.
    return (ViewFeelingsToolbarBinding)bind(component, view, R.layout.view_feelings_toolbar);
  }
}
