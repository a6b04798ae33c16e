/*
 * Abstract binding for the survey layout that exposes its FrameLayout and offers static factories.
 * The factories either inflate R.layout.activity_survey or bind an existing view through
 * ViewDataBinding. The shorter overloads fill in DataBindingUtil's default component and forward
 * to the versions that take a component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ActivitySurveyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public ActivitySurveyBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            FrameLayout frameLayout) {
        // Passes the observed-field count up; ActivitySurveyBindingImpl supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @Deprecated
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding class registered for this
        // layout id.
        return (ActivitySurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_survey, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, so the layout is inflated with no parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySurveyBinding) ViewDataBinding.bind(component, view, R.layout.activity_survey);
    }

    @Deprecated
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false makes the inflated root a standalone view that the
        // caller must add itself.
        return (ActivitySurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_survey, null, false,
                component);
    }
}
