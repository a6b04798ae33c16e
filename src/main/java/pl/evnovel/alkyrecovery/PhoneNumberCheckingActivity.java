/*
 * Verifies the user's phone number in two steps: Firebase phone authentication sends an SMS code,
 * then the six-digit code the user types is checked, and finally the number is registered through
 * the Parse cloud function "savePhoneNumber". verificationId drives the step shown: null means
 * phone entry, non-null means code entry. The send button, updateStepVisibility and onStart all
 * branch on it, and it survives recreation together with verified. A successful Firebase sign-in
 * yields a freshly refreshed ID token, which savePhoneToServer sends with the number. RESULT_OK is
 * set only after the server call succeeds, error and back paths set RESULT_CANCELED, and onDestroy
 * raises the UserRepository logout flag unless verified is true.
 */
package pl.evnovel.alkyrecovery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.koin.java.KoinJavaComponent;

import pl.evnovel.alkyrecovery.analytics.Analytics;
import pl.evnovel.alkyrecovery.base.BaseActivity;
import pl.evnovel.alkyrecovery.databinding.ActivityPhoneVerifyBinding;
import pl.evnovel.alkyrecovery.repository.UserRepository;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;
import pl.evnovel.alkyrecovery.utils.ViewsUtils;

import rx.parse2.ParseObservable;

import unnamed.CodeInputTextWatcher;

@SuppressLint("LogNotTimber")
public class PhoneNumberCheckingActivity extends BaseActivity {
    /**
     * Null until Firebase delivers an id through handleCodeSent; reset to null on verification
     * failure.
     */
    public String verificationId = null;
    public static int REQUEST_VERIFY_PHONE = 509;
    /**
     * Matches the six code input boxes returned by getCodeInputs.
     */
    public static int SMS_CODE_LENGTH = 6;
    /**
     * Saved-state key for the verified flag, despite its name.
     */
    public static String KEY_FLOW = "KEY_FLOW";
    public static String KEY_VERIFICATION_ID = "KEY_VERIFICATION_ID";

    public ActivityPhoneVerifyBinding binding;
    public FirebaseAuth firebaseAuth;

    public UserRepository userRepository;

    /**
     * Set true only by onPhoneVerificationOK; onDestroy reads it to decide the logout flag.
     */
    public boolean verified = false;

