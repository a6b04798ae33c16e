/*
 * Declares the badges-list layout's binding: a ProgressBar, a RecyclerView and a bindable
 * ProfileMyViewModel variable, plus static inflate and bind entry points. The short overloads
 * fetch DataBindingUtil's default component and delegate to those taking a component, which
 * inflate or bind R.layout.fragment_profile_badges. Setting the view model goes through the
 * abstract setViewModel, so the concrete subclass can flag the change and schedule a rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The abstract class fixes which views exist, and the subclass returned by inflate or bind decides
 * how they are updated.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentProfileBadgesBinding extends androidx.databinding.ViewDataBinding {
        // views
        @NonNull
        public final android.widget.ProgressBar progressBar;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        // variables
        @Bindable
        public pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel mViewModel;

        /**
         * The views are set once. The field count passed up is how many observable values the
         * subclass tracks.
         */
        public FragmentProfileBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
        }
        //getters
        @Nullable public pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel getViewModel() {
            // Null until setViewModel is called with a model, or after it is called with null.
            return mViewModel;
        }
        //setters
        public abstract void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel viewModel);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static FragmentProfileBadgesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBadgesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_profile_badges instead of inflating a new one.
     */
    public static FragmentProfileBadgesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBadgesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every creation path ends in inflateInternal or the base bind with
        // fragment_profile_badges.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBadgesBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_profile_badges, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBadgesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProfileBadgesBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_profile_badges, null, false, component);
    }
    @Deprecated
    public static FragmentProfileBadgesBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentProfileBadgesBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.fragment_profile_badges);
    }
}
