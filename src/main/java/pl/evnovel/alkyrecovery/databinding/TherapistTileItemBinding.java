/*
 * Exposes the views of the therapist_tile_item layout as typed fields: the image, the more button,
 * the name, specialization and rating texts, the rating bar, and a ConstraintLayout Group. Its
 * bound variable is a TherapistBasicData kept in mModel, and setModel is left abstract. The static
 * inflate and bind helpers fill in DataBindingUtil's default component when none is passed. They
 * forward to deprecated overloads that pass the layout resource to ViewDataBinding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData;

public abstract class TherapistTileItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing its
   * visibility affects all of them, not a single view.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView specialization;

  /**
   * Set only through setModel in a subclass. getModel returns it as last stored, including null.
   */
  @Bindable
  public TherapistBasicData mModel;

  public TherapistTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, Button moreButton, TextView name, RatingBar ratingBar,
      Group ratingGroup, TextView ratingText, TextView specialization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.moreButton = moreButton;
    this.name = name;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.ratingText = ratingText;
    this.specialization = specialization;
  }

  public abstract void setModel(@Nullable TherapistBasicData model);

  @Nullable
  public TherapistBasicData getModel() {
    return mModel;
  }

  @NonNull
  public static TherapistTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TherapistTileItemBinding>inflateInternal(inflater, R.layout.therapist_tile_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TherapistTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TherapistTileItemBinding>inflateInternal(inflater, R.layout.therapist_tile_item, null, false, component);
  }

  @Deprecated
  public static TherapistTileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from therapist_tile_item.
    return (TherapistTileItemBinding)bind(component, view, R.layout.therapist_tile_item);
  }
}
