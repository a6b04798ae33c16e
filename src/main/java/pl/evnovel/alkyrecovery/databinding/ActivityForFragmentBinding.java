/*
 * Typed access to the FrameLayout container and the Toolbar of the activity_for_fragment layout.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * its deprecated counterpart. That counterpart inflates the layout, or attaches to an existing
 * view, through ViewDataBinding and casts the result to this type.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ActivityForFragmentBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the views found in the layout; both fields are annotated
     * non-null.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views in parameter order, so a subclass must pass the container first and the
     * toolbar second.
     */
    public ActivityForFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot adds the inflated view to root when true; root may be null.
     */
    @NonNull
    public static ActivityForFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityForFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_for_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated view stays detached and its XML layout params are not
        // resolved against a parent.
        return (ActivityForFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_for_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_for_fragment instead of inflating a new one.
     */
    public static ActivityForFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityForFragmentBinding)ViewDataBinding.bind(component, view, R.layout.activity_for_fragment);
    }
}
