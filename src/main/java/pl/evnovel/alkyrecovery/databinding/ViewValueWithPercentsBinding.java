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
 * Binding for view_value_with_percents. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ViewValueWithPercentsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView percents;

    @NonNull
    public final android.widget.TextView value;

    protected ViewValueWithPercentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView percents,
            android.widget.TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percents = percents;
        this.value = value;
    }

    @NonNull
    public static ViewValueWithPercentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewValueWithPercentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewValueWithPercentsBinding>inflateInternal(inflater, R.layout.view_value_with_percents, root, attachToRoot, component);
    }

    @NonNull
    public static ViewValueWithPercentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewValueWithPercentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewValueWithPercentsBinding>inflateInternal(inflater, R.layout.view_value_with_percents, null, false, component);
    }

    public static ViewValueWithPercentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewValueWithPercentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewValueWithPercentsBinding) bind(component, view, R.layout.view_value_with_percents);
    }
}
