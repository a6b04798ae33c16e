/*
 * Declares the view references and the bindable SessionModel for the therapy tile layout, together
 * with the static factories that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.therapy_tile_item, and bind attaches to a view
 * already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly. TherapyTileItemBindingImpl implements setModel by storing mModel and scheduling a
 * rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel;

public abstract class TherapyTileItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button firstAction;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button secondAction;

  @NonNull
  public final Barrier therapistBarrier;

  @NonNull
  public final TextView therapyStatus;

  @NonNull
  public final TextView therapyTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  public SessionModel mModel;

  public TherapyTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView date, Button firstAction, TextView name, RatingBar ratingBar,
      Group ratingGroup, TextView ratingText, ConstraintLayout root, Button secondAction,
      Barrier therapistBarrier, TextView therapyStatus, TextView therapyTitle, TextView time,
      TextView title) {
    // The superclass receives only the count of observable local fields; the fourteen views are
    // kept here as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.date = date;
    this.firstAction = firstAction;
    this.name = name;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.ratingText = ratingText;
    this.root = root;
    this.secondAction = secondAction;
    this.therapistBarrier = therapistBarrier;
    this.therapyStatus = therapyStatus;
    this.therapyTitle = therapyTitle;
    this.time = time;
    this.title = title;
  }

  @Nullable
  public SessionModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable SessionModel model);

  @NonNull
  public static TherapyTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapyTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if R.layout.therapy_tile_item is bound to this class; with attachToRoot
    // false the inflated view is returned without being added to root.
    return (TherapyTileItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.therapy_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static TherapyTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapyTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the layout root gets no layout params from a container until
    // the caller adds it to one.
    return (TherapyTileItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.therapy_tile_item, null, false, component);
  }

  public static TherapyTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TherapyTileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the view must come from therapy_tile_item
    // for the cast to succeed.
    return (TherapyTileItemBinding) ViewDataBinding.bind(component, view, R.layout.therapy_tile_item);
  }
}
