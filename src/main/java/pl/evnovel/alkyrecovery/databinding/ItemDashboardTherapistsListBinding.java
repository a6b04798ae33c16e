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
 * Binding for item_dashboard_therapists_list. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ItemDashboardTherapistsListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout background;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button seeAll;

    @NonNull
    public final android.widget.TextView title;

    protected ItemDashboardTherapistsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout background,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.Button seeAll,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.recyclerView = recyclerView;
        this.seeAll = seeAll;
        this.title = title;
    }

    @NonNull
    public static ItemDashboardTherapistsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDashboardTherapistsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardTherapistsListBinding>inflateInternal(inflater, R.layout.item_dashboard_therapists_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDashboardTherapistsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDashboardTherapistsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardTherapistsListBinding>inflateInternal(inflater, R.layout.item_dashboard_therapists_list, null, false, component);
    }

    public static ItemDashboardTherapistsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardTherapistsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDashboardTherapistsListBinding) bind(component, view, R.layout.item_dashboard_therapists_list);
    }
}
