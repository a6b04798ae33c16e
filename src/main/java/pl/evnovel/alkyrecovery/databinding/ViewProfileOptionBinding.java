package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

/**
 * Binding for view_profile_option. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ViewProfileOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView label;

    protected ViewProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.ImageView icon,
            android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ViewProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileOptionBinding>inflateInternal(inflater, R.layout.view_profile_option, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileOptionBinding>inflateInternal(inflater, R.layout.view_profile_option, null, false, component);
    }

    public static ViewProfileOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfileOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProfileOptionBinding) bind(component, view, R.layout.view_profile_option);
    }
}
