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
 * Binding for view_profile_edit_gender. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ViewProfileEditGenderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView editLabel;

    @NonNull
    public final android.widget.TextView error;

    @NonNull
    public final android.widget.RadioGroup genderGroup;

    @NonNull
    public final android.widget.TextView genderLabel;

    @NonNull
    public final android.widget.RadioButton manOption;

    @NonNull
    public final android.widget.TextView saveLabel;

    @NonNull
    public final android.widget.RadioButton womanOption;

    protected ViewProfileEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView editLabel,
            android.widget.TextView error,
            android.widget.RadioGroup genderGroup,
            android.widget.TextView genderLabel,
            android.widget.RadioButton manOption,
            android.widget.TextView saveLabel,
            android.widget.RadioButton womanOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLabel = editLabel;
        this.error = error;
        this.genderGroup = genderGroup;
        this.genderLabel = genderLabel;
        this.manOption = manOption;
        this.saveLabel = saveLabel;
        this.womanOption = womanOption;
    }

    @NonNull
    public static ViewProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileEditGenderBinding>inflateInternal(inflater, R.layout.view_profile_edit_gender, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileEditGenderBinding>inflateInternal(inflater, R.layout.view_profile_edit_gender, null, false, component);
    }

    public static ViewProfileEditGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfileEditGenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProfileEditGenderBinding) bind(component, view, R.layout.view_profile_edit_gender);
    }
}
