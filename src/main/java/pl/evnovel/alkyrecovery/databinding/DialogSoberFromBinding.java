/*
 * Holds typed references to the views of the dialog_sober_from layout, which has a label, an
 * image, an underline view, a close button and a resetCounter button, plus the bindable
 * SoberSettingsViewModel variable. The non-deprecated bind and inflate overloads supply
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result. The subclass implements setViewModel
 * and fills soberLabel from the model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SoberSettingsViewModel;

/**
 * The six view fields are final and set once in the constructor. mViewModel alone is reassigned,
 * via setViewModel.
 */
public abstract class DialogSoberFromBinding extends ViewDataBinding {
    //@formatter:off
    @Bindable
    public SoberSettingsViewModel mViewModel;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final View labelUnderline;
    @NonNull
    public final Button resetCounter;
    @NonNull
    public final TextView soberLabel;

    /**
     * Views are stored by position. label and soberLabel are both TextView, so swapping them in a
     * call would compile yet bind the wrong views.
     */
    public DialogSoberFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageButton closeButton, ImageView image, TextView label, View labelUnderline,
                                     Button resetCounter, TextView soberLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.image = image;
        this.label = label;
        this.labelUnderline = labelUnderline;
        this.resetCounter = resetCounter;
        this.soberLabel = soberLabel;
    }
    //@formatter:on


    public static DialogSoberFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSoberFromBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public SoberSettingsViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @Deprecated
    public static DialogSoberFromBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view, and the result is cast
        // to this type.
        return (DialogSoberFromBinding) bind(bindingComponent, view, R.layout.dialog_sober_from);
    }

    @Deprecated
    @NonNull
    public static DialogSoberFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogSoberFromBinding) inflateInternal(inflater, R.layout.dialog_sober_from, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSoberFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSoberFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached, so the caller must add getRoot() itself.
        return (DialogSoberFromBinding) inflateInternal(inflater, R.layout.dialog_sober_from, null, false, bindingComponent);
    }

    /**
     * Implemented by the subclass, which stores the model, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SoberSettingsViewModel viewModel);
}
