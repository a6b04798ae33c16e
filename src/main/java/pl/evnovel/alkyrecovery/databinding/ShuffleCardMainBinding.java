/*
 * Declares the binding for the shuffle_card_main layout: a background image, a central question
 * text, and left and right overlay frames, each frame carrying its own label and question text. No
 * bindable variables exist, so the class is purely a typed handle on eight views that calling code
 * reads or changes directly. Instances come from the static inflate overloads, which build the
 * layout, or from bind, which wraps a view already built from it; overloads lacking a component
 * use DataBindingUtil's default.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ShuffleCardMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final TextView leftOverlayLabel;

  @NonNull
  public final TextView leftOverlayQuestion;

  @NonNull
  public final TextView question;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final TextView rightOverlayLabel;

  @NonNull
  public final TextView rightOverlayQuestion;

  /**
   * Parameters follow alphabetical field order; two FrameLayouts and five TextViews share types,
   * so a swapped argument would still compile but wire the wrong view into a field.
   */
  public ShuffleCardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, FrameLayout leftOverlay, TextView leftOverlayLabel,
      TextView leftOverlayQuestion, TextView question, FrameLayout rightOverlay,
      TextView rightOverlayLabel, TextView rightOverlayQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.leftOverlay = leftOverlay;
    this.leftOverlayLabel = leftOverlayLabel;
    this.leftOverlayQuestion = leftOverlayQuestion;
    this.question = question;
    this.rightOverlay = rightOverlay;
    this.rightOverlayLabel = rightOverlayLabel;
    this.rightOverlayQuestion = rightOverlayQuestion;
  }

  @NonNull
  public static ShuffleCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShuffleCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ShuffleCardMainBinding>inflateInternal(inflater, R.layout.shuffle_card_main, null, false, component);
  }

  @NonNull
  public static ShuffleCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShuffleCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShuffleCardMainBinding>inflateInternal(inflater, R.layout.shuffle_card_main, root, attachToRoot, component);
  }

  public static ShuffleCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShuffleCardMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the lookup builds for view.
    return (ShuffleCardMainBinding)bind(component, view, R.layout.shuffle_card_main);
  }
}
