/*
 * Holds typed references to the description and userName text views and the RoundedImageView
 * therapistImage of the therapist_opinion_answer_item layout, plus the TherapistOpinionAnswerModel
 * they display. The static inflate and bind methods look up DataBindingUtil's default component
 * when none is given. They then forward to deprecated overloads that pass the layout resource to
 * ViewDataBinding. setModel is left to subclasses, which have to keep mModel in step so that
 * getModel returns what was last bound.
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

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionAnswerModel;

public abstract class TherapistOpinionAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RoundedImageView therapistImage;

  @NonNull
  public final TextView userName;

  /**
   * Changed only through the subclass's setModel. It may be null, in which case both bound text
   * views are given null.
   */
  @Bindable
  public TherapistOpinionAnswerModel mModel;

  public TherapistOpinionAnswerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RoundedImageView therapistImage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.therapistImage = therapistImage;
    this.userName = userName;
  }

  public abstract void setModel(@Nullable TherapistOpinionAnswerModel model);

  @Nullable
  public TherapistOpinionAnswerModel getModel() {
    return mModel;
  }

  @NonNull
  public static TherapistOpinionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. root and attachToRoot
    // are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistOpinionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TherapistOpinionAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TherapistOpinionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TherapistOpinionAnswerItemBinding>inflateInternal(inflater, R.layout.therapist_opinion_answer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TherapistOpinionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TherapistOpinionAnswerItemBinding>inflateInternal(inflater, R.layout.therapist_opinion_answer_item, null, false, component);
  }

  @Deprecated
  public static TherapistOpinionAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout resource. For the cast to hold, the
    // view has to have been inflated from therapist_opinion_answer_item.
    return (TherapistOpinionAnswerItemBinding)bind(component, view, R.layout.therapist_opinion_answer_item);
  }
}
