package pl.evnovel.alkyrecovery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.PhoneNumberCheckingActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SplashScreenActivity;

/** Job 5: a user with no phone number on record verifies one at the start. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest extends AppTestBase {

    @Test
    public void verifiedNumberIsStoredAndTheStartRoutesOn() throws Exception {
        String name = Backend.uniqueName("phone");
        String id = AccountSteps.newUser(name);
        AppLauncher launcher = new AppLauncher();
        ParseUser.logIn(name, Backend.PASSWORD);
        Activity phone = launcher.launch();
        assertEquals(PhoneNumberCheckingActivity.class, phone.getClass());
        String number = AccountSteps.freshLocalNumber();

        AccountSteps.verify(phone, number);

        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        JSONArray rows = Backend.find("UserPhoneNumber", new JSONObject().put("user", Backend.pointer("_User", id)));
        assertEquals("+48" + number, rows.getJSONObject(0).getString("phoneNumber"));

        Activity splash = launcher.visited.get(0);
        assertEquals(SplashScreenActivity.class, splash.getClass());
        shadowOf(splash).receiveResult(PhoneNumberCheckingActivity.getIntent(splash), Activity.RESULT_OK, null);
        assertEquals(AccountSteps.screenAfterTerms(),
                AppLauncher.waitForNextActivity(splash.getApplication(), 5_000).getComponent().getClassName());
    }

    @Test
    public void blacklistedNumberIsBlocked() throws Exception {
        String name = Backend.uniqueName("blocked");
        String id = AccountSteps.newUser(name);
        ParseUser.logIn(name, Backend.PASSWORD);
        Activity phone = new AppLauncher().launch();

        AccountSteps.verify(phone, "500999999");

        assertEquals(Activity.RESULT_CANCELED, shadowOf(phone).getResultCode());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_content);
        assertEquals(phone.getString(R.string.login_error_blacklisted), content.getText().toString());
        assertEquals(0, Backend.find("UserPhoneNumber", new JSONObject().put("user", Backend.pointer("_User", id))).length());
    }
}
