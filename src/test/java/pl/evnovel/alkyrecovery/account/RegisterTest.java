package pl.evnovel.alkyrecovery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.parse.ParseCloud;
import com.plumillonforge.android.chipview.ChipView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.PhoneNumberCheckingActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.RegisterActivity;

/** Job 3: a new user's registration, its checks, and the account it leaves on the back end. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTestBase {
    private final AppLauncher launcher = new AppLauncher();
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity registerScreen() throws Exception {
        return launcher.start(RegisterActivity.Companion.intent(app));
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Types into the field; the main looper then runs, as it does between a user's keystrokes. */
    private static void type(Activity activity, int id, String text) {
        field(activity, id).setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the birth-date picker and picks the date (year, 0-based month, day). */
    private static void pickBirthDate(Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.birthDate).performClick();
        ShadowDatePickerDialog picker = shadowOf((DatePickerDialog) ShadowDatePickerDialog.getLatestDialog());
        picker.getOnDateSetListenerCallback().onDateSet(null, year, month, day);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void submit(Activity activity) {
        activity.findViewById(R.id.register).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void takenUsernameShowsItsErrorAndFreeSuggestions() throws Exception {
        Activity register = registerScreen();
        EditText username = field(register, R.id.username);
        username.requestFocus();
        username.setText("jan");
        field(register, R.id.email).requestFocus();

        ChipView suggestions = register.findViewById(R.id.suggestions);
        assertTrue(AppLauncher.waitUntil(() -> suggestions.getAdapter() != null
                && suggestions.getAdapter().count() > 0, 10_000));
        assertEquals(register.getResources().getColor(R.color.red), username.getCurrentTextColor());
        assertEquals(View.VISIBLE, register.findViewById(R.id.suggestionsLabel).getVisibility());
        for (int i = 0; i < suggestions.getAdapter().count(); i++) {
            Map<String, Object> params = new HashMap<>();
            params.put("username", suggestions.getAdapter().getChip(i).getText());
            Map<String, Object> answer = ParseCloud.callFunction("username", params);
            assertEquals(Boolean.FALSE, answer.get("isTaken"));
        }
    }

    @Test
    public void eachBadFieldIsRefusedWithItsMessage() throws Exception {
        Activity register = registerScreen();
        submit(register);
        assertEquals(register.getString(R.string.error_empty_field), field(register, R.id.username).getError().toString());

        type(register, R.id.username, Backend.uniqueName("nowy"));
        type(register, R.id.email, "to-nie-adres");
        type(register, R.id.password, "abc");
        type(register, R.id.secondPassword, "abc");
        submit(register);
        assertEquals(register.getString(R.string.email_invalid), field(register, R.id.email).getError().toString());
        assertEquals(register.getString(R.string.password_length_error), field(register, R.id.password).getError().toString());

        type(register, R.id.email, "nowy@example.test");
        type(register, R.id.password, "Haslo123");
        type(register, R.id.secondPassword, "Haslo124");
        submit(register);
        assertEquals(register.getString(R.string.mustEqual), field(register, R.id.password).getError().toString());
        // none of these reached the agreements dialog
        assertNull(ShadowDialog.getLatestDialog());

        Calendar seventeen = Calendar.getInstance();
        seventeen.add(Calendar.YEAR, -17);
        pickBirthDate(register, seventeen.get(Calendar.YEAR), seventeen.get(Calendar.MONTH), seventeen.get(Calendar.DAY_OF_MONTH));
        assertEquals(register.getString(R.string.error_under_age), ShadowToast.getTextOfLatestToast());
        assertEquals("", field(register, R.id.birthDate).getText().toString());

    }

    @Test
    public void goodFieldsCreateTheAccountThenThePhoneCheckLogsIn() throws Exception {
        String name = Backend.uniqueName("nowy");
        String mail = name + "@example.test";
        Activity register = registerScreen();
        type(register, R.id.username, name);
        type(register, R.id.email, mail);
        type(register, R.id.password, Backend.PASSWORD);
        type(register, R.id.secondPassword, Backend.PASSWORD);
        pickBirthDate(register, 1990, Calendar.MAY, 17);
        register.findViewById(R.id.womanOption).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((ViewPager) register.findViewById(R.id.viewpager)).setCurrentItem(3);
        submit(register);

        MaterialDialog agreements = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(agreements);
        ViewGroup switches = (ViewGroup) agreements.getCustomView();
        int shown = 0;
        for (int i = 0; i < switches.getChildCount(); i++) {
            if (switches.getChildAt(i) instanceof Switch && switches.getChildAt(i).isShown()) shown++;
        }
        assertEquals("the agreements this build saves", BuildConfig.CLIENT_TYPE == ClientType.CMD ? 4 : 6, shown);
        ((Switch) agreements.findViewById(R.id.communicationAgreement)).setChecked(true);
        ((Switch) agreements.findViewById(R.id.profilingAgreement)).setChecked(true);
        agreements.getActionButton(DialogAction.POSITIVE).performClick();

        Intent phoneIntent = AppLauncher.waitForNextActivity(app, 20_000);
        assertNotNull(phoneIntent);
        assertEquals(PhoneNumberCheckingActivity.class.getName(), phoneIntent.getComponent().getClassName());

        JSONObject user = Backend.find("_User", new JSONObject().put("username", name)).getJSONObject(0);
        String id = user.getString("objectId");
        assertEquals(mail, user.getString("email"));
        assertEquals("avatar3", user.getString("avatar"));
        assertEquals("user", user.getString("userType"));
        assertTrue(user.getJSONObject("ACL").getJSONObject("role:Therapist").getBoolean("read"));
        assertTrue(user.getBoolean("communicationAgreement"));
        assertTrue(user.getBoolean("profilingAgreement"));
        assertFalse(user.getBoolean("analyticsAgreement"));
        JSONObject data = Backend.get("UserData", user.getJSONObject("userData").getString("objectId"));
        assertEquals("FEMALE", data.getString("gender"));
        assertTrue(data.has("termsAcceptDate"));
        JSONObject privateData = Backend.get("PrivateData", user.getJSONObject("privateData").getString("objectId"));
        assertEquals(id, privateData.getJSONObject("user").getString("objectId"));
        assertTrue(privateData.getJSONObject("birthDate").getString("iso").startsWith("1990-05-1"));

        Activity phone = launcher.start(phoneIntent);
        AccountSteps.verify(phone, AccountSteps.freshLocalNumber());
        shadowOf(register).receiveResult(phoneIntent, shadowOf(phone).getResultCode(), null);
        Intent next = AppLauncher.waitForNextActivity(app, 15_000);
        assertNotNull(next);
        assertEquals(AccountSteps.screenAfterTerms(), next.getComponent().getClassName());
        assertEquals(name, com.parse.ParseUser.getCurrentUser().getUsername());
    }
}
