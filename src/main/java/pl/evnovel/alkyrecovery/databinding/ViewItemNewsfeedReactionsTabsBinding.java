/*
 * Holds typed references to the views of a reaction tab strip: six ReactionWithCount tabs, a
 * summary tab container with its label, and a line view. No bindable variable is declared, so
 * callers only read these view fields. Each inflate or bind overload ends in inflateInternal or
 * the base bind with the strip's layout resource, supplies the default binding component when none
 * is passed, and casts the result to this type.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.utils.views.ReactionWithCount;

@SuppressWarnings("unchecked")
public abstract class ViewItemNewsfeedReactionsTabsBinding extends ViewDataBinding {
    /**
     * ReactionWithCount views found by id in the layout. The subclass fills each one from its own
     * slot of the mapped bindings array.
     */
    @NonNull
    public final ReactionWithCount joyTab;

    @NonNull
    public final ReactionWithCount laughTab;

    @NonNull
    public final ReactionWithCount likeTab;

    @NonNull
    public final ReactionWithCount loveTab;

    @NonNull
    public final ReactionWithCount sadTab;

    /**
     * Found by the sumLine id but typed only as View, so callers get no widget-specific methods on
     * it.
     */
    @NonNull
    public final View sumLine;

    /**
     * Container of the summary tab. Its label is the separate sumtabLabel text view, which is
     * found by its own id.
     */
    @NonNull
    public final ConstraintLayout sumTab;

    @NonNull
    public final TextView sumtabLabel;

    @NonNull
    public final ReactionWithCount wowTab;

    /**
     * Stores the nine views exactly as passed. Callers must keep this parameter order, which runs
     * alphabetically by field name and not in layout order.
     */
    public ViewItemNewsfeedReactionsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   ReactionWithCount joyTab, ReactionWithCount laughTab,
                                                   ReactionWithCount likeTab, ReactionWithCount loveTab,
                                                   ReactionWithCount sadTab, View sumLine,
                                                   ConstraintLayout sumTab, TextView sumtabLabel,
                                                   ReactionWithCount wowTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joyTab = joyTab;
        this.laughTab = laughTab;
        this.likeTab = likeTab;
        this.loveTab = loveTab;
        this.sadTab = sadTab;
        this.sumLine = sumLine;
        this.sumTab = sumTab;
        this.sumtabLabel = sumtabLabel;
        this.wowTab = wowTab;
    }

    /**
     * Inflates the strip under the given parent, attaching it only when attachToRoot is true, with
     * the default binding component.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the strip layout resource with an explicit binding component and casts the
     * ViewDataBinding that inflateInternal returns to this type.
     */
    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reactions_tabs, root, attachToRoot, 
                bindingComponent);
    }

    /**
     * Uses no parent and no attachment, so the caller adds the returned root itself.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation as the two-argument form, with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reactions_tabs, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated strip view in a binding, using the default component.
     */
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base bind with the strip's layout resource and casts the result.
     */
    @Deprecated
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBinding)bind(bindingComponent, view, pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reactions_tabs);
    }
}
