/*
 * Holds typed references to the five text views of a birth-date editing block: date, edit and save
 * labels, an error text and a hint, with no bindable variable. Static inflate and bind factories
 * end in inflateInternal or the base bind with the birth-date layout resource, supply the default
 * binding component when none is given, and cast the result to this type. Callers get the views
 * without looking them up by id.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ViewProfileEditBirthDateBinding extends ViewDataBinding {
    /**
     * All five fields are TextViews, so swapped constructor arguments would still compile. Only
     * the subclass's slot indices keep each field on its own view.
     */
    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView editLabel;

    /**
     * This class sets no content on it; callers write any error text.
     */
    @NonNull
    public final TextView error;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView saveLabel;

    /**
     * Stores the views as passed, in alphabetical parameter order: dateLabel, editLabel, error,
     * hint, saveLabel.
     */
    public ViewProfileEditBirthDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView dateLabel, TextView editLabel, TextView error,
                                              TextView hint, TextView saveLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLabel = dateLabel;
        this.editLabel = editLabel;
        this.error = error;
        this.hint = hint;
        this.saveLabel = saveLabel;
    }

    /**
     * Inflates the block under the given parent, attaching it only when attachToRoot is true, with
     * the default binding component.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the birth-date layout resource with an explicit component and casts
     * inflateInternal's result to this type.
     */
    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_profile_edit_birth_date, root, attachToRoot, 
                bindingComponent);
    }

    /**
     * Uses no parent and no attachment, so the caller adds the returned root itself.
     */
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding)inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.view_profile_edit_birth_date, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated block view in a binding, using the default component.
     */
    public static pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBinding)bind(bindingComponent, view, pl.evnovel.alkyrecovery.R.layout.view_profile_edit_birth_date);
    }
}
