/*
 * Binding for the fragment_main_feeling_diary layout: it holds typed references to the layout's
 * views and a slot for an AddFeelingDiaryViewModel. The static inflate and bind methods create an
 * instance either by inflating that layout id or by wrapping a view tree that was already inflated
 * from it. The constructor stores each view and links the nested toolbar binding to this one. The
 * concrete subclass supplies setViewModel and the logic that pushes model state into the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

public abstract class FragmentMainFeelingDiaryBinding extends ViewDataBinding {

    @NonNull
    public final Button addFeeling;

    @NonNull
    public final Group emptyEntriesGroup;

    @NonNull
    public final ImageView feelingImage;

    @NonNull
    public final RecyclerView feelingsList;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView introLabel;

    @NonNull
    public final ImageView noEntriesImage;

    @NonNull
    public final TextView noEntriesTitle;

    @NonNull
    public final TextView noEntriesTitleSecondary;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ViewFeelingsToolbarBinding toolbarLayout;

    @NonNull
    public final TextView yourWeekLabel;

    /**
     * Read back by getViewModel. It is written by the subclass's setViewModel, which also marks
     * bindings dirty and requests a rebind.
     */
    @Bindable
    public AddFeelingDiaryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding;
     * the concrete subclass passes 2.
     */
    public FragmentMainFeelingDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addFeeling, Group emptyEntriesGroup, ImageView feelingImage, RecyclerView feelingsList,
        Guideline guidelineEnd, Guideline guidelineStart, TextView introLabel, ImageView noEntriesImage,
        TextView noEntriesTitle, TextView noEntriesTitleSecondary, LinearLayout root, NestedScrollView scrollView,
        ViewFeelingsToolbarBinding toolbarLayout, TextView yourWeekLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFeeling = addFeeling;
        this.emptyEntriesGroup = emptyEntriesGroup;
        this.feelingImage = feelingImage;
        this.feelingsList = feelingsList;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.introLabel = introLabel;
        this.noEntriesImage = noEntriesImage;
        this.noEntriesTitle = noEntriesTitle;
        this.noEntriesTitleSecondary = noEntriesTitleSecondary;
        this.root = root;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as contained by this one, so its rebind requests
        // go through this binding instead of running on their own.
        setContainedBinding(this.toolbarLayout);
        this.yourWeekLabel = yourWeekLabel;
    }

    /**
     * Passing null is allowed; the implementation then falls back to the default values for every
     * expression that reads the model.
     */
    public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel viewModel);

    @Nullable
    public AddFeelingDiaryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning: when
     * it is true, the inflated tree is added to root.
     */
    @NonNull
    public static FragmentMainFeelingDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is an optional DataBindingComponent, handed unchanged to inflateInternal together
     * with this layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentMainFeelingDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainFeelingDiaryBinding>inflateInternal(inflater, R.layout.fragment_main_feeling_diary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and carries no parent layout
     * params.
     */
    @NonNull
    public static FragmentMainFeelingDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainFeelingDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false match the no-parent overload above.
        return ViewDataBinding.<FragmentMainFeelingDiaryBinding>inflateInternal(inflater, R.layout.fragment_main_feeling_diary, null, false, component);
    }

    /**
     * The view must come from this layout; otherwise the result cannot be this binding type.
     */
    public static FragmentMainFeelingDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainFeelingDiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id and view; the cast narrows that
        // result to this type.
        return (FragmentMainFeelingDiaryBinding)bind(component, view, R.layout.fragment_main_feeling_diary);
    }
}
