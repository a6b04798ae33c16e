/*
 * Declares the typed view fields and view-model slot for the challenge details layout, plus static
 * factories that inflate or bind R.layout.fragment_challenge_details. Each factory without a
 * component argument forwards to its deprecated overload with DataBindingUtil's default component.
 * That overload then calls inflateInternal or the base bind. The constructor stores the views
 * handed in by the subclass and registers the included toolbar binding as a child. setViewModel is
 * left abstract so the subclass can mark its dirty flags and request a rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel;

public abstract class FragmentChallengeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier challengeInfoBarrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button startChallengeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @Bindable
  public ChallengeViewModel mViewModel;

  /**
   * Only assigns the already-cast views, so the subclass's super call must pass them in exactly
   * this parameter order.
   */
  public FragmentChallengeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier challengeInfoBarrier, TextView description, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView image, ProgressBar progress, ProgressBar progressBar,
      TextView progressLabel, RecyclerView recyclerView, TextView resultLabel,
      NestedScrollView scrollView, Button startChallengeButton, TextView title,
      ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeInfoBarrier = challengeInfoBarrier;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.recyclerView = recyclerView;
    this.resultLabel = resultLabel;
    this.scrollView = scrollView;
    this.startChallengeButton = startChallengeButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    // Marks this binding as the container of the toolbar binding. The subclass still forwards
    // invalidation, lifecycle owner and execution to it itself.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

  @Nullable
  public ChallengeViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal unchanged together with this
    // layout id.
    return ViewDataBinding.<FragmentChallengeDetailsBinding>inflateInternal(inflater, R.layout.fragment_challenge_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToParent false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentChallengeDetailsBinding>inflateInternal(inflater, R.layout.fragment_challenge_details, null, false, component);
  }

  public static FragmentChallengeDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already contains this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChallengeDetailsBinding)bind(component, view, R.layout.fragment_challenge_details);
  }
}
