/*
 * Typed access to the FrameLayout container of the activity_fragment_container layout. Each
 * overload without a component forwards DataBindingUtil's default component to its deprecated
 * twin. That twin either inflates the layout through ViewDataBinding.inflateInternal or wraps a
 * view that is already inflated, and then casts the result to this type.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the Impl subclass passes the layout's root view here.
     */
    @NonNull
    public final FrameLayout container;

    public ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Inflates into root when attachToRoot is true; with false, root only supplies layout params,
     * and root may be null.
     */
    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned view is detached and its XML layout params
        // are not resolved.
        return (ActivityFragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
    }

    /**
     * Wraps an existing view inflated from activity_fragment_container instead of creating new
     * views.
     */
    public static ActivityFragmentContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFragmentContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityFragmentContainerBinding)ViewDataBinding.bind(component, view, R.layout.activity_fragment_container);
    }
}
