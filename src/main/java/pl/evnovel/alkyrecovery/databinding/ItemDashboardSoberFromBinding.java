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
 * Binding for item_dashboard_sober_from. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ItemDashboardSoberFromBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView edit;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.TextView soberLabel;

    protected ItemDashboardSoberFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView edit,
            android.widget.TextView label,
            android.widget.TextView soberLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.label = label;
        this.soberLabel = soberLabel;
    }

    @NonNull
    public static ItemDashboardSoberFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDashboardSoberFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardSoberFromBinding>inflateInternal(inflater, R.layout.item_dashboard_sober_from, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDashboardSoberFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDashboardSoberFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardSoberFromBinding>inflateInternal(inflater, R.layout.item_dashboard_sober_from, null, false, component);
    }

    public static ItemDashboardSoberFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardSoberFromBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDashboardSoberFromBinding) bind(component, view, R.layout.item_dashboard_sober_from);
    }
}
