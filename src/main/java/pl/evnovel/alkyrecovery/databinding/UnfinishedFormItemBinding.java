/*
 * Declares the view references and a bindable Integer progress value for the unfinished form
 * layout, plus static factories that either inflate R.layout.unfinished_form_item through
 * ViewDataBinding.inflateInternal or wrap an existing view with ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it explicitly. Subclasses implement setProgressInt.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class UnfinishedFormItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button finishForm;

  @NonNull
  public final TextView formDesc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final ConstraintLayout root;

  /**
   * A boxed Integer, so it can be null; it starts null and getProgressInt returns it unchanged.
   */
  @Bindable
  public Integer mProgressInt;

  public UnfinishedFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button finishForm, TextView formDesc, ImageView image, TextView progress,
      ProgressBar progressBar, TextView progressLabel, ConstraintLayout root) {
    // Only the local field count goes to the superclass; the eight views are stored here as final
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.finishForm = finishForm;
    this.formDesc = formDesc;
    this.image = image;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.root = root;
  }

  @Nullable
  public Integer getProgressInt() {
    return mProgressInt;
  }

  /**
   * Subclasses decide how the value is stored and when the views are rebound.
   */
  public abstract void setProgressInt(@Nullable Integer progressInt);

  @NonNull
  public static UnfinishedFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnfinishedFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if unfinished_form_item is bound to this class; with attachToRoot false
    // the view is not added to root.
    return (UnfinishedFormItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.unfinished_form_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnfinishedFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnfinishedFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the layout root gets no container layout params until the
    // caller adds it to one.
    return (UnfinishedFormItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.unfinished_form_item, null, false, component);
  }

  public static UnfinishedFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnfinishedFormItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view, which must come from unfinished_form_item for the cast to hold.
    return (UnfinishedFormItemBinding) ViewDataBinding.bind(component, view,
        R.layout.unfinished_form_item);
  }
}
