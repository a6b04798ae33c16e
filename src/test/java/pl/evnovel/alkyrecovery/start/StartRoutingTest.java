package pl.evnovel.alkyrecovery.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.LoginActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.NewTermsActivity;
import pl.evnovel.alkyrecovery.PhoneNumberCheckingActivity;
import pl.evnovel.alkyrecovery.QuitAddictionActivity;
import pl.evnovel.alkyrecovery.SoberDataActivity;

/** Job 1: the start with a cached session goes where BaseActivity.showAppropriateActivity's rules say. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest extends AppTestBase {

    private static Class<?> screenAfterSplash(String username) throws Exception {
        ParseUser.logIn(username, Backend.PASSWORD);
        AppLauncher launcher = new AppLauncher();
        launcher.launch();
        return launcher.visited.get(1).getClass();
    }

    private static boolean hh24() {
        return BuildConfig.CLIENT_TYPE == ClientType.HH24;
    }

    @Test
    public void therapistGoesToTheMainScreen() throws Exception {
        ParseUser.logIn("anna.terapeutka", "Terapia123");
        AppLauncher launcher = new AppLauncher();
        launcher.launch();
        assertEquals(MainActivity.class, launcher.visited.get(1).getClass());
    }

    @Test
    public void cmdSkipsTheOnboardingScreens() throws Exception {
        assumeTrue(!hh24());
        assertEquals(MainActivity.class, screenAfterSplash("piotr"));
    }

    @Test
    public void missingTermsOpenTheNewTerms() throws Exception {
        assumeTrue(hh24());
        assertEquals(NewTermsActivity.class, screenAfterSplash("piotr"));
    }

    @Test
    public void noQuitReasonsOpenQuitAddiction() throws Exception {
        assumeTrue(hh24());
        assertEquals(QuitAddictionActivity.class, screenAfterSplash("marta"));
    }

    @Test
    public void unknownSpendingOpensSoberData() throws Exception {
        assumeTrue(hh24());
        String name = Backend.uniqueName("sober");
        String id = Backend.createUser(new JSONObject().put("username", name).put("userType", "user"));
        JSONObject acl = new JSONObject().put(id, new JSONObject().put("read", true).put("write", true));
        String data = Backend.create("UserData", new JSONObject().put("ACL", acl)
                .put("termsAcceptDate", Backend.date(new java.util.Date())));
        String priv = Backend.create("PrivateData", new JSONObject().put("ACL", acl)
                .put("user", Backend.pointer("_User", id)).put("alcoholExpenses", -1).put("dataVersion", 1)
                .put("quitReasons", new org.json.JSONArray().put("Chcę odzyskać zdrowie")));
        Backend.update("_User", id, new JSONObject().put("userData", Backend.pointer("UserData", data))
                .put("privateData", Backend.pointer("PrivateData", priv)));
        Backend.create("UserPhoneNumber", new JSONObject().put("ACL", acl)
                .put("user", Backend.pointer("_User", id)).put("phoneNumber", "+48500123001"));
        assertEquals(SoberDataActivity.class, screenAfterSplash(name));
    }

    @Test
    public void noPhoneNumberAsksForOne() throws Exception {
        assertEquals(PhoneNumberCheckingActivity.class, screenAfterSplash("kasia"));
    }

    @Test
    public void invalidSessionLogsOutAndOpensLogin() throws Exception {
        String name = Backend.uniqueName("expired");
        Backend.createUser(new JSONObject().put("username", name));
        ParseUser user = ParseUser.logIn(name, Backend.PASSWORD);
        String token = user.getSessionToken();
        String session = Backend.find("_Session", new JSONObject().put("sessionToken", token))
                .getJSONObject(0).getString("objectId");
        Backend.request("DELETE", "classes/_Session/" + session, null);

        AppLauncher launcher = new AppLauncher();
        Activity last = launcher.launch();
        assertEquals(LoginActivity.class, launcher.visited.get(1).getClass());
        assertEquals(LoginActivity.class, last.getClass());
        assertNull(ParseUser.getCurrentUser());
    }
}
