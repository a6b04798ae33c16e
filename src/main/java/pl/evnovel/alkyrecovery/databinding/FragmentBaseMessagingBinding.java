/*
 * Holds typed references to the ten views of the fragment_base_messaging layout: the message list,
 * the empty-state text, the input field with its send and image-pick controls, the selected-image
 * preview with its remove control, and the new-messages button and group. It declares no bindable
 * variable, so it hands out views but binds no data itself. Static inflate and bind overloads
 * create or attach the layout through ViewDataBinding, with either the default binding component
 * or an explicit one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.evnovel.alkyrecovery.R;

public abstract class FragmentBaseMessagingBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final View newMessageCircle;

  @NonNull
  public final FloatingActionButton newMessagesButton;

  @NonNull
  public final Group newMessagesGroup;

  @NonNull
  public final ImageView pickImageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView removeSelectedImage;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView sendButton;

  /**
   * Each view is passed in already resolved and stored in a final field. newMessageCircle is typed
   * only as View, so callers get no narrower type for it.
   */
  public FragmentBaseMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage, EditText messageInput, View newMessageCircle,
      FloatingActionButton newMessagesButton, Group newMessagesGroup, ImageView pickImageButton,
      RecyclerView recyclerView, ImageView removeSelectedImage, ImageView selectedImage,
      ImageView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.messageInput = messageInput;
    this.newMessageCircle = newMessageCircle;
    this.newMessagesButton = newMessagesButton;
    this.newMessagesGroup = newMessagesGroup;
    this.pickImageButton = pickImageButton;
    this.recyclerView = recyclerView;
    this.removeSelectedImage = removeSelectedImage;
    this.selectedImage = selectedImage;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentBaseMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null when none was registered, and passes the
    // parent and attach flag through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated like every overload here that takes an explicit component. The result is
    // the binding for a freshly inflated layout.
    return ViewDataBinding.<FragmentBaseMessagingBinding>inflateInternal(inflater, R.layout.fragment_base_messaging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved.
    return ViewDataBinding.<FragmentBaseMessagingBinding>inflateInternal(inflater, R.layout.fragment_base_messaging, null, false, component);
  }

  public static FragmentBaseMessagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseMessagingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view. That view must be the root of fragment_base_messaging, because
    // the result is cast without a check.
    return (FragmentBaseMessagingBinding)bind(component, view, R.layout.fragment_base_messaging);
  }
}
