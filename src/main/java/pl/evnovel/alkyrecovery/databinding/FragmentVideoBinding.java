/*
 * Declares the view holder for the video call layout. It exposes the two video views, the camera
 * and mic buttons, the chronometer text, the bottom panel group and its background, the dismiss
 * image and the included toolbar binding, together with a bindable VideoViewModel reference.
 * Static inflate and bind factories create or attach the binding for fragment_video, and the
 * shorter overloads forward to the deprecated ones using the default component. setViewModel is
 * abstract so that the concrete class can flag a rebind when the model changes; getViewModel
 * returns the last value stored.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.twilio.video.VideoView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.VideoViewModel;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomPanel;

  @NonNull
  public final View bottomPanelBg;

  @NonNull
  public final ImageButton buttonCamera;

  @NonNull
  public final ImageButton buttonMic;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final VideoView myVideo;

  @NonNull
  public final VideoView therapistVideo;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewModel; stays null until a model is supplied, and the binding
   * code copes with null.
   */
  @Bindable
  public VideoViewModel mViewModel;

  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomPanel, View bottomPanelBg, ImageButton buttonCamera, ImageButton buttonMic,
      TextView chronometer, ConstraintLayout container, ImageView dismiss, VideoView myVideo,
      VideoView therapistVideo, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.bottomPanelBg = bottomPanelBg;
    this.buttonCamera = buttonCamera;
    this.buttonMic = buttonMic;
    this.chronometer = chronometer;
    this.container = container;
    this.dismiss = dismiss;
    this.myVideo = myVideo;
    this.therapistVideo = therapistVideo;
    this.toolbar = toolbar;
    // Ties the included toolbar's binding to this parent binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * Implementations store the model and schedule a rebind, so that the chronometer text is
   * refreshed from the new model.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters and, with attachToRoot true, becomes the parent
    // of the inflated tree.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_video layout.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
