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
 * Binding for item_dashboard_therapist. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ItemDashboardTherapistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView arrowIcon;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.view.View onlineIndicator;

    protected ItemDashboardTherapistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView arrowIcon,
            com.makeramen.roundedimageview.RoundedImageView avatar,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.TextView name,
            android.view.View onlineIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.avatar = avatar;
        this.container = container;
        this.name = name;
        this.onlineIndicator = onlineIndicator;
    }

    @NonNull
    public static ItemDashboardTherapistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDashboardTherapistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardTherapistBinding>inflateInternal(inflater, R.layout.item_dashboard_therapist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDashboardTherapistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDashboardTherapistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardTherapistBinding>inflateInternal(inflater, R.layout.item_dashboard_therapist, null, false, component);
    }

    public static ItemDashboardTherapistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardTherapistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDashboardTherapistBinding) bind(component, view, R.layout.item_dashboard_therapist);
    }
}
