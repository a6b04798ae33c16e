/*
 * Binding for the fragment_my_profile layout: an app bar with a collapsing toolbar, an avatar,
 * name and pro label, a subscription row, toolbar icons and title, a tab layout above a view
 * pager, and a loading view. It also holds a slot for a ProfileMyViewModel. The static inflate and
 * bind methods create an instance from a LayoutInflater or from a view already inflated from that
 * layout id. The constructor stores each view reference as given. setViewModel is left to a
 * concrete subclass, which decides what model changes do to the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView continueSubscription;

    @NonNull
    public final ImageView continueSubscriptionIcon;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView proLabel;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarBackIcon;

    @NonNull
    public final ImageView toolbarBackground;

    @NonNull
    public final ImageView toolbarSettingsIcon;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * getViewModel returns this field. It changes only through a setViewModel implementation.
     */
    @Bindable
    public ProfileMyViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RoundedImageView avatar, CollapsingToolbarLayout collapsingToolbar,
        TextView continueSubscription, ImageView continueSubscriptionIcon, LinearLayout loadingView, TextView name,
        TextView proLabel, ImageView settingsIcon, TabLayout tabLayout, Toolbar toolbar, ImageView toolbarBackIcon,
        ImageView toolbarBackground, ImageView toolbarSettingsIcon, TextView toolbarTitle, ViewPager viewpager) {
        // Base setup must run first; after it, every view field is assigned exactly once and never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.avatar = avatar;
        this.collapsingToolbar = collapsingToolbar;
        this.continueSubscription = continueSubscription;
        this.continueSubscriptionIcon = continueSubscriptionIcon;
        this.loadingView = loadingView;
        this.name = name;
        this.proLabel = proLabel;
        this.settingsIcon = settingsIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarBackIcon = toolbarBackIcon;
        this.toolbarBackground = toolbarBackground;
        this.toolbarSettingsIcon = toolbarSettingsIcon;
        this.toolbarTitle = toolbarTitle;
        this.viewpager = viewpager;
    }

    /**
     * Implementations may receive null.
     */
    public abstract void setViewModel(@Nullable ProfileMyViewModel viewModel);

    @Nullable
    public ProfileMyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. attachToRoot decides whether the tree is added to root, as in
     * LayoutInflater.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is an optional DataBindingComponent forwarded to inflateInternal with this layout
     * id.
     */
    @Deprecated
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, giving a detached root view.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false mirror the parentless overload.
     */
    @Deprecated
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
    }

    /**
     * view must already be inflated from fragment_my_profile.
     */
    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Narrows the base bind result for this layout id to this type.
     */
    @Deprecated
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
    }
}