    public static Intent getIntent(Context context) {
        return new Intent(context, PhoneNumberCheckingActivity.class);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verify);
        // Restores the current step after recreation, so a pending code entry is not lost.
        if (savedInstanceState != null) {
            verificationId = savedInstanceState.getString(KEY_VERIFICATION_ID, null);
            verified = savedInstanceState.getBoolean(KEY_FLOW);
        }
        firebaseAuth = FirebaseAuth.getInstance();
        // Makes Firebase send its verification SMS in Polish.
        firebaseAuth.setLanguageCode("pl");
        userRepository = KoinJavaComponent.get(UserRepository.class);
        bindListeners();
    }

    public final void sendVerificationCode() {
        String phoneNumber = getFullPhoneNumber();
        if (phoneNumber.isEmpty()) {
            Toast.makeText(this, R.string.phone_numer_error_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Patterns.PHONE.matcher(phoneNumber).matches()) {
            Toast.makeText(this, R.string.phone_numer_error_format, Toast.LENGTH_SHORT).show();
            return;
        }
        // Results arrive asynchronously on verificationCallbacks with a 60-second timeout. The
        // dialog shown below is hidden by handleCodeSent or onVerificationFailed.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber,
                60, TimeUnit.SECONDS, this,
                verificationCallbacks);

        showLoadingDialog(getString(R.string.phone_numer_validation_progress));
    }

    public final void verifyCode() {
        String code = getEnteredCode();
        // The code must be exactly six characters. For example, five filled boxes give a
        // five-character string and only a toast.
        if (!code.isEmpty() && code.length() == SMS_CODE_LENGTH) {
            // Pairs the typed code with the id stored by handleCodeSent.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, getEnteredCode());
            signInWithCredential(credential);
        } else {
            Toast.makeText(this, R.string.error_sms_code_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    public final String getFullPhoneNumber() {
        // Example: country code "+48" and input "123456789" give "+48123456789".
        return binding.codePicker.getSelectedCountryCodeWithPlus() + binding.phoneInput.getText();
    }

    /**
     * Concatenates the boxes in order; empty boxes add nothing, so a gap shortens the code rather
     * than leaving a blank.
     */
    public final String getEnteredCode() {
        StringBuilder codeBuilder = new StringBuilder();
        Stream.of(getCodeInputs()).forEachIndexed((i, ei) -> {
            codeBuilder.append(ei.getText());
        });
        return codeBuilder.toString();
    }

    /**
     * Same order as getCodeInputs, so card index i belongs to input i, which highlightCard relies
     * on.
     */
    public final List<CardView> getCodeCards() {
        return Arrays.asList(
                binding.codeCard1,
                binding.codeCard2,
                binding.codeCard3,
                binding.codeCard4,
                binding.codeCard5,
                binding.codeCard6);
    }

    public final List<EditText> getCodeInputs() {
        return Arrays.asList(
                binding.codeInput1,
                binding.codeInput2,
                binding.codeInput3,
                binding.codeInput4,
                binding.codeInput5,
                binding.codeInput6);
    }

    public final void bindListeners() {
        // One button serves both steps: it sends the SMS while no id is known, and verifies the
        // code afterwards.
        binding.sendButton.setOnClickListener(v -> {
            if (verificationId == null) {
                sendVerificationCode();
            } else {
                verifyCode();
            }
        });

        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        List<EditText> codeInputs = getCodeInputs();
        // Each watcher gets its own index plus the full list, and focusing a box highlights the
        // card at the same index.
        Stream.of(codeInputs).forEachIndexed((i, input) -> {
            input.addTextChangedListener(new CodeInputTextWatcher(this, i, codeInputs));
            input.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    highlightCard(i);
                }
            });
        });
    }

    public final void updateStepVisibility() {
        if (verificationId == null) {
            binding.phoneInputLayout.setVisibility(View.VISIBLE);
            binding.codeInputLayout.setVisibility(View.GONE);
        } else {
            binding.phoneInputLayout.setVisibility(View.GONE);
            binding.codeInputLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-syncs the visible step on every start, including after a restored verificationId.
        CrashlyticsLogger.log("PhoneNumberCheckingActivity onStart " + verificationId);
        updateStepVisibility();
    }

    public PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                    CrashlyticsLogger.log("OnVerificationCallbacks onVerificationCompleted");
                    // Firebase supplied a credential without manual entry, so sign-in starts
                    // directly and skips the code step.
                    signInWithCredential(phoneAuthCredential);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    CrashlyticsLogger.log("OnVerificationCallbacks onVerificationFailed: " + e.getLocalizedMessage());
                    // Resets to the phone step, but onPhoneVerificationError then finishes the
                    // activity with RESULT_CANCELED.
                    verificationId = null;
                    updateStepVisibility();
                    hideLoadingDialog();
                    Toast.makeText(PhoneNumberCheckingActivity.this, R.string.phone_numer_validation_error, Toast.LENGTH_SHORT).show();
                    onPhoneVerificationError();
                }

                @Override
                public void onCodeSent(String verificationId,
                                       PhoneAuthProvider.ForceResendingToken token) {
                    super.onCodeSent(verificationId, token);
                    CrashlyticsLogger.log("OnVerificationCallbacks onCodeSent: " + verificationId + " " + token);
                    // Storing the id switches the screen to code entry.
                    handleCodeSent(verificationId);
                }

                @Override
                public void onCodeAutoRetrievalTimeOut(String s) {
                    super.onCodeAutoRetrievalTimeOut(s);
                    CrashlyticsLogger.log("OnVerificationCallbacks onCodeAutoRetrievalTimeOut: " + s);
                    // On timeout the callback's argument is the verification id, so the code step
                    // is kept for manual entry.
                    handleCodeSent(s);
                }

            };

    /**
     * The task chain is two-stage: sign-in, then a forced ID-token refresh through
     * getIdToken(true). The one-element array carries the first stage's AuthResult to the success
     * listener, which needs the user's phone number.
     */
    public final void signInWithCredential(final PhoneAuthCredential credential) {
        final AuthResult[] result = {null};
        showLoadingDialog(getString(R.string.phone_numer_validation_progress));
        Task<GetTokenResult> signInTask = firebaseAuth.signInWithCredential(credential).onSuccessTask(authResult -> {
            result[0] = authResult;
            return result[0].getUser().getIdToken(true);
        });
        signInTask.addOnSuccessListener(s -> {
            CrashlyticsLogger.log("signIn Succeeded");
            final String token = s.getToken();
            final String phoneNumber = result[0].getUser().getPhoneNumber();
            Map<String, String> signInParams = new HashMap<>(2);
            signInParams.put("token", token);
            signInParams.put("phoneNumber", phoneNumber);
            CrashlyticsLogger.log("signIn Succeeded - start saving phone to parse" + phoneNumber);
            savePhoneToServer(signInParams);
        });
        signInTask.addOnFailureListener(e -> {
            // A wrong code keeps the user on the code step; handleCodeSent re-stores the same id
            // and hides the dialog. Any other failure ends the activity as an error.
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                CrashlyticsLogger.log(e, "signIn failure");
                Toast.makeText(PhoneNumberCheckingActivity.this, R.string.error_wrong_sms_code, Toast.LENGTH_SHORT).show();
                handleCodeSent(verificationId);
            } else {
                hideLoadingDialog();
                Analytics.logLogin(false);
                e.printStackTrace();
                CrashlyticsLogger.log(e, "Login activity : error while logging");
                Toast.makeText(PhoneNumberCheckingActivity.this, R.string.login_error, Toast.LENGTH_SHORT).show();
                onPhoneVerificationError();
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void savePhoneToServer(Map<String, String> signInParams) {
        // The function's return value is ignored; success alone marks the phone verified.
        ParseObservable.callFunction("savePhoneNumber", signInParams)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    hideLoadingDialog();
                    onPhoneVerificationOK();
                }, e -> {
                    hideLoadingDialog();
                    // An error whose message is exactly "blacklisted" shows a dialog instead of
                    // the generic login-error toast.
                    if ("blacklisted".equals(e.getMessage())) {
                        Analytics.logLogin(false);
                        e.printStackTrace();
                        CrashlyticsLogger.log(e, "Login activity : blacklisted");
                        onPhoneVerificationError();
                        new MaterialDialog.Builder(this)
                                .content(R.string.login_error_blacklisted)
                                .positiveText(R.string.ok)
                                .show();
                        return;
                    }
                    Analytics.logLogin(false);
                    e.printStackTrace();
                    CrashlyticsLogger.log(e, "Login activity : error while logging");
                    Toast.makeText(PhoneNumberCheckingActivity.this, R.string.login_error, Toast.LENGTH_SHORT).show();
                    onPhoneVerificationError();
                });
    }

    /**
     * The parameter shadows the field, hence the explicit this.
     */
    public final void handleCodeSent(String verificationId) {
        this.verificationId = verificationId;
        hideLoadingDialog();
        updateStepVisibility();
    }

    @Override
    public void onBackPressed() {
        // Leaving by back always reports cancellation to the caller.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Raises the logout flag, so the failed verification is treated as a reason to log out.
     */
    public void onPhoneVerificationError() {
        verified = false;
        userRepository.setPerformLogoutFlag(true);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * The only path that clears the logout flag and sets verified, which onDestroy then respects.
     */
    public void onPhoneVerificationOK() {
        verified = true;
        userRepository.setPerformLogoutFlag(false);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        // Also runs when the activity is recreated, for example on rotation, before verification.
        // The flag then stays true until onPhoneVerificationOK clears it.
        if (!verified)
            userRepository.setPerformLogoutFlag(true);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the step and the verified flag for the restore in onCreate.
        outState.putString(KEY_VERIFICATION_ID, verificationId);
        outState.putBoolean(KEY_FLOW, verified);
    }

    /**
     * Example: position 2 makes the third card white with 4 dp elevation; every other card gets
     * the inactive color and zero elevation.
     */
    public final void highlightCard(int position) {
        Stream.of(getCodeCards()).forEachIndexed((i, card) -> {
            card.setCardBackgroundColor(ContextCompat.getColor(this,
                    i == position ? R.color.white : R.color.phone_verify_sms_code_card_inactive));
            card.setCardElevation(i == position ? ViewsUtils.dpToPx(this, 4.0f) : 0);
        });
    }
}
