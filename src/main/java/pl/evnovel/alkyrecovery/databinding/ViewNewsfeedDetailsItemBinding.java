/*
 * Holds typed references to the views of one newsfeed detail item (comment count text, comment
 * icon, content text, image, layout container, reactions view, separator and share icon), plus a
 * nullable Newsfeed variable. Static inflate and bind factories end in inflateInternal or the base
 * bind with the item's layout resource, default the binding component when none is given, and cast
 * the result to this type. setNewsfeed, implemented in the subclass, drives the text and
 * visibility updates of these views; getNewsfeed only reads the field.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.api.model.Newsfeed;
import pl.evnovel.alkyrecovery.utils.views.ReactionsView;

@SuppressWarnings("unchecked")
public abstract class ViewNewsfeedDetailsItemBinding extends ViewDataBinding {
    /**
     * The subclass sets this text to the newsfeed's comment count.
     */
    @NonNull
    public final TextView comment;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final TextView content;

    /**
     * Shown or hidden by the subclass depending on whether the newsfeed has an image.
     */
    @NonNull
    public final ImageView image;

    /**
     * The subclass passes slot 0, the layout's root, here, so this field is the item's root view.
     */
    @NonNull
    public final ConstraintLayout newsfeedLayout;

    /**
     * Made visible only when the newsfeed is present and not custom.
     */
    @NonNull
    public final ReactionsView reactions;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView share;

    /**
     * Current newsfeed, null until set. A null value binds as no image, a count of "0" and hidden
     * reactions.
     */
    @Bindable
    public Newsfeed mNewsfeed;

    /**
     * Stores the eight views as passed, with parameters in alphabetical field order. The base
     * class keeps the component, root and local field count.
     */
    public ViewNewsfeedDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView comment, ImageView commentIcon, TextView content,
                                             ImageView image, ConstraintLayout newsfeedLayout,
                                             ReactionsView reactions, View separator, ImageView share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentIcon = commentIcon;
        this.content = content;
        this.image = image;
        this.newsfeedLayout = newsfeedLayout;
        this.reactions = reactions;
        this.separator = separator;
        this.share = share;
    }

    @Nullable
    public Newsfeed getNewsfeed() {
        return mNewsfeed;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setNewsfeed(@Nullable Newsfeed newsfeed);

    /**
     * Inflates the item under the given parent, attaching it only when attachToRoot is true, with
     * the default binding component.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item layout resource with an explicit component and casts inflateInternal's
     * result to this type.
     */
    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_newsfeed_details_item, root, attachToRoot, 
                bindingComponent);
    }

    /**
     * Uses no parent and no attachment, so the caller adds the returned root itself.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_newsfeed_details_item, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated item view in a binding, using the default component.
     */
    public static pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding)bind(bindingComponent, view, pl.evnovel.alkyrecovery.R.layout.view_newsfeed_details_item);
    }
}
