/*
 * Declares the binding for the next_available_item layout. Its public final fields give direct
 * access to the layout's text, image, rating and button views, and to the ConstraintLayout Group
 * and Barrier helpers. mModel holds the bound AvailabilityModel. The static inflate overloads
 * build the view tree from R.layout.next_available_item through ViewDataBinding.inflateInternal,
 * while bind wraps a view that is already inflated, and the shorter overloads supply
 * DataBindingUtil's default component. setModel is abstract, so storing the model and refreshing
 * views are left to a subclass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel;

public abstract class NextAvailableItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final Button scheduleMeeting;

  @NonNull
  public final Barrier therapistBarrier;

  @NonNull
  public final Group therapistGroup;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Read by getModel. In the shown subclass, setModel is the path that also raises a dirty flag,
   * so assigning this field directly schedules no view update.
   */
  @Bindable
  public AvailabilityModel mModel;

  /**
   * Takes each view already located by the caller and stores it once. The fields are final, so
   * these references stay fixed for the life of the binding.
   */
  public NextAvailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView date, ImageView image, TextView name, RatingBar ratingBar,
      Group ratingGroup, TextView ratingText, Button scheduleMeeting, Barrier therapistBarrier,
      Group therapistGroup, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.date = date;
    this.image = image;
    this.name = name;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.ratingText = ratingText;
    this.scheduleMeeting = scheduleMeeting;
    this.therapistBarrier = therapistBarrier;
    this.therapistGroup = therapistGroup;
    this.time = time;
    this.title = title;
  }

  public abstract void setModel(@Nullable AvailabilityModel model);

  @Nullable
  public AvailabilityModel getModel() {
    return mModel;
  }

  @NonNull
  public static NextAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NextAvailableItemBinding>inflateInternal(inflater, R.layout.next_available_item, root, attachToRoot, component);
  }

  @NonNull
  public static NextAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<NextAvailableItemBinding>inflateInternal(inflater, R.layout.next_available_item, null, false, component);
  }

  public static NextAvailableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextAvailableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast narrows
    // that result to this type.
    return (NextAvailableItemBinding)bind(component, view, R.layout.next_available_item);
  }
}
