/*
 * Declares the views of the single-day feelings screen, including the included toolbar binding,
 * plus a view-model slot, and offers static inflate and bind entry points. Overloads without a
 * component use the default data binding component and fall through to the deprecated variants,
 * which inflate or bind the fragment_feelings_single_day layout. Subclasses implement
 * setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

public abstract class FragmentFeelingsSingleDayBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayTitle;
    @NonNull
    public final RecyclerView feelingsList;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;
    /**
     * This is the binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final ViewFeelingsToolbarBinding toolbarLayout;
    /**
     * Read by getViewModel; because setViewModel is abstract, assigning this field is left to
     * subclasses.
     */
    @Bindable
    public AddFeelingDiaryViewModel mViewModel;

    public FragmentFeelingsSingleDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayTitle
        , RecyclerView feelingsList
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , ImageView leftArrow
        , ImageView rightArrow
        , ViewFeelingsToolbarBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayTitle = dayTitle;
        this.feelingsList = feelingsList;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar as a contained binding tracks it as a child of this binding.
        setContainedBinding(this.toolbarLayout);
    }
    public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel ViewModel);
    @Nullable
    public AddFeelingDiaryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFeelingsSingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeelingsSingleDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeelingsSingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, no container supplies layout parameters to the root.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentFeelingsSingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFeelingsSingleDayBinding>inflateInternal(inflater, R.layout.fragment_feelings_single_day, root, attachToRoot, bindingComponent);
    }
    public static FragmentFeelingsSingleDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeelingsSingleDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast presumes the view was inflated from the fragment_feelings_single_day layout.
        return (FragmentFeelingsSingleDayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_feelings_single_day);
    }
}
