/*
 * Holds typed references to the views of the fragment_cmd_schedule_meeting layout, plus a bindable
 * slot for a CMDScheduleMeetingViewModel. Every static inflate and bind factory passes that one
 * layout id to ViewDataBinding. ViewDataBinding builds the concrete subclass and hands the
 * resolved views to this constructor. setViewModel is abstract, so the subclass decides how a new
 * model affects rebinding, while getViewModel only reads the stored field.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.CMDScheduleMeetingViewModel;

public abstract class FragmentCmdScheduleMeetingBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ViewToolbarCmdBinding toolbarLayout;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns whatever was last
     * stored.
     */
    @Bindable
    public CMDScheduleMeetingViewModel mViewModel;

    /**
     * The base class keeps _localFieldCount slots for observed objects. The view arguments arrive
     * already resolved from the inflated layout, so they are stored here without any lookup.
     */
    public FragmentCmdScheduleMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyView, Guideline guidelineEnd, Guideline guidelineStart, ProgressBar loading,
        RecyclerView recyclerView, EditText searchInput, ViewToolbarCmdBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as a child of this one, so rebind requests from
        // the toolbar are routed through this binding.
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setViewModel(@Nullable CMDScheduleMeetingViewModel viewModel);

    @Nullable
    public CMDScheduleMeetingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCmdScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCmdScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmdScheduleMeetingBinding>inflateInternal(inflater, R.layout.fragment_cmd_schedule_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCmdScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCmdScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<FragmentCmdScheduleMeetingBinding>inflateInternal(inflater, R.layout.fragment_cmd_schedule_meeting, null, false, component);
    }

    public static FragmentCmdScheduleMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCmdScheduleMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_cmd_schedule_meeting layout; the base result is
        // cast to this type.
        return (FragmentCmdScheduleMeetingBinding)bind(component, view, R.layout.fragment_cmd_schedule_meeting);
    }
}
