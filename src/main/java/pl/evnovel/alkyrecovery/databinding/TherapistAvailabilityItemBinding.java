/*
 * Holds typed references to the image, container, button and five text views of the
 * therapist_availability_item layout, plus the TherapistAvailabilityModel shown in them. The
 * static inflate and bind methods pass R.layout.therapist_availability_item to the data binding
 * library and return the concrete subclass, TherapistAvailabilityItemBindingImpl. Once setModel is
 * called, that subclass fills the text views from the model. The avatar and the schedule button
 * are exposed for callers but receive no data from the binding.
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

public abstract class TherapistAvailabilityItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  /**
   * In the subclass this is the layout's root view, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView chatType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button scheduleMeeting;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Set only through setModel. It is null until then, and getModel returns it as is.
   */
  @Bindable
  public TherapistAvailabilityModel mModel;

  /**
   * Views arrive in alphabetical parameter order, not layout order. The subclass maps each one
   * from its own slot in the bindings array.
   */
  public TherapistAvailabilityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, ConstraintLayout background, TextView chatType,
      TextView date, TextView name, Button scheduleMeeting, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.chatType = chatType;
    this.date = date;
    this.name = name;
    this.scheduleMeeting = scheduleMeeting;
    this.time = time;
    this.title = title;
  }

  public abstract void setModel(@Nullable TherapistAvailabilityModel model);

  @Nullable
  public TherapistAvailabilityModel getModel() {
    return mModel;
  }

  @NonNull
  public static TherapistAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<TherapistAvailabilityItemBinding>inflateInternal(inflater, R.layout.therapist_availability_item, root, attachToRoot, component);
  }

  @NonNull
  public static TherapistAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistAvailabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root container gets no parent layout parameters.
    return ViewDataBinding.<TherapistAvailabilityItemBinding>inflateInternal(inflater, R.layout.therapist_availability_item, null, false, component);
  }

  public static TherapistAvailabilityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TherapistAvailabilityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a therapist_availability_item layout for the lookup to produce
    // this type.
    return (TherapistAvailabilityItemBinding)bind(component, view, R.layout.therapist_availability_item);
  }
}
