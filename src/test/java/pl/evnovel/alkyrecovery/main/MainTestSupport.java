package pl.evnovel.alkyrecovery.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.DashboardFragment;

/** Fresh onboarded users, the app's clock (Joda, which the dashboard and the questionnaire read) and view look-ups. */
final class MainTestSupport {
    private MainTestSupport() {}

    /** Creates and logs in a user past the first-run screens (phone, terms, reasons, expenses); returns its id. */
    static String freshOnboardedUser() throws Exception {
        String name = Backend.uniqueName("h7b");
        String id = Backend.createOnboardedUser(
                new JSONObject().put("username", name).put("userType", "user")
                        .put("avatar", "avatar3").put("userAccountWithPassword", true)
                        .put("soberDate", Backend.date(new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000))),
                new JSONObject().put("gender", "MALE")
                        .put("description", "").put("termsAcceptDate", Backend.date(new Date())),
                new JSONObject().put("alcoholExpenses", 40).put("dataVersion", 1)
                        .put("quitReasons", new JSONArray().put("Chcę odzyskać zdrowie"))
                        .put("addictions", new JSONArray().put("Alkohol")),
                true).id;
        ParseUser.logIn(name, Backend.PASSWORD);
        return id;
    }

    /** Sets the app's clock to today at hour:minute (local time). */
    static void clockAt(int hour, int minute) {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(System.currentTimeMillis()).withTime(hour, minute, 0, 0).getMillis());
    }

    static void realClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Starts the app from its launcher activity and returns the MainActivity it reaches. */
    static MainActivity launchToMain(AppLauncher launcher) throws Exception {
        launcher.launch();
        for (Activity activity : launcher.visited) {
            if (activity instanceof MainActivity) return (MainActivity) activity;
        }
        throw new AssertionError("the start did not reach MainActivity: " + launcher.visited);
    }

    static Fragment shownTab(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** All views under root of the given class, in layout order. */
    static <T extends View> List<T> viewsOf(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** The classes of the dashboard's cards, in their order. */
    static List<Class<?>> cards(DashboardFragment dashboard) {
        List<Class<?>> found = new ArrayList<>();
        if (dashboard.itemAdapter == null) return found;
        for (Object item : dashboard.itemAdapter.getAdapterItems()) found.add(item.getClass());
        return found;
    }

    /** The dashboard's card of this type. */
    static <T> T item(DashboardFragment dashboard, Class<T> type) {
        for (Object item : dashboard.itemAdapter.getAdapterItems()) if (type.isInstance(item)) return type.cast(item);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
