/*
 * Holds typed references to the views of the dialog_therapy_type_chooser layout and gives static
 * ways to obtain them. The inflate overloads build a new view tree from that layout, while the
 * bind overloads wrap a tree that is already inflated. All of them go through the ViewDataBinding
 * base, which builds the concrete binding. The final fields are filled once by the constructor.
 * The layout declares no variables, so there is no setter here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class DialogTherapyTypeChooserBinding extends ViewDataBinding {
  @NonNull
  public final Button chat;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button phone;

  /**
   * This is the root of the layout; the implementation takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final Button video;

  /**
   * _localFieldCount tells the base how many observable fields to track. The views come in
   * alphabetical order of name, not layout order, so callers must pass them in exactly this
   * sequence.
   */
  public DialogTherapyTypeChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chat, ImageButton closeButton, TextView desc, ImageView image, TextView label,
      Button phone, NestedScrollView scrollView, TextView secondLabel, Button video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.closeButton = closeButton;
    this.desc = desc;
    this.image = image;
    this.label = label;
    this.phone = phone;
    this.scrollView = scrollView;
    this.secondLabel = secondLabel;
    this.video = video;
  }

  @NonNull
  public static DialogTherapyTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTherapyTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root has no parent and the
    // caller must place it, for example as a dialog's content view.
    return ViewDataBinding.<DialogTherapyTypeChooserBinding>inflateInternal(inflater, R.layout.dialog_therapy_type_chooser, null, false, component);
  }

  @NonNull
  public static DialogTherapyTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTherapyTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogTherapyTypeChooserBinding>inflateInternal(inflater, R.layout.dialog_therapy_type_chooser, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogTherapyTypeChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTherapyTypeChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general binding, which is cast to this type; the view is expected to come
    // from dialog_therapy_type_chooser.
    return (DialogTherapyTypeChooserBinding)bind(component, view, R.layout.dialog_therapy_type_chooser);
  }
}
