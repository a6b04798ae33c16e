package pl.evnovel.alkyrecovery.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.LoginActivity;
import pl.evnovel.alkyrecovery.PhoneNumberCheckingActivity;
import pl.evnovel.alkyrecovery.R;

/** Job 4: logging in from the first intro screen, and restoring a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {
    private final AppLauncher launcher = new AppLauncher();
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity loginScreen() throws Exception {
        Activity intro = launcher.launch();
        intro.findViewById(R.id.login).performClick();
        Intent next = AppLauncher.waitForNextActivity(app, 5_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return launcher.start(next);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void wrongPasswordShowsTheBadCredentialsMessage() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.usernameInput, "jan");
        type(login, R.id.passwordInput, "zlehaslo1");
        login.findViewById(R.id.login).performClick();
        View message = login.findViewById(R.id.invalidUserData);
        assertTrue(AppLauncher.waitUntil(() -> message.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(null, ParseUser.getCurrentUser());
    }

    @Test
    public void rightPasswordLogsInChecksThePhoneAndRoutesOn() throws Exception {
        String name = Backend.uniqueName("login");
        AccountSteps.newUser(name);
        Activity login = loginScreen();
        type(login, R.id.usernameInput, name);
        type(login, R.id.passwordInput, Backend.PASSWORD);
        login.findViewById(R.id.login).performClick();

        Intent phoneIntent = AppLauncher.waitForNextActivity(app, 10_000);
        assertNotNull(phoneIntent);
        assertEquals(PhoneNumberCheckingActivity.class.getName(), phoneIntent.getComponent().getClassName());
        ParseUser user = ParseUser.getCurrentUser();
        assertEquals(name, user.getUsername());
        // the user's data came with the login
        assertNotNull(user.getParseObject("userData").getDate("termsAcceptDate"));

        Activity phone = launcher.start(phoneIntent);
        AccountSteps.verify(phone, AccountSteps.freshLocalNumber());
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        shadowOf(login).receiveResult(phoneIntent, Activity.RESULT_OK, null);
        assertEquals(AccountSteps.screenAfterTerms(),
                AppLauncher.waitForNextActivity(app, 5_000).getComponent().getClassName());
    }

    @Test
    public void restorePasswordSendsTheResetMail() throws Exception {
        String name = Backend.uniqueName("restore");
        String id = AccountSteps.newUser(name);
        Activity login = loginScreen();
        login.findViewById(R.id.restorePassword).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(login, R.id.usernameInput, name + "@example.test");
        login.findViewById(R.id.restorePassword).performClick();

        JSONObject where = new JSONObject().put("kind", "passwordReset").put("user", Backend.pointer("_User", id));
        assertTrue(AppLauncher.waitUntil(() -> {
            try {
                return Backend.find("SentEmail", where).length() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10_000));
        JSONArray mails = Backend.find("SentEmail", where);
        assertEquals(name + "@example.test", mails.getJSONObject(0).getString("to"));
    }
}
