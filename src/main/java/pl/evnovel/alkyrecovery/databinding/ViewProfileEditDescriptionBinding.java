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
 * Binding for view_profile_edit_description. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ViewProfileEditDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView disabledContent;

    @NonNull
    public final android.widget.TextView disabledEditLabel;

    @NonNull
    public final android.widget.LinearLayout disabledLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText enabledEditText;

    @NonNull
    public final android.widget.LinearLayout enabledLayout;

    @NonNull
    public final android.widget.TextView enabledSaveLabel;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout enabledTextInputLayout;

    protected ViewProfileEditDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView disabledContent,
            android.widget.TextView disabledEditLabel,
            android.widget.LinearLayout disabledLayout,
            com.google.android.material.textfield.TextInputEditText enabledEditText,
            android.widget.LinearLayout enabledLayout,
            android.widget.TextView enabledSaveLabel,
            com.google.android.material.textfield.TextInputLayout enabledTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disabledContent = disabledContent;
        this.disabledEditLabel = disabledEditLabel;
        this.disabledLayout = disabledLayout;
        this.enabledEditText = enabledEditText;
        this.enabledLayout = enabledLayout;
        this.enabledSaveLabel = enabledSaveLabel;
        this.enabledTextInputLayout = enabledTextInputLayout;
    }

    @NonNull
    public static ViewProfileEditDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileEditDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileEditDescriptionBinding>inflateInternal(inflater, R.layout.view_profile_edit_description, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileEditDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileEditDescriptionBinding>inflateInternal(inflater, R.layout.view_profile_edit_description, null, false, component);
    }

    public static ViewProfileEditDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfileEditDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProfileEditDescriptionBinding) bind(component, view, R.layout.view_profile_edit_description);
    }
}
