/*
 * Declares the binding for the nosological_form_item layout. Its final fields reference the card
 * background, the image, the label and description texts, the progress views, the finish button
 * and a layout Barrier, and mModel holds the bound FormState. The inflate overloads build the tree
 * from R.layout.nosological_form_item, while bind wraps an existing view, and the overloads
 * without a component pass DataBindingUtil's default one. setModel is abstract, so a subclass
 * decides how a new state reaches the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.FormState;

public abstract class NosologicalFormItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final Button finishForm;

  @NonNull
  public final TextView formDesc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLabel;

  /**
   * Returned by getModel. In the shown subclass, changes go through setModel, which also flags a
   * rebind, so assigning this field alone refreshes nothing.
   */
  @Bindable
  public FormState mModel;

  /**
   * Stores the views once in final fields, so the references cannot be swapped later.
   */
  public NosologicalFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View cardBackground, Button finishForm, TextView formDesc,
      ImageView image, TextView label, TextView progress, ProgressBar progressBar,
      TextView progressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardBackground = cardBackground;
    this.finishForm = finishForm;
    this.formDesc = formDesc;
    this.image = image;
    this.label = label;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
  }

  /**
   * Implementations must store the state and arrange a view refresh, and they accept null.
   */
  public abstract void setModel(@Nullable FormState model);

  @Nullable
  public FormState getModel() {
    return mModel;
  }

  @NonNull
  public static NosologicalFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NosologicalFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NosologicalFormItemBinding>inflateInternal(inflater, R.layout.nosological_form_item, root, attachToRoot, component);
  }

  @NonNull
  public static NosologicalFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NosologicalFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places getRoot() in a parent.
    return ViewDataBinding.<NosologicalFormItemBinding>inflateInternal(inflater, R.layout.nosological_form_item, null, false, component);
  }

  public static NosologicalFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NosologicalFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the cast returns it
    // as this type.
    return (NosologicalFormItemBinding)bind(component, view, R.layout.nosological_form_item);
  }
}
