/*
 * Gives typed access to the fragment_cmd_schedule_meeting_webview layout: an included toolbar
 * binding, a WebView and a bindable SchedulingViewModel slot. Every inflate and bind overload ends
 * in ViewDataBinding with that layout id. ViewDataBinding creates the concrete subclass and passes
 * the resolved views into the constructor.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel;

public abstract class FragmentCmdScheduleMeetingWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ViewToolbarCmdBinding toolbarLayout;

    @NonNull
    public final WebView webView;

    /**
     * Written only through the subclass's setViewModel and null before that; getViewModel returns
     * it unchanged.
     */
    @Bindable
    public SchedulingViewModel mViewModel;

    public FragmentCmdScheduleMeetingWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewToolbarCmdBinding toolbarLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Links the toolbar binding to this one right after it is stored, so the child's rebind
        // requests propagate to this binding.
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable SchedulingViewModel viewModel);

    @Nullable
    public SchedulingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCmdScheduleMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCmdScheduleMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmdScheduleMeetingWebviewBinding>inflateInternal(inflater, R.layout.fragment_cmd_schedule_meeting_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmdScheduleMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCmdScheduleMeetingWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the returned root view is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<FragmentCmdScheduleMeetingWebviewBinding>inflateInternal(inflater, R.layout.fragment_cmd_schedule_meeting_webview, null, false, component);
    }

    public static FragmentCmdScheduleMeetingWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCmdScheduleMeetingWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must be the root of this layout, and casts the
        // base result to this type.
        return (FragmentCmdScheduleMeetingWebviewBinding)bind(component, view, R.layout.fragment_cmd_schedule_meeting_webview);
    }
}
