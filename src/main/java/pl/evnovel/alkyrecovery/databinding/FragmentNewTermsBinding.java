/*
 * Declares the four views of the new-terms layout, two buttons and two text views, and the static
 * ways to create a binding for it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They then delegate to the overloads that take one, which
 * inflate R.layout.fragment_new_terms or bind an existing view.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract: the instance returned by inflateInternal or bind is a subclass that fills these fields
 * from its mapped bindings.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentNewTermsBinding extends androidx.databinding.ViewDataBinding {
        // views
        @NonNull
        public final android.widget.Button acceptButton;
        @NonNull
        public final android.widget.TextView content;
        @NonNull
        public final android.widget.Button deleteAccountButton;
        @NonNull
        public final android.widget.TextView title;

        /**
         * The views are assigned once here and are final. _localFieldCount tells the base class
         * how many observable fields the subclass tracks.
         */
        public FragmentNewTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button acceptButton
            , android.widget.TextView content
            , android.widget.Button deleteAccountButton
            , android.widget.TextView title
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.acceptButton = acceptButton;
            this.content = content;
            this.deleteAccountButton = deleteAccountButton;
            this.title = title;
        }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static FragmentNewTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_new_terms instead of inflating a new one.
     */
    public static FragmentNewTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNewTermsBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_new_terms, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentNewTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNewTermsBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_new_terms, null, false, component);
    }
    @Deprecated
    public static FragmentNewTermsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentNewTermsBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.fragment_new_terms);
    }
}
