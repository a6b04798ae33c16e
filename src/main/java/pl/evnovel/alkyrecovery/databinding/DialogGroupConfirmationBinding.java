/*
 * Holds typed references to the views of the dialog_group_confirmation layout, a confirmation
 * dialog with an image, labels, a description and confirm and cancel controls, together with the
 * bindable DialogSettingsViewModel variable. The public bind and inflate overloads forward to the
 * deprecated ones with DataBindingUtil's default component. Those call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result to this type. Pushing model values into
 * the views is left to the subclass through the abstract setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel;

/**
 * Every view field is final and assigned once in the constructor. mViewModel is the only field
 * that changes afterwards: setViewModel writes it and getViewModel reads it.
 */
public abstract class DialogGroupConfirmationBinding extends ViewDataBinding {
    //@formatter:off
    @Bindable
    public DialogSettingsViewModel mViewModel;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView secondLabel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
     * passed by position and stored in the field of the same name. Four of them are TextView, so
     * swapping cancel, desc, label or secondLabel in a call would compile yet bind the wrong
     * views.
     */
    public DialogGroupConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView arrowIcon, TextView cancel, ImageButton closeButton,
                                              Button confirm, TextView desc, ImageView image, TextView label,
                                              NestedScrollView scrollView, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.cancel = cancel;
        this.closeButton = closeButton;
        this.confirm = confirm;
        this.desc = desc;
        this.image = image;
        this.label = label;
        this.scrollView = scrollView;
        this.secondLabel = secondLabel;
    }
    //@formatter:on


    public static DialogGroupConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public DialogSettingsViewModel getViewModel() {
        // Returns null until setViewModel has been called with a model.
        return mViewModel;
    }

    @Deprecated
    public static DialogGroupConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view, and the result is cast
        // to this type.
        return (DialogGroupConfirmationBinding) bind(bindingComponent, view, R.layout.dialog_group_confirmation);
    }

    @Deprecated
    @NonNull
    public static DialogGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogGroupConfirmationBinding) inflateInternal(inflater, R.layout.dialog_group_confirmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // window or container itself.
        return (DialogGroupConfirmationBinding) inflateInternal(inflater, R.layout.dialog_group_confirmation, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete binding, which stores the model, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DialogSettingsViewModel viewModel);
}
