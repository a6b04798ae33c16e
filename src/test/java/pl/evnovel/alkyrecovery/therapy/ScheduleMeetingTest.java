package pl.evnovel.alkyrecovery.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.ChooseTypeOfPatientFragment;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.PaymentFragment;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.ScheduleConfirmationFragment;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.ScheduleMeetingFragment;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.ScheduleSummaryFragment;
import pl.evnovel.alkyrecovery.utils.items.scheduling.BasicTherapistItem;
import pl.evnovel.alkyrecovery.utils.items.scheduling.TimeItem;

/**
 * Job 21 (HH24): booking from the dashboard's "schedule" shortcut through the calendar, the
 * patient type and the summary, paying on the local checkout page, the deep link back and the
 * confirmation; and a slot taken by someone else in the meantime.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleMeetingTest extends AppTestBase {

    private static final String ANNA = "Anna Kowalska";

    private ActivityController<ScheduleMeetingActivity> controller;
    private ScheduleMeetingActivity activity;
    private String chosenStart;
    private String chosenType;

    @Test
    public void bookPayOnCheckoutAndReturnThroughTheDeepLink() throws Exception {
        Assume.assumeTrue(BuildConfig.CLIENT_TYPE == ClientType.HH24);
        String parseSession = Rest.newPatientSession();
        String bearer = Rest.bearer(parseSession);
        String sessionId = null;
        try {
            String price = openSummaryForAnna(parseSession);

            // pay: the bottom sheet's button books the session and opens the payment web view
            payInBottomSheet();
            assertTrue(AppLauncher.waitUntil(() -> Screens.find(activity, PaymentFragment.class) != null, 10_000));
            WebView web = Screens.find(activity, PaymentFragment.class).requireView().findViewById(R.id.webView);
            String checkout = shadowOf(web).getLastLoadedUrl();
            assertTrue(checkout, checkout.startsWith(BuildConfig.REST_API_URL + "checkout/"));
            JSONArray mine = new JSONArray(Rest.call("GET", "api/sessions", bearer, null, 200));
            assertEquals(1, mine.length());
            assertEquals("PaymentsPending", mine.getJSONObject(0).getString("actualStatus"));
            sessionId = mine.getJSONObject(0).getString("id");
            String html = Rest.page(checkout);
            assertTrue(html, html.contains(price.replace('.', ',')));

            // the person pays; the page sends them to the app's payment-result link
            String back = Rest.pay(checkout);
            assertTrue(back, back.contains("/" + sessionId));
            Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE);
            Application app = RuntimeEnvironment.getApplication();
            ResolveInfo handler = app.getPackageManager().resolveActivity(deepLink, 0);
            assertNotNull("no activity takes the payment link", handler);
            assertEquals(ScheduleMeetingActivity.class.getName(), handler.activityInfo.name);
            controller.newIntent(deepLink.setClassName(app, handler.activityInfo.name));

            // the confirmation asks for the payment's state until it is Succeeded
            assertTrue(AppLauncher.waitUntil(() -> Screens.find(activity, ScheduleConfirmationFragment.class) != null, 5_000));
            View confirmation = Screens.find(activity, ScheduleConfirmationFragment.class).requireView();
            assertTrue(AppLauncher.waitUntil(
                    () -> confirmation.findViewById(R.id.addToCalendar).getVisibility() == View.VISIBLE, 15_000));
            assertTrue(Screens.joined(confirmation), Screens.joined(confirmation).contains(ANNA));
            JSONObject booked = new JSONArray(Rest.call("GET", "api/sessions", bearer, null, 200)).getJSONObject(0);
            assertEquals("Accepted", booked.getString("actualStatus"));
            assertEquals(chosenStart, booked.getString("date") + " " + booked.getString("start").substring(0, 5));
        } finally {
            if (sessionId != null) Rest.cancel(bearer, sessionId);
        }
    }

    @Test
    public void slotTakenMeanwhileShowsTherapistNotAvailable() throws Exception {
        Assume.assumeTrue(BuildConfig.CLIENT_TYPE == ClientType.HH24);
        String parseSession = Rest.newPatientSession();
        openSummaryForAnna(parseSession);

        // another patient books the same hour before this one pays
        String other = Rest.bearer(Rest.newPatientSession());
        String anna = Rest.annaId();
        String from = chosenStart.replace(' ', 'T') + ":00Z";
        String to = String.format(Locale.US, "%sT%02d:%s:00Z", chosenStart.substring(0, 10),
                Integer.parseInt(chosenStart.substring(11, 13)) + 1, chosenStart.substring(14, 16));
        JSONObject taken = new JSONObject(Rest.call("POST", "api/sessions", other, new JSONObject()
                .put("from", from).put("to", to).put("therapistId", anna)
                .put("sessionType", chosenType).toString(), 201));
        try {
            payInBottomSheet();
            String expected = RuntimeEnvironment.getApplication().getString(R.string.therapist_not_available);
            assertTrue(AppLauncher.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 10_000));
            assertNull(Screens.find(activity, PaymentFragment.class));
            String mine = Rest.call("GET", "api/sessions", Rest.bearer(parseSession), null, 200);
            assertEquals("[]", mine);
        } finally {
            Rest.cancel(other, taken.getString("id"));
        }
    }

    /**
     * Logs the new patient in, opens the booking screen as the dashboard does, picks the first
     * marked day with an hour of Anna's, Anna for it, the patient type; returns the summary's price.
     */
    private String openSummaryForAnna(String parseSession) throws Exception {
        ParseUser.become(parseSession);
        String anna = Rest.annaId();
        Application app = RuntimeEnvironment.getApplication();
        // no browser offering Custom Tabs here (Robolectric would otherwise "bind" any service)
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        controller = Robolectric.buildActivity(ScheduleMeetingActivity.class, ScheduleMeetingActivity.intent(app)).setup();
        activity = controller.get();
        View screen = Screens.find(activity, ScheduleMeetingFragment.class).requireView();
        View calendar = screen.findViewById(R.id.calendarView);
        RecyclerView times = screen.findViewById(R.id.timesList);

        // the days with availability are marked; a marked day lists its hours
        assertTrue("no day marked", AppLauncher.waitUntil(() -> !markedDays(calendar).isEmpty(), 10_000));
        List<TextView> marked = markedDays(calendar);
        int timePosition = -1;
        for (TextView day : marked) {
            day.performClick();
            AppLauncher.waitUntil(() -> times.getAdapter().getItemCount() > 0, 3_000);
            timePosition = positionOfTimeWith(times, anna);
            if (timePosition >= 0) break;
        }
        assertTrue("no hour of Anna's on the marked days", timePosition >= 0);
        TimeItem time = (TimeItem) ((FastAdapter<?>) times.getAdapter()).getItem(timePosition);
        chosenStart = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(time.getModel().getStartTime());
        Rest.clickRow(times, timePosition, 0);

        // the hour is open to any therapist, so the therapists free then are listed: choose Anna
        RecyclerView therapists = screen.findViewById(R.id.therapistsList);
        assertTrue(AppLauncher.waitUntil(() -> positionOfTherapist(therapists, ANNA) >= 0, 3_000));
        Rest.clickRow(therapists, positionOfTherapist(therapists, ANNA), 0);
        // the type of the chosen slot is ticked for the person, with Anna's price
        assertTrue(AppLauncher.waitUntil(() -> isChecked(screen, R.id.videoType) || isChecked(screen, R.id.chatType), 3_000));
        chosenType = isChecked(screen, R.id.chatType) ? "IndividualChat" : "IndividualVideo";
        screen.findViewById(R.id.confirm).performClick();

        assertTrue(AppLauncher.waitUntil(() -> Screens.find(activity, ChooseTypeOfPatientFragment.class) != null, 3_000));
        View patient = Screens.find(activity, ChooseTypeOfPatientFragment.class).requireView();
        RadioGroup options = findFirst(patient, RadioGroup.class);
        ((RadioButton) options.getChildAt(0)).setChecked(true);
        nextButton(patient).performClick();

        assertTrue(AppLauncher.waitUntil(() -> Screens.find(activity, ScheduleSummaryFragment.class) != null, 3_000));
        View summary = Screens.find(activity, ScheduleSummaryFragment.class).requireView();
        String price = ((TextView) summary.findViewById(R.id.currentTherapyLabel)).getText().toString();
        String expected = chosenType.equals("IndividualVideo") ? "150.00 zł" : "100.00 zł";
        assertEquals(expected, price.replace(',', '.'));
        assertTrue(Screens.joined(summary), Screens.joined(summary).contains(ANNA));
        return price;
    }

    private void payInBottomSheet() throws Exception {
        View summary = Screens.find(activity, ScheduleSummaryFragment.class).requireView();
        summary.findViewById(R.id.buy).performClick();
        AppLauncher.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2_000);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.payButton);
        assertNotNull(sheet);
        sheet.performClick();
    }

    private static boolean isChecked(View screen, int id) {
        return ((android.widget.Checkable) screen.findViewById(id)).isChecked();
    }

    private static List<TextView> markedDays(View calendar) {
        List<TextView> out = new ArrayList<>();
        collectDays(calendar, out);
        return out;
    }

    private static void collectDays(View view, List<TextView> out) {
        if (view instanceof TextView) {
            TextView cell = (TextView) view;
            if (cell.getBackground() != null && !cell.isSelected() && cell.isEnabled() && cell.getContentDescription() != null
                    && Character.isDigit(cell.getContentDescription().charAt(0))) out.add(cell);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectDays(group.getChildAt(i), out);
        }
    }

    private static int positionOfTimeWith(RecyclerView times, String therapistId) {
        FastAdapter<?> adapter = (FastAdapter<?>) times.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof TimeItem && ((TimeItem) item).getModel().getTherapistsIds().contains(therapistId)) return i;
        }
        return -1;
    }

    private static int positionOfTherapist(RecyclerView list, String name) {
        FastAdapter<?> adapter = (FastAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof BasicTherapistItem && ((BasicTherapistItem) item).getModel().getFullName().equals(name)) return i;
        }
        return -1;
    }

    /** The step's "next" button (not one of its radio buttons, which are Buttons too). */
    private static View nextButton(View view) {
        if (view.getClass() == android.widget.Button.class
                || view.getClass() == androidx.appcompat.widget.AppCompatButton.class) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = nextButton(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
