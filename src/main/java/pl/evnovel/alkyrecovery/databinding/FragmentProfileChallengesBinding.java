/*
 * Declares the typed handle over the profile challenges layout. Public final fields hold views
 * found in that layout, and mViewModel holds the ChallengeViewModel the layout binds to. Every
 * static inflate and bind method ends in ViewDataBinding, keyed by
 * R.layout.fragment_profile_challenges. The library's layout lookup therefore picks the concrete
 * subclass. Callers hand over the model through the abstract setViewModel, which the subclass
 * implements by marking bindings dirty and scheduling a rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel;

public abstract class FragmentProfileChallengesBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengesLabel;

  @NonNull
  public final TextView challengesLabel1;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. Assigning it directly sets no
   * dirty flag and requests no rebind, so the views would not follow.
   */
  @Bindable
  public ChallengeViewModel mViewModel;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observable
   * fields the subclass will watch.
   */
  public FragmentProfileChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengesLabel, TextView challengesLabel1, TextView errorLabel, Guideline guidelineEnd,
      Guideline guidelineStart, LinearLayout loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesLabel = challengesLabel;
    this.challengesLabel1 = challengesLabel1;
    this.errorLabel = errorLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

  @Nullable
  public ChallengeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step.
    return ViewDataBinding.<FragmentProfileChallengesBinding>inflateInternal(inflater, R.layout.fragment_profile_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root belongs to no ViewGroup and the
    // caller must attach it.
    return ViewDataBinding.<FragmentProfileChallengesBinding>inflateInternal(inflater, R.layout.fragment_profile_challenges, null, false, component);
  }

  public static FragmentProfileChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileChallengesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentProfileChallengesBinding)bind(component, view, R.layout.fragment_profile_challenges);
  }
}
