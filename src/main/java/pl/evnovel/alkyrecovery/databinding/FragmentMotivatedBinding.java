/*
 * Binding for the fragment_motivated layout: a back button, two guidelines, two intro labels, a
 * start button, an image and a slot for a DoYouKnowViewModel. The static inflate and bind methods
 * produce an instance from a LayoutInflater or from a view already inflated from that layout id.
 * Concrete views and the setViewModel behaviour come from the subclass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel;

public abstract class FragmentMotivatedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView introLabel;

    @NonNull
    public final TextView introLabelSecondary;

    @NonNull
    public final Button letsStart;

    @NonNull
    public final ImageView motivatedImage;

    /**
     * Returned by getViewModel. Only setViewModel writes it.
     */
    @Bindable
    public DoYouKnowViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, so this binding observes nothing.
     */
    public FragmentMotivatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, Guideline guidelineEnd, Guideline guidelineStart, TextView introLabel,
        TextView introLabelSecondary, Button letsStart, ImageView motivatedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.introLabel = introLabel;
        this.introLabelSecondary = introLabelSecondary;
        this.letsStart = letsStart;
        this.motivatedImage = motivatedImage;
    }

    /**
     * Implementations may accept null.
     */
    public abstract void setViewModel(@Nullable DoYouKnowViewModel viewModel);

    @Nullable
    public DoYouKnowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the tree is added to root.
     */
    @NonNull
    public static FragmentMotivatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMotivatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The optional component passes unchanged into inflateInternal with this layout id.
        return ViewDataBinding.<FragmentMotivatedBinding>inflateInternal(inflater, R.layout.fragment_motivated, root, attachToRoot, component);
    }

    /**
     * Produces a detached tree with no parent.
     */
    @NonNull
    public static FragmentMotivatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMotivatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMotivatedBinding>inflateInternal(inflater, R.layout.fragment_motivated, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_motivated for the cast in the overload below
     * to succeed.
     */
    public static FragmentMotivatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMotivatedBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base lookup result for this layout id to this type.
        return (FragmentMotivatedBinding)bind(component, view, R.layout.fragment_motivated);
    }
}
