/*
 * Abstract binding for the newsfeed list screen. It holds the RecyclerView, nested bindings for
 * the toolbar and the retry layout, and the view model that a subclass's setViewModel fills. The
 * static inflate and bind methods build a binding from an inflater or from an existing view
 * through ViewDataBinding. They use the default component unless one is passed in.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.NewsfeedListViewModel;

@SuppressWarnings("unchecked")
public abstract class NewsfeedListActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ViewRetryLayoutBinding retryLayout;
    @NonNull
    public final ViewToolbarBinding toolbar;
    @Bindable
    public NewsfeedListViewModel mViewModel;

    public NewsfeedListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, ViewRetryLayoutBinding retryLayout, ViewToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.retryLayout = retryLayout;
        // Registering the nested bindings as contained links them to this binding as their parent,
        // so their rebinds are run through this one.
        setContainedBinding(this.retryLayout);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable NewsfeedListViewModel viewModel);

    @Nullable
    public NewsfeedListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewsfeedListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsfeedListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because this layout resource maps to this binding type.
        return (NewsfeedListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NewsfeedListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsfeedListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (NewsfeedListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_list_activity, null, false, component);
    }

    public static NewsfeedListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsfeedListActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (NewsfeedListActivityBinding)ViewDataBinding.bind(component, view, R.layout.newsfeed_list_activity);
    }
}
