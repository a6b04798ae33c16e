package pl.evnovel.alkyrecovery.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.CMDScheduleMeetingFragment;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.CMDScheduleMeetingWebViewFragment;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.ScheduleConfirmationFragment;

/**
 * Job 21, CMD flavour (run with -Dclient.type=CMD): the specializations, the shop page of one in
 * the web view, and the shop's thank-you page booking the session from the cart. Robolectric's
 * WebView runs no page script, so the test hands over the cart as the page's script does
 * (Android.extractSession) and navigates to the thank-you page as the shop would.
 */
@RunWith(RobolectricTestRunner.class)
public class CmdScheduleTest extends AppTestBase {

    @Test
    public void shopThankYouPageBooksTheCartsSession() throws Exception {
        Assume.assumeTrue(BuildConfig.CLIENT_TYPE == ClientType.CMD);
        String parseSession = Rest.newPatientSession();
        String bearer = Rest.bearer(parseSession);
        ParseUser.become(parseSession);
        Application app = RuntimeEnvironment.getApplication();
        ScheduleMeetingActivity activity = Robolectric.buildActivity(ScheduleMeetingActivity.class,
                ScheduleMeetingActivity.intent(app)).setup().get();
        RecyclerView specializations = Screens.find(activity, CMDScheduleMeetingFragment.class).requireView()
                .findViewById(R.id.recyclerView);
        assertTrue(AppLauncher.waitUntil(() -> specializations.getAdapter().getItemCount() >= 2, 10_000));
        AppLauncher.waitUntil(() -> positionOf(specializations, "Terapia uzależnień") >= 0, 2_000);
        int position = positionOf(specializations, "Terapia uzależnień");
        assertTrue(Screens.joined(specializations), position >= 0);
        Rest.clickRow(specializations, position, R.id.moreButton);

        assertTrue(AppLauncher.waitUntil(() -> Screens.find(activity, CMDScheduleMeetingWebViewFragment.class) != null, 3_000));
        CMDScheduleMeetingWebViewFragment shop = Screens.find(activity, CMDScheduleMeetingWebViewFragment.class);
        WebView web = shop.requireView().findViewById(R.id.webView);
        assertEquals(BuildConfig.REST_API_URL + "sklep/terapia-uzaleznien", shadowOf(web).getLastLoadedUrl());

        // an hour eight days ahead at 07:00, outside the therapist's windows
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 8);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        shop.extractSession(new JSONArray().put(new JSONObject().put("dn", "anna.terapeutka")
                .put("vd", date).put("vt", "07:00:00")).toString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://store.example/thank-you");
        String sessionId = null;
        try {
            assertTrue(AppLauncher.waitUntil(() -> Screens.find(activity, ScheduleConfirmationFragment.class) != null, 10_000));
            JSONArray mine = new JSONArray(Rest.call("GET", "api/sessions", bearer, null, 200));
            assertEquals(1, mine.length());
            JSONObject session = mine.getJSONObject(0);
            sessionId = session.getString("id");
            assertEquals("IndividualAny", session.getString("sessionType"));
            assertEquals(Rest.annaId(), session.getString("therapistId"));
            assertEquals(date, session.getString("date"));
            assertEquals("07:00:00", session.getString("start"));
            assertEquals("08:00:00", session.getString("end"));
        } finally {
            if (sessionId == null) {
                JSONArray mine = new JSONArray(Rest.call("GET", "api/sessions", bearer, null, 200));
                if (mine.length() > 0) sessionId = mine.getJSONObject(0).getString("id");
            }
            if (sessionId != null) Rest.cancel(bearer, sessionId);
        }
    }

    private static int positionOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(name)) return list.getChildAdapterPosition(list.getChildAt(i));
        }
        return -1;
    }
}
