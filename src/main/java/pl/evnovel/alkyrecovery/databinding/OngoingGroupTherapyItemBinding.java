/*
 * Holds direct references to seven views of the ongoing_group_therapy_item layout and the
 * TherapistAvailabilityModel shown in them, and offers static entry points that either inflate
 * that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ongoing_group_therapy_item, and both bind
 * overloads pass the same layout id. setModel is abstract, so how the model reaches the views is
 * decided by the concrete subclass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel;

public abstract class OngoingGroupTherapyItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button scheduleMeeting;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Holds the last model handed to setModel. It stays null until one is set, and getModel returns
   * it as is.
   */
  @Bindable
  public TherapistAvailabilityModel mModel;

  /**
   * Views arrive in this order: avatar, background, label, name, scheduleMeeting, time, title.
   * Four of them are TextViews, so passing two of them in swapped positions would still compile
   * but bind the wrong widgets.
   */
  public OngoingGroupTherapyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, ConstraintLayout background, TextView label,
      TextView name, Button scheduleMeeting, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.label = label;
    this.name = name;
    this.scheduleMeeting = scheduleMeeting;
    this.time = time;
    this.title = title;
  }

  /**
   * The implementation both stores the value in mModel and marks the binding for a rebind.
   */
  public abstract void setModel(@Nullable TherapistAvailabilityModel model);

  @Nullable
  public TherapistAvailabilityModel getModel() {
    return mModel;
  }

  @NonNull
  public static OngoingGroupTherapyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form, so both calls give the
    // same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OngoingGroupTherapyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OngoingGroupTherapyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OngoingGroupTherapyItemBinding>inflateInternal(inflater, R.layout.ongoing_group_therapy_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OngoingGroupTherapyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OngoingGroupTherapyItemBinding>inflateInternal(inflater, R.layout.ongoing_group_therapy_item, null, false, component);
  }

  public static OngoingGroupTherapyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OngoingGroupTherapyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (OngoingGroupTherapyItemBinding)bind(component, view, R.layout.ongoing_group_therapy_item);
  }
}
