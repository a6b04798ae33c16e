/*
 * Abstract binding type with typed fields for a back image, a share label and a start button, plus
 * static factories that either bind an existing view or inflate the activity_intro5_cmd layout.
 * Each factory without a component argument forwards to a deprecated twin, passing
 * DataBindingUtil's default component. Those twins pass the layout id to ViewDataBinding, which
 * builds and returns the concrete subclass that this type is cast from.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ActivityIntro5CmdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView share;
    @NonNull
    public final Button start;

    /**
     * The concrete subclass calls this with views it has already found, and the final fields keep
     * them fixed afterwards; the local field count tells the base class how many observables it
     * may register.
     */
    public ActivityIntro5CmdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView share, Button start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.share = share;
        this.start = start;
    }

    public static ActivityIntro5CmdBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the app-wide default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntro5CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #bind(View)} if possible.
     */
    @Deprecated
    public static ActivityIntro5CmdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when the view is the root of an inflated activity_intro5_cmd layout.
        return (ActivityIntro5CmdBinding) bind(bindingComponent, view, R.layout.activity_intro5_cmd);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} if possible.
     */
    @NonNull
    @Deprecated
    public static ActivityIntro5CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent supplies layout params for the inflated root, and attachToParent decides whether
        // the root is also added to it.
        return (ActivityIntro5CmdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro5_cmd,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityIntro5CmdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest overload; it inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} if possible.
     */
    @NonNull
    @Deprecated
    public static ActivityIntro5CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached and its XML layout params are not resolved
        // against any container.
        return (ActivityIntro5CmdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro5_cmd,
                null, false, bindingComponent);
    }
}
