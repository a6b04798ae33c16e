package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

/**
 * Binding for fragment_questionnare_question. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class FragmentQuestionnareQuestionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.SeekBar seekBar;

    @Bindable
    protected pl.evnovel.alkyrecovery.viewmodel.QuestionnaireQuestion mModel;

    protected FragmentQuestionnareQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
    }

    public abstract void setModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.QuestionnaireQuestion model);

    @Nullable
    public pl.evnovel.alkyrecovery.viewmodel.QuestionnaireQuestion getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentQuestionnareQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionnareQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionnareQuestionBinding>inflateInternal(inflater, R.layout.fragment_questionnare_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuestionnareQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionnareQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionnareQuestionBinding>inflateInternal(inflater, R.layout.fragment_questionnare_question, null, false, component);
    }

    public static FragmentQuestionnareQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestionnareQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQuestionnareQuestionBinding) bind(component, view, R.layout.fragment_questionnare_question);
    }
}
