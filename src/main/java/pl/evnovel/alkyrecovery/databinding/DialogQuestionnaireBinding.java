/*
 * Holds typed references to the views of the dialog_questionnaire layout, a paged questionnaire
 * with a ViewPager2, a CircleIndicator3, a next button and loadingBg and loadingProgress views,
 * plus the bindable QuestionnaireViewModel variable. The non-deprecated bind and inflate overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding.bind
 * or inflateInternal with this layout id and cast the result. The subclass implements setViewModel
 * and drives the next button text and a loading Group from the model.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel;

/**
 * View fields are final and set once by the constructor. Only mViewModel is reassigned later, via
 * setViewModel.
 */
public abstract class DialogQuestionnaireBinding extends ViewDataBinding {
    //@formatter:off
    @Bindable
    public QuestionnaireViewModel mViewModel;
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final View loadingBg;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final Button next;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
     * arguments are stored by position in the field of the same name.
     */
    public DialogQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CircleIndicator3 indicator, View loadingBg, ProgressBar loadingProgress,
                                         Button next, ConstraintLayout root, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.loadingBg = loadingBg;
        this.loadingProgress = loadingProgress;
        this.next = next;
        this.root = root;
        this.viewPager = viewPager;
    }
    //@formatter:on


    public static DialogQuestionnaireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public QuestionnaireViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @Deprecated
    public static DialogQuestionnaireBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogQuestionnaireBinding) bind(bindingComponent, view, R.layout.dialog_questionnaire);
    }

    @Deprecated
    @NonNull
    public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogQuestionnaireBinding) inflateInternal(inflater, R.layout.dialog_questionnaire, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned tree is detached and the caller must
        // attach getRoot() itself.
        return (DialogQuestionnaireBinding) inflateInternal(inflater, R.layout.dialog_questionnaire, null, false, bindingComponent);
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionnaireViewModel viewModel);
}
