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
 * Binding for activity_intro4_cmd. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ActivityIntro4CmdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.TextView introLabel;

    @NonNull
    public final android.widget.TextView introLabel4;

    @NonNull
    public final android.widget.Button nextButton;

    protected ActivityIntro4CmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.TextView introLabel,
            android.widget.TextView introLabel4,
            android.widget.Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.introLabel = introLabel;
        this.introLabel4 = introLabel4;
        this.nextButton = nextButton;
    }

    @NonNull
    public static ActivityIntro4CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntro4CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntro4CmdBinding>inflateInternal(inflater, R.layout.activity_intro4_cmd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntro4CmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntro4CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntro4CmdBinding>inflateInternal(inflater, R.layout.activity_intro4_cmd, null, false, component);
    }

    public static ActivityIntro4CmdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntro4CmdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntro4CmdBinding) bind(component, view, R.layout.activity_intro4_cmd);
    }
}
