/*
 * Holds typed references to the two images, the name text view and the next button of the
 * therapist_calendar_item layout, plus a TherapistAvailabilityModel field. The static inflate and
 * bind methods pass R.layout.therapist_calendar_item to the data binding library and return its
 * concrete subclass, TherapistCalendarItemBindingImpl. That subclass stores the model without
 * writing it into any view.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel;

public abstract class TherapistCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button next;

  /**
   * Read back by getModel. The subclass's setModel assigns it without triggering a rebind.
   */
  @Bindable
  public TherapistAvailabilityModel mModel;

  /**
   * Parameters come in alphabetical order. The subclass takes arrowIcon from slot 4, icon from
   * slot 2, name from slot 1 and next from slot 3 of its bindings array.
   */
  public TherapistCalendarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, ImageView icon, TextView name, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.name = name;
    this.next = next;
  }

  @NonNull
  public static TherapistCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated row is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<TherapistCalendarItemBinding>inflateInternal(inflater, R.layout.therapist_calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static TherapistCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so the root gets no parent layout parameters.
    return ViewDataBinding.<TherapistCalendarItemBinding>inflateInternal(inflater, R.layout.therapist_calendar_item, null, false, component);
  }

  public static TherapistCalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TherapistCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a therapist_calendar_item layout for the lookup to yield this
    // type.
    return (TherapistCalendarItemBinding)bind(component, view, R.layout.therapist_calendar_item);
  }

  /**
   * The subclass implementation only assigns mModel.
   */
  public abstract void setModel(@Nullable TherapistAvailabilityModel model);

  @Nullable
  public TherapistAvailabilityModel getModel() {
    return mModel;
  }
}
