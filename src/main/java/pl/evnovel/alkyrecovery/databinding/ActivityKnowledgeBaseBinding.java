/*
 * Abstract binding type for the activity_knowledge_base layout. It holds an app bar, a header
 * image, a toolbar with its collapsing container, and a bindable view model slot. Static factories
 * either bind an existing view or inflate the layout, forwarding to deprecated overloads with
 * DataBindingUtil's default component, and ViewDataBinding returns the concrete subclass. Callers
 * hand over the model through setViewModel, which the subclass implements.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.KnowledgeBaseViewModel;

public abstract class ActivityKnowledgeBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Marked bindable so that changes to it can be announced; the subclass writes it and
     * getViewModel reads it.
     */
    @Bindable
    public KnowledgeBaseViewModel mViewModel;

    /**
     * Receives only the views the subclass located here; the other views with bindings, such as
     * the buttons and page text, live only in the subclass.
     */
    public ActivityKnowledgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView image, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.image = image;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public static ActivityKnowledgeBaseBinding bind(@NonNull View view) {
        // Uses the app-wide default component; the view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public KnowledgeBaseViewModel getViewModel() {
        // Null until a model is set; after that it is the last value given to setViewModel.
        return mViewModel;
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #bind(View)} if possible.
     */
    @Deprecated
    public static ActivityKnowledgeBaseBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The cast needs the view to be the root of an inflated activity_knowledge_base layout.
        return (ActivityKnowledgeBaseBinding) bind(bindingComponent, view, R.layout.activity_knowledge_base);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} if possible.
     */
    @NonNull
    @Deprecated
    public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent,
                                                       @Nullable Object bindingComponent) {
        // parent supplies the root's layout params, and attachToParent decides whether the root is
        // also added to parent.
        return (ActivityKnowledgeBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_base,
                parent, attachToParent, bindingComponent);
    }

    /**
     * Implementations store the model and request a rebind so the views reflect it; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable KnowledgeBaseViewModel viewModel);

    @NonNull
    public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest overload; it inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} if possible.
     */
    @NonNull
    @Deprecated
    public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's XML layout params are not resolved against any container.
        return (ActivityKnowledgeBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_knowledge_base,
                null, false, bindingComponent);
    }
}
