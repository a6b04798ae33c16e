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
 * Binding for item_quit_reason. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ItemQuitReasonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backgroundImage;

    @NonNull
    public final android.widget.TextView label;

    protected ItemQuitReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backgroundImage,
            android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.label = label;
    }

    @NonNull
    public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuitReasonBinding>inflateInternal(inflater, R.layout.item_quit_reason, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuitReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuitReasonBinding>inflateInternal(inflater, R.layout.item_quit_reason, null, false, component);
    }

    public static ItemQuitReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuitReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuitReasonBinding) bind(component, view, R.layout.item_quit_reason);
    }
}
