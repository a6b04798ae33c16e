/*
 * Abstract binding type for the activity_phone_verify layout. It gives typed access to a back
 * image, a country code picker with a phone input and a send button, an intro label, and six code
 * inputs, each with its own card, plus a container for the code inputs and one for the phone
 * input. It holds no bindable variables. Subclasses pass every located view to its single
 * constructor, and static factories bind an existing view or inflate the layout, forwarding to
 * deprecated overloads that add DataBindingUtil's default component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import pl.evnovel.alkyrecovery.R;

public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CardView codeCard1;
    @NonNull
    public final CardView codeCard2;
    @NonNull
    public final CardView codeCard3;
    @NonNull
    public final CardView codeCard4;
    @NonNull
    public final CardView codeCard5;
    @NonNull
    public final CardView codeCard6;
    @NonNull
    public final EditText codeInput1;
    @NonNull
    public final EditText codeInput2;
    @NonNull
    public final EditText codeInput3;
    @NonNull
    public final EditText codeInput4;
    @NonNull
    public final EditText codeInput5;
    @NonNull
    public final EditText codeInput6;
    @NonNull
    public final LinearLayout codeInputLayout;
    /**
     * Third-party country code picker, typed here so callers can reach its API without casting.
     */
    @NonNull
    public final CountryCodePicker codePicker;
    @NonNull
    public final TextView introLabel;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final LinearLayout phoneInputLayout;
    @NonNull
    public final Button sendButton;

    /**
     * Parameters follow alphabetical field order, and the subclass must pass its found views in
     * that same order. Swapping two views of the same type would still compile but wire the wrong
     * widget to a field.
     */
    public ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, CardView codeCard1, CardView codeCard2, CardView codeCard3, CardView codeCard4, CardView codeCard5, CardView codeCard6, EditText codeInput1, EditText codeInput2, EditText codeInput3, EditText codeInput4, EditText codeInput5, EditText codeInput6, LinearLayout codeInputLayout, CountryCodePicker codePicker, TextView introLabel, EditText phoneInput, LinearLayout phoneInputLayout, Button sendButton) {
        // The base class receives the root and the number of observables it may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.codeCard1 = codeCard1;
        this.codeCard2 = codeCard2;
        this.codeCard3 = codeCard3;
        this.codeCard4 = codeCard4;
        this.codeCard5 = codeCard5;
        this.codeCard6 = codeCard6;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeInput5 = codeInput5;
        this.codeInput6 = codeInput6;
        this.codeInputLayout = codeInputLayout;
        this.codePicker = codePicker;
        this.introLabel = introLabel;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.sendButton = sendButton;
    }

    public static ActivityPhoneVerifyBinding bind(@NonNull View view) {
        // Uses the app-wide default component; the view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #bind(View)} if possible.
     */
    @Deprecated
    public static ActivityPhoneVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when the view was inflated from activity_phone_verify.
        return (ActivityPhoneVerifyBinding) bind(bindingComponent, view, R.layout.activity_phone_verify);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} if possible.
     */
    @NonNull
    @Deprecated
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent decides whether the root is added to parent, and parent also supplies the
        // root's layout params.
        return (ActivityPhoneVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verify,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest overload; it inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} if possible.
     */
    @NonNull
    @Deprecated
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's XML layout params are not resolved against any container.
        return (ActivityPhoneVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verify,
                null, false, bindingComponent);
    }
}
