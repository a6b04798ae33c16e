/*
 * Gives typed access to the description and userName text views, the messageIcon image view and
 * the ratingBar of the therapist_opinion_item layout, and holds the TherapistOpinionModel bound to
 * them. Callers create it with inflate, or attach it to an already inflated view with bind. The
 * overloads without a component pass DataBindingUtil's default component on to deprecated
 * versions, which call into ViewDataBinding with the layout resource. Subclasses implement
 * setModel and have to store the model in mModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionModel;

public abstract class TherapistOpinionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView userName;

  /**
   * getModel reads this field, and so does the subclass when it writes the views. Null is allowed.
   */
  @Bindable
  public TherapistOpinionModel mModel;

  public TherapistOpinionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView messageIcon, RatingBar ratingBar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.messageIcon = messageIcon;
    this.ratingBar = ratingBar;
    this.userName = userName;
  }

  public abstract void setModel(@Nullable TherapistOpinionModel model);

  @Nullable
  public TherapistOpinionModel getModel() {
    return mModel;
  }

  @NonNull
  public static TherapistOpinionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistOpinionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistOpinionItemBinding bind(@NonNull View view) {
    // Routes through the deprecated two-argument bind with the default component. The view has to
    // come from therapist_opinion_item, or the cast there fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistOpinionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TherapistOpinionItemBinding>inflateInternal(inflater, R.layout.therapist_opinion_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TherapistOpinionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view unattached, for the caller to
    // add.
    return ViewDataBinding.<TherapistOpinionItemBinding>inflateInternal(inflater, R.layout.therapist_opinion_item, null, false, component);
  }

  @Deprecated
  public static TherapistOpinionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TherapistOpinionItemBinding)bind(component, view, R.layout.therapist_opinion_item);
  }
}
