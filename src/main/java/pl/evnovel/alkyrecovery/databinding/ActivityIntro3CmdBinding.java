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
 * Binding for activity_intro3_cmd. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ActivityIntro3CmdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.Button nextButton;

    protected ActivityIntro3CmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    @NonNull
    public static ActivityIntro3CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntro3CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntro3CmdBinding>inflateInternal(inflater, R.layout.activity_intro3_cmd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntro3CmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntro3CmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntro3CmdBinding>inflateInternal(inflater, R.layout.activity_intro3_cmd, null, false, component);
    }

    public static ActivityIntro3CmdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntro3CmdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntro3CmdBinding) bind(component, view, R.layout.activity_intro3_cmd);
    }
}
