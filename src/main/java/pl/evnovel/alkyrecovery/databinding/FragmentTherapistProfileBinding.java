/*
 * Holds typed references to the views of the fragment_therapist_profile layout. These include a
 * collapsing app bar with its own toolbar, back icons, background and title, an avatar, name,
 * specialization and rating views, separators and two RecyclerViews. There is also a loading view
 * and three included ViewProfileOptionBinding rows. The ProfileTherapistViewModel is a bindable
 * slot filled through the abstract setViewModel and read back by getViewModel. Every inflate and
 * bind overload resolves R.layout.fragment_therapist_profile through ViewDataBinding, with the
 * shorter overloads defaulting the component from DataBindingUtil.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.ProfileTherapistViewModel;

public abstract class FragmentTherapistProfileBinding extends ViewDataBinding {
  /**
   * This row, showOthers and writeMessageLayout share one binding type, and the constructor
   * registers each of the three as contained.
   */
  @NonNull
  public final ViewProfileOptionBinding addToFavorites;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView backIcon;

  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references, so it moves
   * as their sizes change.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so they can be
   * shown or hidden together.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final ViewProfileOptionBinding showOthers;

  @NonNull
  public final TextView specialization;

  @NonNull
  public final RecyclerView tileRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackIcon;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewProfileOptionBinding writeMessageLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public ProfileTherapistViewModel mViewModel;

  public FragmentTherapistProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewProfileOptionBinding addToFavorites, AppBarLayout appBarLayout,
      RoundedImageView avatar, ImageView backIcon, Barrier barrier,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout container,
      RecyclerView contentRecyclerView, Guideline guidelineEnd, Guideline guidelineStart,
      LinearLayout loadingView, TextView name, RatingBar ratingBar, Group ratingGroup,
      TextView ratingText, View separator1, View separator2, View separator3,
      ViewProfileOptionBinding showOthers, TextView specialization, RecyclerView tileRecyclerView,
      Toolbar toolbar, ImageView toolbarBackIcon, ImageView toolbarBackground, TextView toolbarTitle,
      ViewProfileOptionBinding writeMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavorites = addToFavorites;
    // Registered right after the assignment because it is passed the field, and moving it above
    // would pass null; showOthers and writeMessageLayout follow the same order below.
    setContainedBinding(this.addToFavorites);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.backIcon = backIcon;
    this.barrier = barrier;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.contentRecyclerView = contentRecyclerView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingView = loadingView;
    this.name = name;
    this.ratingBar = ratingBar;
    this.ratingGroup = ratingGroup;
    this.ratingText = ratingText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.showOthers = showOthers;
    setContainedBinding(this.showOthers);
    this.specialization = specialization;
    this.tileRecyclerView = tileRecyclerView;
    this.toolbar = toolbar;
    this.toolbarBackIcon = toolbarBackIcon;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitle = toolbarTitle;
    this.writeMessageLayout = writeMessageLayout;
    setContainedBinding(this.writeMessageLayout);
  }

  /**
   * Abstract, so a concrete subclass decides how the model is stored and when views rebind; null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable ProfileTherapistViewModel viewModel);

  @Nullable
  public ProfileTherapistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTherapistProfileBinding>inflateInternal(inflater, R.layout.fragment_therapist_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTherapistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTherapistProfileBinding>inflateInternal(inflater, R.layout.fragment_therapist_profile, null, false, component);
  }

  public static FragmentTherapistProfileBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from fragment_therapist_profile for the cast
    // in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTherapistProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_therapist_profile, the layout id handed
    // to bind.
    return (FragmentTherapistProfileBinding)bind(component, view, R.layout.fragment_therapist_profile);
  }
}
