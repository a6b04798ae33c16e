package pl.evnovel.alkyrecovery.diary;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;

/** Fresh onboarded users for the diary and survey tests, and the app started for them up to its main screen. */
final class DiaryUsers {
    private DiaryUsers() {}

    /** objectId and username of the user made by {@link #create}. */
    static final class User {
        final String id;
        final String name;

        User(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** An onboarded user (phone number, terms, quit reasons, sober data), shaped like the seeded "jan". */
    static User create() throws Exception {
        String name = Backend.uniqueName("diary");
        JSONArray reasons = new JSONArray().put("Zdrowie").put("Rodzina").put("Praca").put("Pieniądze")
                .put("Szacunek do siebie").put("Zaufanie bliskich");
        String id = Backend.createOnboardedUser(
                new JSONObject().put("username", name).put("userType", "user")
                        .put("avatar", "avatar3").put("userAccountWithPassword", true).put("hasSurvey", false),
                new JSONObject().put("gender", "FEMALE")
                        .put("description", "").put("termsAcceptDate", Backend.date(new Date())),
                new JSONObject().put("alcoholExpenses", 30).put("dataVersion", 1)
                        .put("quitReasons", reasons).put("addictions", new JSONArray().put("Alkohol"))
                        .put("birthDate", Backend.date(new Date(482112000000L))),
                true).id;
        return new User(id, name);
    }

    /** A row of a diary class owned by the user (readable by them only), at the given date. */
    static String createOwned(String className, User user, Date date, JSONObject fields) throws Exception {
        fields.put("ACL", new JSONObject().put(user.id, new JSONObject().put("read", true).put("write", true)));
        fields.put("user", Backend.pointer("_User", user.id));
        fields.put("date", Backend.date(date));
        return Backend.create(className, fields);
    }

    /** objectId of the first dictionary row whose field has the value. */
    static String dictionaryId(String className, String field, String value) throws Exception {
        return Backend.find(className, new JSONObject().put(field, value)).getJSONObject(0).getString("objectId");
    }

    static Date daysAgo(int days, int hour) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_YEAR, -days);
        c.set(java.util.Calendar.HOUR_OF_DAY, hour);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Logs the user in and starts the app from its launcher activity; returns the main screen. The
     * new-features pager was already seen, so the main screen stays on top.
     */
    static MainActivity startApp(User user) throws Exception {
        ParseUser.logIn(user.name, Backend.PASSWORD);
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putBoolean(MainActivity.PREF_NEW_FEATURES_SHOWN, true).commit();
        AppLauncher launcher = new AppLauncher();
        Activity last = launcher.launch();
        assertTrue("the start ends on the main screen, not " + last, last instanceof MainActivity);
        return (MainActivity) last;
    }

    static Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
