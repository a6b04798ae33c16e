/*
 * Abstract binding for a "more" item layout holding an icon and a label. The static inflate and
 * bind methods create it from an inflater or from an existing view through ViewDataBinding, using
 * the default component unless one is passed.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

@SuppressWarnings("unchecked")
public abstract class NewsfeedMoreItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public NewsfeedMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView label) {
        // The local field count is passed through unchanged; the two views are stored for direct
        // access by callers.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static NewsfeedMoreItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsfeedMoreItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because this layout resource maps to this binding type.
        return (NewsfeedMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_more_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsfeedMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsfeedMoreItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view.
        return (NewsfeedMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_more_item, null, false, component);
    }

    public static NewsfeedMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsfeedMoreItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (NewsfeedMoreItemBinding)ViewDataBinding.bind(component, view, R.layout.newsfeed_more_item);
    }
}
