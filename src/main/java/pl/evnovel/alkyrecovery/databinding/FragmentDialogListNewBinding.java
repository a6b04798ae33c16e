/*
 * Exposes the views of the fragment_dialog_list_new layout as typed final fields, together with a
 * bindable DialogsListViewModel slot. The layout holds a search input, a frame layout, four tab
 * labels each paired with a separate highlighter View, two guidelines, two barriers and an
 * included ViewToolbarBinding. Every inflate and bind overload passes the same layout id to
 * ViewDataBinding, which creates the concrete subclass and feeds the resolved views to the
 * constructor. setViewModel is abstract and left to that subclass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel;

public abstract class FragmentDialogListNewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView tabGeneral;

    /**
     * Typed as a plain View rather than TextView, so callers can change its visibility or
     * background but cannot set text on it.
     */
    @NonNull
    public final View tabGeneralHighlighter;

    @NonNull
    public final TextView tabGroups;

    @NonNull
    public final View tabGroupsHighlighter;

    @NonNull
    public final TextView tabPrivateMessages;

    @NonNull
    public final View tabPrivateMessagesHighlighter;

    @NonNull
    public final TextView tabTherapists;

    @NonNull
    public final View tabTherapistsHighlighter;

    /**
     * Barrier references come straight from the layout; ConstraintLayout places them from the
     * views they reference, not from code here.
     */
    @NonNull
    public final Barrier tabsBarrier;

    @NonNull
    public final ViewToolbarBinding toolbarLayout;

    @NonNull
    public final Barrier topBarrier;

    /**
     * Null until the subclass's setViewModel runs; getViewModel returns the last stored value.
     */
    @Bindable
    public DialogsListViewModel mViewModel;

    /**
     * The parameter order must match the positional call from the subclass, which passes views
     * resolved from the inflated layout; here they are only stored.
     */
    public FragmentDialogListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, Guideline guidelineEnd, Guideline guidelineStart, EditText searchInput,
        TextView tabGeneral, View tabGeneralHighlighter, TextView tabGroups, View tabGroupsHighlighter,
        TextView tabPrivateMessages, View tabPrivateMessagesHighlighter, TextView tabTherapists,
        View tabTherapistsHighlighter, Barrier tabsBarrier, ViewToolbarBinding toolbarLayout,
        Barrier topBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.searchInput = searchInput;
        this.tabGeneral = tabGeneral;
        this.tabGeneralHighlighter = tabGeneralHighlighter;
        this.tabGroups = tabGroups;
        this.tabGroupsHighlighter = tabGroupsHighlighter;
        this.tabPrivateMessages = tabPrivateMessages;
        this.tabPrivateMessagesHighlighter = tabPrivateMessagesHighlighter;
        this.tabTherapists = tabTherapists;
        this.tabTherapistsHighlighter = tabTherapistsHighlighter;
        this.tabsBarrier = tabsBarrier;
        this.toolbarLayout = toolbarLayout;
        // Marks the toolbar as a child binding so its rebind requests reach this binding.
        setContainedBinding(this.toolbarLayout);
        this.topBarrier = topBarrier;
    }

    public abstract void setViewModel(@Nullable DialogsListViewModel viewModel);

    @Nullable
    public DialogsListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDialogListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot follow
        // LayoutInflater.inflate rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogListNewBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDialogListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller attaches the returned root view itself.
        return ViewDataBinding.<FragmentDialogListNewBinding>inflateInternal(inflater, R.layout.fragment_dialog_list_new, null, false, component);
    }

    public static FragmentDialogListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialogListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of fragment_dialog_list_new and casts the base result to this
        // type.
        return (FragmentDialogListNewBinding)bind(component, view, R.layout.fragment_dialog_list_new);
    }
}
