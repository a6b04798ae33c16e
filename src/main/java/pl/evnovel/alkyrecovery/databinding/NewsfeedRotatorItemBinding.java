/*
 * Abstract binding for a rotator item layout holding a label and a RecyclerView. The static
 * inflate and bind methods create it from an inflater or from an existing view through
 * ViewDataBinding. They use the default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;

@SuppressWarnings("unchecked")
public abstract class NewsfeedRotatorItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final RecyclerView list;

    public NewsfeedRotatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label, RecyclerView list) {
        // The local field count is passed through unchanged; the label and list are stored for
        // callers, who fill the list themselves.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.list = list;
    }

    @NonNull
    public static NewsfeedRotatorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsfeedRotatorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because this layout resource maps to this binding type.
        return (NewsfeedRotatorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_rotator_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsfeedRotatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsfeedRotatorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view.
        return (NewsfeedRotatorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.newsfeed_rotator_item, null, false, component);
    }

    public static NewsfeedRotatorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsfeedRotatorItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (NewsfeedRotatorItemBinding)ViewDataBinding.bind(component, view, R.layout.newsfeed_rotator_item);
    }
}
