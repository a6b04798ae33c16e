/*
 * Holds typed references to the two text views of the therapist_info_item layout, together with
 * the TherapistInfoModel they show, and offers static factories that inflate that layout or attach
 * to it. Each factory without a component argument reads DataBindingUtil's default component and
 * forwards to a deprecated overload, which passes the layout resource to ViewDataBinding.
 * Subclasses supply setModel, which has to store the model in mModel so that getModel and the
 * bound views agree.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistInfoModel;

public abstract class TherapistInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView languages;

  /**
   * The subclass's setModel writes this field and getModel reads it back. Null means no model, not
   * an error.
   */
  @Bindable
  public TherapistInfoModel mModel;

  public TherapistInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView languages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.languages = languages;
  }

  public abstract void setModel(@Nullable TherapistInfoModel model);

  @Nullable
  public TherapistInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static TherapistInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, so a caller that
    // needs a specific component has to call that overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as inflate(inflater, null, false,
    // component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TherapistInfoItemBinding>inflateInternal(inflater, R.layout.therapist_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TherapistInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TherapistInfoItemBinding>inflateInternal(inflater, R.layout.therapist_info_item, null, false, component);
  }

  @Deprecated
  public static TherapistInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TherapistInfoItemBinding)bind(component, view, R.layout.therapist_info_item);
  }
}
