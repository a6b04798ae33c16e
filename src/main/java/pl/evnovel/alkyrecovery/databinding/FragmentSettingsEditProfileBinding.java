/*
 * Gives typed access to the views of the profile editing layout: its widgets, six included
 * sub-layout bindings, the included toolbar's binding, and a bindable ProfileEditViewModel. The
 * inflate overloads build the views from R.layout.fragment_settings_edit_profile, and the bind
 * overloads wrap views already inflated from that layout. Both routes go through ViewDataBinding,
 * which finds the views and passes them to a subclass constructor that forwards them here. The
 * overloads without a component forward to deprecated ones that take the component explicitly, and
 * setting the model is left to a subclass through setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.PagerContainer;
import pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel;

public abstract class FragmentSettingsEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFromGallery;

  @NonNull
  public final TextView addFromGalleryLabel;

  @NonNull
  public final View avatar;

  @NonNull
  public final PagerContainer avatarPagerContainer;

  @NonNull
  public final ViewPager avatarViewpager;

  @NonNull
  public final Barrier avatarsBarrier;

  /**
   * Each included layout is held as its own binding rather than as a plain view. cityLayout,
   * emailLayout and nicknameLayout are three separate instances of the same input binding type.
   */
  @NonNull
  public final ViewProfileEditBirthDateBinding birthDateLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final ViewProfileEditInputBinding cityLayout;

  @NonNull
  public final ViewProfileEditDescriptionBinding descriptionLayout;

  @NonNull
  public final ViewProfileEditInputBinding emailLayout;

  @NonNull
  public final ViewProfileEditGenderBinding genderLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout inputsLayout;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ViewProfileEditInputBinding nicknameLayout;

  @NonNull
  public final Button removeAccount;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView selectFromAvatarsList;

  @NonNull
  public final TextView selectFromAvatarsListLabel;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Holds the model last passed to setViewModel. Writing this public field directly does not
   * itself ask for a rebind.
   */
  @Bindable
  public ProfileEditViewModel mViewModel;

  /**
   * Each view and included binding arrives already located in the inflated tree. _localFieldCount
   * sizes the slots the superclass keeps for observed objects.
   */
  public FragmentSettingsEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addFromGallery, TextView addFromGalleryLabel, View avatar,
      PagerContainer avatarPagerContainer, ViewPager avatarViewpager, Barrier avatarsBarrier,
      ViewProfileEditBirthDateBinding birthDateLayout, Button cancelButton, TextView changeAvatar,
      ViewProfileEditInputBinding cityLayout, ViewProfileEditDescriptionBinding descriptionLayout,
      ViewProfileEditInputBinding emailLayout, ViewProfileEditGenderBinding genderLayout,
      Guideline guidelineEnd, Guideline guidelineStart, LinearLayout inputsLayout, View loadingBg,
      ProgressBar loadingProgress, ViewProfileEditInputBinding nicknameLayout, Button removeAccount,
      Button saveButton, ImageView selectFromAvatarsList, TextView selectFromAvatarsListLabel,
      ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFromGallery = addFromGallery;
    this.addFromGalleryLabel = addFromGalleryLabel;
    this.avatar = avatar;
    this.avatarPagerContainer = avatarPagerContainer;
    this.avatarViewpager = avatarViewpager;
    this.avatarsBarrier = avatarsBarrier;
    this.birthDateLayout = birthDateLayout;
    // Each included binding is registered as contained right after it is assigned, seven in all,
    // so a rebind any of them requests is routed through this binding.
    setContainedBinding(this.birthDateLayout);
    this.cancelButton = cancelButton;
    this.changeAvatar = changeAvatar;
    this.cityLayout = cityLayout;
    setContainedBinding(this.cityLayout);
    this.descriptionLayout = descriptionLayout;
    setContainedBinding(this.descriptionLayout);
    this.emailLayout = emailLayout;
    setContainedBinding(this.emailLayout);
    this.genderLayout = genderLayout;
    setContainedBinding(this.genderLayout);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputsLayout = inputsLayout;
    this.loadingBg = loadingBg;
    this.loadingProgress = loadingProgress;
    this.nicknameLayout = nicknameLayout;
    setContainedBinding(this.nicknameLayout);
    this.removeAccount = removeAccount;
    this.saveButton = saveButton;
    this.selectFromAvatarsList = selectFromAvatarsList;
    this.selectFromAvatarsListLabel = selectFromAvatarsListLabel;
    this.toolbarLayout = toolbarLayout;
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Left to a subclass, which decides how a new model reaches the views. null is accepted.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil holds, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_settings_edit_profile layout, because the deprecated
   * overload casts the result to this type.
   */
  public static FragmentSettingsEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding created for the new views.
    return ViewDataBinding.<FragmentSettingsEditProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_edit_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSettingsEditProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_edit_profile, null, false, component);
  }

  @Deprecated
  public static FragmentSettingsEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsEditProfileBinding)bind(component, view, R.layout.fragment_settings_edit_profile);
  }
}
