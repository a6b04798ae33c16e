package pl.evnovel.alkyrecovery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.QuitAddictionActivity;
import pl.evnovel.alkyrecovery.R;

/** Steps shared by the account tests: a fresh user on the back end, and the phone check's screen. */
final class AccountSteps {
    private AccountSteps() {}

    /** A fresh user who has accepted the terms (its UserData) and nothing more; returns its objectId. */
    static String newUser(String name) throws Exception {
        String id = Backend.createUser(new JSONObject().put("username", name).put("userType", "user"));
        JSONObject acl = new JSONObject().put(id, new JSONObject().put("read", true).put("write", true));
        String data = Backend.create("UserData", new JSONObject().put("ACL", acl)
                .put("termsAcceptDate", Backend.date(new Date())));
        Backend.update("_User", id, new JSONObject().put("userData", Backend.pointer("UserData", data)));
        return id;
    }

    /**
     * Where showAppropriateActivity sends a user who accepted the terms and has no quit reasons yet:
     * the CMD flavour skips the onboarding screens.
     */
    static String screenAfterTerms() {
        return (BuildConfig.CLIENT_TYPE == ClientType.CMD ? MainActivity.class : QuitAddictionActivity.class).getName();
    }

    /** A Polish mobile number no other run has used (9 digits, starting with 5). */
    static String freshLocalNumber() {
        return String.format(Locale.ROOT, "5%08d", new Random().nextInt(100_000_000));
    }

    /** Types the number, sends it, then types the SMS code it got and sends that. */
    static void verify(Activity phone, String localNumber) throws Exception {
        CountryCodePicker picker = phone.findViewById(R.id.code_picker);
        assertEquals("+48", picker.getSelectedCountryCodeWithPlus());
        ((EditText) phone.findViewById(R.id.phoneInput)).setText(localNumber);
        phone.findViewById(R.id.sendButton).performClick();
        View codeStep = phone.findViewById(R.id.codeInputLayout);
        assertTrue(AppLauncher.waitUntil(() -> codeStep.getVisibility() == View.VISIBLE, 5_000));
        String code = PhoneAuthProvider.lastSentCode("+48" + localNumber);
        assertNotNull(code);
        int[] boxes = {R.id.codeInput1, R.id.codeInput2, R.id.codeInput3, R.id.codeInput4, R.id.codeInput5, R.id.codeInput6};
        for (int i = 0; i < boxes.length; i++) {
            EditText box = phone.findViewById(boxes[i]);
            box.setText(code.substring(i, i + 1));
            // each digit moves the focus on to the next box
            assertTrue(i == boxes.length - 1 || phone.findViewById(boxes[i + 1]).hasFocus());
        }
        phone.findViewById(R.id.sendButton).performClick();
        AppLauncher.waitUntil(phone::isFinishing, 15_000);
    }
}
