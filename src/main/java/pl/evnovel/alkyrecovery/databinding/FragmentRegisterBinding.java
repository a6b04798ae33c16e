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
 * Binding for fragment_register. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView avatarError;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.EditText birthDate;

    @NonNull
    public final android.widget.TextView confirmPrivacyPolicy;

    @NonNull
    public final android.widget.TextView confirmTerms;

    @NonNull
    public final android.widget.EditText email;

    @NonNull
    public final android.widget.RadioGroup genderGroup;

    @NonNull
    public final android.widget.TextView genderLabel;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final android.widget.TextView introLabel;

    @NonNull
    public final android.widget.TextView introLabelSecondary;

    @NonNull
    public final android.widget.TextView login;

    @NonNull
    public final android.widget.LinearLayout loginContainer;

    @NonNull
    public final android.widget.RadioButton manOption;

    @NonNull
    public final pl.evnovel.alkyrecovery.utils.views.PagerContainer pagerContainer;

    @NonNull
    public final android.widget.EditText password;

    @NonNull
    public final android.widget.Button register;

    @NonNull
    public final android.widget.EditText secondPassword;

    @NonNull
    public final com.plumillonforge.android.chipview.ChipView suggestions;

    @NonNull
    public final android.widget.TextView suggestionsLabel;

    @NonNull
    public final android.widget.EditText username;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @NonNull
    public final android.widget.RadioButton womanOption;

    @Bindable
    protected pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel mViewModel;

    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView avatarError,
            android.widget.ImageView backButton,
            android.widget.EditText birthDate,
            android.widget.TextView confirmPrivacyPolicy,
            android.widget.TextView confirmTerms,
            android.widget.EditText email,
            android.widget.RadioGroup genderGroup,
            android.widget.TextView genderLabel,
            androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.constraintlayout.widget.Guideline guidelineStart,
            android.widget.TextView introLabel,
            android.widget.TextView introLabelSecondary,
            android.widget.TextView login,
            android.widget.LinearLayout loginContainer,
            android.widget.RadioButton manOption,
            pl.evnovel.alkyrecovery.utils.views.PagerContainer pagerContainer,
            android.widget.EditText password,
            android.widget.Button register,
            android.widget.EditText secondPassword,
            com.plumillonforge.android.chipview.ChipView suggestions,
            android.widget.TextView suggestionsLabel,
            android.widget.EditText username,
            androidx.viewpager.widget.ViewPager viewpager,
            android.widget.RadioButton womanOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarError = avatarError;
        this.backButton = backButton;
        this.birthDate = birthDate;
        this.confirmPrivacyPolicy = confirmPrivacyPolicy;
        this.confirmTerms = confirmTerms;
        this.email = email;
        this.genderGroup = genderGroup;
        this.genderLabel = genderLabel;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.introLabel = introLabel;
        this.introLabelSecondary = introLabelSecondary;
        this.login = login;
        this.loginContainer = loginContainer;
        this.manOption = manOption;
        this.pagerContainer = pagerContainer;
        this.password = password;
        this.register = register;
        this.secondPassword = secondPassword;
        this.suggestions = suggestions;
        this.suggestionsLabel = suggestionsLabel;
        this.username = username;
        this.viewpager = viewpager;
        this.womanOption = womanOption;
    }

    public abstract void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel viewModel);

    @Nullable
    public pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
    }

    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterBinding) bind(component, view, R.layout.fragment_register);
    }
}
