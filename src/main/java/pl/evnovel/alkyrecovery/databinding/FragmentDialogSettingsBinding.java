/*
 * Base class for the binding of the fragment_dialog_settings layout. It holds final references to
 * the layout's views, the included toolbar binding and a bindable DialogSettingsViewModel. Static
 * inflate and bind methods delegate to ViewDataBinding with that layout id, and a concrete
 * subclass supplies setViewModel and the binding logic.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.PagerContainer;
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel;

/**
 * Subclasses must call this constructor with every view already resolved, because all the view
 * fields are final and set only here.
 */
public abstract class FragmentDialogSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addFromGallery;

    @NonNull
    public final TextView addFromGalleryLabel;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final PagerContainer avatarPagerContainer;

    @NonNull
    public final ViewPager avatarViewpager;

    /**
     * Declared as a constraint Barrier, not as a view group.
     */
    @NonNull
    public final Barrier avatarsGroup;

    @NonNull
    public final TextView changeAdmin;

    @NonNull
    public final TextView changeAvatar;

    @NonNull
    public final TextView deleteGroup;

    @NonNull
    public final TextView editLabel;

    @NonNull
    public final EditText groupName;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView leaveGroup;

    @NonNull
    public final View loadingBg;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView notifications;

    @NonNull
    public final TextView optionsLabel;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView selectFromAvatarsList;

    @NonNull
    public final TextView selectFromAvatarsListLabel;

    @NonNull
    public final View spacing;

    /**
     * The nested binding for the included toolbar layout. It is registered as contained in the
     * constructor.
     */
    @NonNull
    public final ViewToolbarBinding toolbarLayout;

    @NonNull
    public final RecyclerView usersRecyclerView;

    /**
     * The subclass's setViewModel assigns this field; getViewModel returns it unchanged.
     */
    @Bindable
    public DialogSettingsViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable fields
     * the subclass may register.
     */
    public FragmentDialogSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addFromGallery, TextView addFromGalleryLabel, RoundedImageView avatar,
        PagerContainer avatarPagerContainer, ViewPager avatarViewpager, Barrier avatarsGroup,
        TextView changeAdmin, TextView changeAvatar, TextView deleteGroup, TextView editLabel,
        EditText groupName, Guideline guidelineEnd, Guideline guidelineStart, TextView label4,
        TextView leaveGroup, View loadingBg, Group loadingGroup, ProgressBar loadingProgress,
        TextView notifications, TextView optionsLabel, NestedScrollView scrollView,
        ImageView selectFromAvatarsList, TextView selectFromAvatarsListLabel, View spacing,
        ViewToolbarBinding toolbarLayout, RecyclerView usersRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFromGallery = addFromGallery;
        this.addFromGalleryLabel = addFromGalleryLabel;
        this.avatar = avatar;
        this.avatarPagerContainer = avatarPagerContainer;
        this.avatarViewpager = avatarViewpager;
        this.avatarsGroup = avatarsGroup;
        this.changeAdmin = changeAdmin;
        this.changeAvatar = changeAvatar;
        this.deleteGroup = deleteGroup;
        this.editLabel = editLabel;
        this.groupName = groupName;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.label4 = label4;
        this.leaveGroup = leaveGroup;
        this.loadingBg = loadingBg;
        this.loadingGroup = loadingGroup;
        this.loadingProgress = loadingProgress;
        this.notifications = notifications;
        this.optionsLabel = optionsLabel;
        this.scrollView = scrollView;
        this.selectFromAvatarsList = selectFromAvatarsList;
        this.selectFromAvatarsListLabel = selectFromAvatarsListLabel;
        this.spacing = spacing;
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar binding lets this binding manage it as a child binding.
        setContainedBinding(this.toolbarLayout);
        this.usersRecyclerView = usersRecyclerView;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(
            @Nullable
            DialogSettingsViewModel viewModel);

    @Nullable
    public DialogSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // This overload and the next two use the default binding component and then call the
        // component-taking overloads.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates the settings layout into root and returns its binding; attachToParent decides
        // whether the new view is added to root.
        return ViewDataBinding.<FragmentDialogSettingsBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_dialog_settings, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<FragmentDialogSettingsBinding>inflateInternal(inflater, R.layout.fragment_dialog_settings, null, false, component);
    }

    @Deprecated
    public static FragmentDialogSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_dialog_settings layout for the cast to succeed.
        return (FragmentDialogSettingsBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.fragment_dialog_settings);
    }
}
