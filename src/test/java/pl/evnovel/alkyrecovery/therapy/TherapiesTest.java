package pl.evnovel.alkyrecovery.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SettingsActivity;
import pl.evnovel.alkyrecovery.fragment.settings.SettingsListFragment;
import pl.evnovel.alkyrecovery.fragment.settings.TherapiesFragment;

/**
 * Job 22: Settings > Therapies: a paid upcoming session is listed and cancelled on the server ("join" shows only
 * 15 minutes before the start, so VideoCallTest opens the call as it does); history opens the recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class TherapiesTest extends AppTestBase {

    @Test
    public void upcomingSessionIsListedJoinedAndCancelled() throws Exception {
        String parseSession = Rest.newPatientSession();
        String bearer = Rest.bearer(parseSession);
        String anna = Rest.annaId();
        JSONObject session = Rest.book(bearer, anna, true);
        String sessionId = session.getString("id");
        try {
            ParseUser.become(parseSession);
            Application app = RuntimeEnvironment.getApplication();
            FragmentActivity settings = (FragmentActivity) new AppLauncher().start(new Intent(app, SettingsActivity.class));
            // Settings > Therapies > upcoming therapies
            RecyclerView list = Screens.openTherapiesPage(settings, SettingsListFragment.ITEM_UPCOMING_THERAPIES, TherapiesFragment.class);
            assertTrue("the paid session is listed", AppLauncher.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10_000));
            AppLauncher.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 2_000);
            View tile = list.findViewHolderForAdapterPosition(0).itemView;
            String shown = Screens.joined(tile);
            assertTrue(shown, shown.contains("Anna Kowalska"));
            assertTrue(shown, shown.contains(app.getString(R.string.therapy_accepted)));

            // cancelling asks first, then sets the session Cancelled on the server
            tile.findViewById(R.id.secondAction).performClick();
            AppLauncher.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 2_000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(String.valueOf(dialog), dialog instanceof MaterialDialog);
            ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
            String cancelled = app.getString(R.string.therapy_cancel_success);
            assertTrue(AppLauncher.waitUntil(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()), 10_000));
            JSONArray mine = new JSONArray(Rest.call("GET", "api/sessions", bearer, null, 200));
            assertEquals("Cancelled", mine.getJSONObject(0).getString("actualStatus"));
        } finally {
            Rest.cancel(bearer, sessionId);
        }
    }

    @Test
    public void historyListsTheEndedSessionAndOpensItsRecommendations() throws Exception {
        ParseUser.logIn("jan", pl.evnovel.alkyrecovery.Backend.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher launcher = new AppLauncher();
        FragmentActivity settings = (FragmentActivity) launcher.start(new Intent(app, SettingsActivity.class));
        RecyclerView list = Screens.openTherapiesPage(settings, SettingsListFragment.ITEM_THERAPIES_HISTORY, TherapiesFragment.class);
        assertTrue("the ended session is listed", AppLauncher.waitUntil(() -> list.getAdapter().getItemCount() > 0, 10_000));
        AppLauncher.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 2_000);
        View tile = list.findViewHolderForAdapterPosition(0).itemView;
        String shown = Screens.joined(tile);
        assertTrue(shown, shown.contains("Anna Kowalska"));
        assertTrue(shown, shown.contains(app.getString(R.string.therapy_ended)));

        tile.findViewById(R.id.secondAction).performClick();
        Intent next = AppLauncher.waitForNextActivity(app, 2_000);
        assertNotNull(next);
        FragmentActivity recommendations = (FragmentActivity) launcher.start(next);
        assertEquals(pl.evnovel.alkyrecovery.RecommendationsActivity.class, recommendations.getClass());
        String text = Screens.joined(recommendations.getWindow().getDecorView());
        assertTrue(text, text.contains("Proszę prowadzić dziennik uczuć"));
    }
}
