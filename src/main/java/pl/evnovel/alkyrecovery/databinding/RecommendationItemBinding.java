/*
 * Keeps typed references to nine views of the recommendation_item layout, including two action
 * buttons and a constraint Barrier, together with the SessionModel shown in them. The static
 * inflate and bind methods all reach ViewDataBinding with R.layout.recommendation_item. setModel
 * is abstract; only the mModel field and its getter are implemented here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel;

public abstract class RecommendationItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button firstAction;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recommendation;

  /**
   * This field is a ConstraintLayout from the layout. It is unrelated to the _root constructor
   * argument and to the parent ViewGroup called root in the inflate methods.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button secondAction;

  @NonNull
  public final Barrier therapistBarrier;

  @NonNull
  public final TextView title;

  /**
   * Null until a value is written. getModel returns it unchanged.
   */
  @Bindable
  public SessionModel mModel;

  /**
   * Arguments must follow this order: avatar, date, firstAction, name, recommendation, root,
   * secondAction, therapistBarrier, title. Swapping two of the TextViews or the two Buttons would
   * still compile but wire the wrong widgets.
   */
  public RecommendationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView date, Button firstAction, TextView name,
      TextView recommendation, ConstraintLayout root, Button secondAction, Barrier therapistBarrier,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.date = date;
    this.firstAction = firstAction;
    this.name = name;
    this.recommendation = recommendation;
    this.root = root;
    this.secondAction = secondAction;
    this.therapistBarrier = therapistBarrier;
    this.title = title;
  }

  /**
   * getModel reflects a value only if the implementation writes it to mModel.
   */
  public abstract void setModel(@Nullable SessionModel model);

  @Nullable
  public SessionModel getModel() {
    return mModel;
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. Here root is the parent ViewGroup, not the root
    // field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the recommendation_item layout id.
    return ViewDataBinding.<RecommendationItemBinding>inflateInternal(inflater, R.layout.recommendation_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned view to a container.
    return ViewDataBinding.<RecommendationItemBinding>inflateInternal(inflater, R.layout.recommendation_item, null, false, component);
  }

  public static RecommendationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for recommendation_item to this type.
    return (RecommendationItemBinding)bind(component, view, R.layout.recommendation_item);
  }
}
