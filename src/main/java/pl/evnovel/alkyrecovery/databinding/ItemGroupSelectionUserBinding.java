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
 * Binding for item_group_selection_user. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ItemGroupSelectionUserBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;

    @NonNull
    public final android.widget.TextView username;

    protected ItemGroupSelectionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView avatar,
            android.widget.TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.username = username;
    }

    @NonNull
    public static ItemGroupSelectionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupSelectionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupSelectionUserBinding>inflateInternal(inflater, R.layout.item_group_selection_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupSelectionUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupSelectionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupSelectionUserBinding>inflateInternal(inflater, R.layout.item_group_selection_user, null, false, component);
    }

    public static ItemGroupSelectionUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupSelectionUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupSelectionUserBinding) bind(component, view, R.layout.item_group_selection_user);
    }
}
