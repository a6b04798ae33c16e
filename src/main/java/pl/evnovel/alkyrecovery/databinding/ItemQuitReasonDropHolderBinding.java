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
 * Binding for item_quit_reason_drop_holder. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ItemQuitReasonDropHolderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout background;

    @NonNull
    public final android.widget.ImageView backgroundImage;

    @NonNull
    public final android.widget.TextView label;

    protected ItemQuitReasonDropHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout background,
            android.widget.ImageView backgroundImage,
            android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.backgroundImage = backgroundImage;
        this.label = label;
    }

    @NonNull
    public static ItemQuitReasonDropHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuitReasonDropHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuitReasonDropHolderBinding>inflateInternal(inflater, R.layout.item_quit_reason_drop_holder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuitReasonDropHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuitReasonDropHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuitReasonDropHolderBinding>inflateInternal(inflater, R.layout.item_quit_reason_drop_holder, null, false, component);
    }

    public static ItemQuitReasonDropHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuitReasonDropHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuitReasonDropHolderBinding) bind(component, view, R.layout.item_quit_reason_drop_holder);
    }
}
