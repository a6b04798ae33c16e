/*
 * Holds typed references to the avatar image, the name text and the reaction image of one reaction
 * row, plus a nullable User variable. It also offers static factories that inflate the row layout
 * or wrap an existing view. Each factory overload ends in inflateInternal or the base bind with
 * the row's layout resource, supplies the default binding component when none is passed, and casts
 * the result to this type. Callers write the user through setUser, whose body lives in the
 * subclass, and getUser reads the field back.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.api.model.User;

@SuppressWarnings("unchecked")
public abstract class ViewItemNewsfeedReactionWithUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView reaction;

    /**
     * Current user for the row, null until a subclass's setUser stores one.
     */
    @Bindable
    public User mUser;

    /**
     * Stores the three views exactly as passed, in avatar, name, reaction order. The base class
     * keeps the binding component, root and local field count.
     */
    public ViewItemNewsfeedReactionWithUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ImageView avatar, TextView name, ImageView reaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.reaction = reaction;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);

    /**
     * Inflates the row under the given parent, attaching it only when attachToRoot is true, with
     * the default binding component.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the row layout resource with an explicit binding component and casts the
     * ViewDataBinding that inflateInternal returns to this type.
     */
    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reaction_with_user, root, attachToRoot, 
                bindingComponent);
    }

    /**
     * Uses no parent and no attachment, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reaction_with_user, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated row view in a binding, using the default component.
     */
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding)bind(bindingComponent, view, pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reaction_with_user);
    }
}
