/*
 * Wraps the item_dialog_message layout in a typed holder. It keeps final references to the author,
 * avatar, background, content, date, two guideline and image views, and holds a bindable
 * DialogMessage model. The static inflate and bind methods are the entry points. Each one ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which returns a concrete subclass
 * that implements setModel. Callers inflate or bind first and then set the model. Until then
 * getModel returns null.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.DialogMessage;

public abstract class ItemDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final RoundedImageView avatarWithFeeling;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  /**
   * Holds the last value given to setModel. The subclass reads it when it refreshes the views, and
   * getModel hands it back unchanged.
   */
  @Bindable
  public DialogMessage mModel;

  /**
   * Receives views the subclass has already located and stores each one in its final field. The
   * third argument is passed straight to ViewDataBinding as the count of observed local fields.
   */
  public ItemDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, RoundedImageView avatarWithFeeling, ConstraintLayout background,
      TextView content, LinearLayout contentLayout, TextView date, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.avatarWithFeeling = avatarWithFeeling;
    this.background = background;
    this.content = content;
    this.contentLayout = contentLayout;
    this.date = date;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
  }

  @Nullable
  public DialogMessage getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable DialogMessage model);

  @NonNull
  public static ItemDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component, so callers need not supply one. With attachToParent
    // false, the parent is used only for layout params and the new view is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The returned object is the binding that the id
    // resolves to, cast to this type.
    return ViewDataBinding.<ItemDialogMessageBinding>inflateInternal(inflater, R.layout.item_dialog_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogMessageBinding>inflateInternal(inflater, R.layout.item_dialog_message, null, false, component);
  }

  public static ItemDialogMessageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from item_dialog_message. Passing the layout id lets
    // the lookup pick the binding class for that layout.
    return (ItemDialogMessageBinding)bind(component, view, R.layout.item_dialog_message);
  }
}
