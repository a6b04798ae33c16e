/*
 * Gives typed access to the views of the fragment_somebody_profile layout and to a bindable
 * ProfileUserViewModel. Besides plain views it holds four bindings of included layouts: three
 * ViewProfileOptionBinding rows and one ViewProfileStatsItemBinding, each linked to this binding
 * in the constructor. Every inflate and bind overload resolves this layout id through
 * ViewDataBinding, and the short forms use DataBindingUtil's default component. A subclass
 * implements setViewModel and supplies every reference through the constructor.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.ProfileUserViewModel;

public abstract class FragmentSomebodyProfileBinding extends ViewDataBinding {
  /**
   * This is the binding of an included option row, not a view; that row's root and views are
   * reached through it.
   */
  @NonNull
  public final ViewProfileOptionBinding addToGroupLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView badgesLabel;

  @NonNull
  public final RecyclerView badgesRecyclerView;

  @NonNull
  public final ViewProfileOptionBinding blockUserLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView removeFromFavorites;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final Button showChallenges;

  /**
   * Included stats item binding; like the option rows, it is linked to this binding when this
   * binding is constructed.
   */
  @NonNull
  public final ViewProfileStatsItemBinding soberLayout;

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

  @Bindable
  public ProfileUserViewModel mViewModel;

  public FragmentSomebodyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewProfileOptionBinding addToGroupLayout, AppBarLayout appBarLayout,
      RoundedImageView avatar, ImageView backIcon, TextView badgesLabel,
      RecyclerView badgesRecyclerView, ViewProfileOptionBinding blockUserLayout, TextView city,
      ImageView cityIcon, LinearLayout cityLayout, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout container, TextView description, TextView descriptionLabel,
      LinearLayout loadingView, TextView name, TextView removeFromFavorites, View separator1,
      View separator2, View separator3, Button showChallenges, ViewProfileStatsItemBinding soberLayout,
      Toolbar toolbar, ImageView toolbarBackIcon, ImageView toolbarBackground, TextView toolbarTitle,
      ViewProfileOptionBinding writeMessageLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToGroupLayout = addToGroupLayout;
    // setContainedBinding links the included binding to this one, so a rebind the included binding
    // requests runs through this binding's pass rather than on its own.
    setContainedBinding(this.addToGroupLayout);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.backIcon = backIcon;
    this.badgesLabel = badgesLabel;
    this.badgesRecyclerView = badgesRecyclerView;
    this.blockUserLayout = blockUserLayout;
    // Same link for the block-user row.
    setContainedBinding(this.blockUserLayout);
    this.city = city;
    this.cityIcon = cityIcon;
    this.cityLayout = cityLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.loadingView = loadingView;
    this.name = name;
    this.removeFromFavorites = removeFromFavorites;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.showChallenges = showChallenges;
    this.soberLayout = soberLayout;
    // Same link for the stats item.
    setContainedBinding(this.soberLayout);
    this.toolbar = toolbar;
    this.toolbarBackIcon = toolbarBackIcon;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitle = toolbarTitle;
    this.writeMessageLayout = writeMessageLayout;
    // Same link for the write-message row, which completes all four included bindings.
    setContainedBinding(this.writeMessageLayout);
  }

  /**
   * Declared here so callers can set the model without knowing the concrete binding class.
   */
  public abstract void setViewModel(@Nullable ProfileUserViewModel viewModel);

  @Nullable
  public ProfileUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSomebodyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSomebodyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root also supplies the
    // layout parameters.
    return ViewDataBinding.<FragmentSomebodyProfileBinding>inflateInternal(inflater, R.layout.fragment_somebody_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSomebodyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSomebodyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<FragmentSomebodyProfileBinding>inflateInternal(inflater, R.layout.fragment_somebody_profile, null, false, component);
  }

  public static FragmentSomebodyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSomebodyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_somebody_profile layout.
    return (FragmentSomebodyProfileBinding)bind(component, view, R.layout.fragment_somebody_profile);
  }
}
