package pl.evnovel.alkyrecovery.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.ChallengeDetailsActivity;
import pl.evnovel.alkyrecovery.ProfileActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.profile.ProfileChallenges;
import pl.evnovel.alkyrecovery.fragment.profile.ProfileFragment;
import pl.evnovel.alkyrecovery.fragment.profile.ProfileHospitalsFragment;
import pl.evnovel.alkyrecovery.utils.api.ApiResource;
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel;
import pl.evnovel.alkyrecovery.wiki.InertMap;
import pl.evnovel.alkyrecovery.utils.items.BadgeItem;

/** My profile (job 25) and its challenges (job 26), opened as the dashboard opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    private Activity openProfile(boolean challenges) throws Exception {
        AppLauncher launcher = new AppLauncher();
        launcher.launch();
        Application app = RuntimeEnvironment.getApplication();
        return launcher.start(ProfileActivity.instance(app, challenges));
    }

    @Test
    public void statisticsShowSoberDaysAndSavingsAndBadgesListTheUsersBadges() throws Exception {
        String earned = Backend.find("Badges", new JSONObject().put("name", "Pierwszy krok")).getJSONObject(0).getString("objectId");
        FreshUser.create(12, 25, new JSONObject().put("badges", new JSONArray().put(earned)));
        Activity profile = openProfile(false);
        View root = profile.getWindow().getDecorView();
        // 12 whole days at 25 zł a day
        assertTrue(Views.texts(root).toString(), AppLauncher.waitUntil(() -> Views.shows(root, "300 zł"), 10_000));
        assertTrue(Views.texts(root).toString(), Views.shows(root, "12"));

        ViewPager pager = profile.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        RecyclerView badges = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView().findViewById(R.id.recyclerView);
        FastAdapter<?> adapter = (FastAdapter<?>) badges.getAdapter();
        // the header, then every active badge, the user's own marked as earned
        assertTrue(AppLauncher.waitUntil(() -> adapter.getItemCount() > 3, 10_000));
        Map<String, Boolean> earnedByName = new HashMap<>();
        for (int i = 1; i < adapter.getItemCount(); i++) {
            BadgeItem item = (BadgeItem) adapter.getItem(i);
            earnedByName.put(item.getBadge().getName(), item.isEarned());
        }
        assertEquals(Boolean.TRUE, earnedByName.get("Pierwszy krok"));
        assertEquals(Boolean.FALSE, earnedByName.get("Założyciel grupy"));
    }

    /**
     * Play services can neither draw the map nor tell the device location here: the map is
     * handed over as Play services would, and the location is given to the view model.
     */
    @Test
    public void hospitalsTabFramesTheThreeNearestFacilities() throws Exception {
        FreshUser.create(3, 20, null);
        Activity profile = openProfile(false);
        ViewPager pager = profile.findViewById(R.id.viewpager);
        pager.setCurrentItem(4, false);
        AppLauncher.waitUntil(() -> false, 300);
        ProfileHospitalsFragment hospitals = (ProfileHospitalsFragment) pager.getAdapter().instantiateItem(pager, 4);
        hospitals.onMapReady(InertMap.create());
        ProfileMyViewModel viewModel = ((ProfileFragment) ((FragmentActivity) profile).getSupportFragmentManager()
                .findFragmentById(R.id.container)).getViewModel();
        assertTrue(AppLauncher.waitUntil(() -> viewModel.getFacilities().getValue() != null
                && viewModel.getFacilities().getValue().getData() != null
                && viewModel.getFacilities().getValue().getData().size() >= 5, 10_000));

        Location user = new Location("test");
        user.setLatitude(52.24);
        user.setLongitude(21.02);
        viewModel.getUserLocationStatus().setValue(ApiResource.Companion.success(user));
        assertTrue(AppLauncher.waitUntil(() -> viewModel.getZoomToNearestHostitalsBounds().getValue() != null, 5_000));
        LatLngBounds bounds = viewModel.getZoomToNearestHostitalsBounds().getValue();
        // Śródmieście, Praga and Nowy Start are the nearest; Mokotów and Kraków lie outside
        assertTrue(bounds.contains(new LatLng(52.228, 21.012)));
        assertTrue(bounds.contains(new LatLng(52.253, 21.035)));
        assertTrue(bounds.contains(new LatLng(52.22, 20.98)));
        assertFalse(bounds.contains(new LatLng(52.193, 21.024)));
        assertFalse(bounds.contains(new LatLng(50.07, 19.94)));
    }

    /** Whether opening the profile downloaded the facility rows again, the last sync being that old. */
    private boolean facilitiesSyncedAfter(long hoursAgo) throws Exception {
        FreshUser.create(3, 20, null);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        long lastSync = System.currentTimeMillis() - hoursAgo * 3_600_000L;
        prefs.edit().putLong("facility_last_sync", lastSync).commit();
        openProfile(false);
        return AppLauncher.waitUntil(() -> prefs.getLong("facility_last_sync", 0) != lastSync, 3_000);
    }

    @Test
    public void facilitiesAreNotSyncedAgainWithin72Hours() throws Exception {
        assertFalse(facilitiesSyncedAfter(71));
    }

    @Test
    public void facilitiesAreSyncedAgainAfter72Hours() throws Exception {
        assertTrue(facilitiesSyncedAfter(73));
    }

    @Test
    public void openChallengesShowsTheChallengesTabAndStartingOneCallsTheServer() throws Exception {
        FreshUser user = FreshUser.create(3, 20, null);
        Activity profile = openProfile(true);
        ViewPager pager = profile.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        View root = profile.getWindow().getDecorView();
        assertTrue(AppLauncher.waitUntil(() -> Views.shows(root, "Tydzień szczerości") && Views.shows(root, "Rozmowa z terapeutą"), 10_000));
        Object page = pager.getAdapter().instantiateItem(pager, 2);
        assertTrue(page instanceof ProfileChallenges);

        // the second challenge first: the one of higher priority must be taken before it
        Activity details = openDetails(profile, "Rozmowa z terapeutą");
        details.findViewById(R.id.startChallengeButton).performClick();
        assertTrue(AppLauncher.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Tydzień szczerości"), 5_000));
        assertEquals(0, Backend.find("Statistics", new JSONObject().put("user", Backend.pointer("_User", user.id))).length());

        Activity taken = openDetails(profile, "Tydzień szczerości");
        View start = taken.findViewById(R.id.startChallengeButton);
        start.performClick();
        String challengeId = Backend.find("Challenge", new JSONObject().put("name", "Tydzień szczerości")).getJSONObject(0).getString("objectId");
        assertTrue(AppLauncher.waitUntil(() -> {
            try {
                JSONArray stats = Backend.find("Statistics", new JSONObject().put("user", Backend.pointer("_User", user.id)));
                return stats.length() == 1 && stats.getJSONObject(0).getJSONObject("challenge").getString("objectId").equals(challengeId);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000));
        assertEquals(challengeId, Backend.get("UserData", user.userDataId).getJSONObject("currentChallenge").getString("objectId"));
        // the started challenge: no start button, and the list learns of it from the details screen's result
        assertTrue(AppLauncher.waitUntil(() -> start.getVisibility() != View.VISIBLE
                && shadowOf(taken).getResultCode() == Activity.RESULT_OK, 10_000));
        shadowOf(profile).receiveResult(lastDetails, Activity.RESULT_OK, null);
        String observe = profile.getString(R.string.observe_results);
        assertTrue(AppLauncher.waitUntil(() -> observe.equals(((TextView) itemOf(root, "Tydzień szczerości")
                .findViewById(R.id.button)).getText().toString()), 10_000));
    }

    @Test
    public void theServerRefusesAFinishedChallengeAndASecondOneInProgress() throws Exception {
        String challengeId = Backend.find("Challenge", new JSONObject().put("name", "Tydzień szczerości")).getJSONObject(0).getString("objectId");
        FreshUser user = FreshUser.create(30, 20, null);
        Activity profile = openProfile(true);
        View root = profile.getWindow().getDecorView();
        assertTrue(AppLauncher.waitUntil(() -> Views.shows(root, "Tydzień szczerości"), 10_000));
        Activity details = openDetails(profile, "Tydzień szczerości");
        // both set elsewhere after this screen loaded the user's challenges
        Backend.update("UserData", user.userDataId, new JSONObject().put("challengesFinished", new JSONObject()
                .put("__op", "AddRelation").put("objects", new JSONArray().put(Backend.pointer("Challenge", challengeId)))));
        details.findViewById(R.id.startChallengeButton).performClick();
        String finished = profile.getString(R.string.error_challenge_already_finished);
        assertTrue(AppLauncher.waitUntil(() -> finished.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));

        String other = Backend.find("Challenge", new JSONObject().put("name", "Rozmowa z terapeutą")).getJSONObject(0).getString("objectId");
        Backend.update("UserData", user.userDataId, new JSONObject().put("challengesFinished", new JSONObject()
                .put("__op", "RemoveRelation").put("objects", new JSONArray().put(Backend.pointer("Challenge", challengeId))))
                .put("currentChallenge", Backend.pointer("Challenge", other)));
        details.findViewById(R.id.startChallengeButton).performClick();
        String inProgress = profile.getString(R.string.error_challenge_in_progress);
        assertTrue(AppLauncher.waitUntil(() -> inProgress.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000));
        assertEquals(0, Backend.find("Statistics", new JSONObject().put("user", Backend.pointer("_User", user.id))).length());
    }

    @Test
    public void aChallengeInChallengesFinishedShowsAsFinished() throws Exception {
        String challengeId = Backend.find("Challenge", new JSONObject().put("name", "Tydzień szczerości")).getJSONObject(0).getString("objectId");
        FreshUser user = FreshUser.create(30, 20, null);
        Backend.update("UserData", user.userDataId, new JSONObject().put("challengesFinished", new JSONObject()
                .put("__op", "AddRelation").put("objects", new JSONArray().put(Backend.pointer("Challenge", challengeId)))));
        Activity profile = openProfile(true);
        View root = profile.getWindow().getDecorView();
        String finished = profile.getString(R.string.challenge_finished);
        assertTrue(Views.texts(root).toString(), AppLauncher.waitUntil(() -> Views.shows(root, finished), 10_000));
        View item = itemOf(root, "Tydzień szczerości");
        assertEquals(finished, ((TextView) item.findViewById(R.id.button)).getText().toString());
        assertEquals(profile.getString(R.string.join), ((TextView) itemOf(root, "Rozmowa z terapeutą").findViewById(R.id.button)).getText().toString());
    }

    private static View itemOf(View root, String title) {
        View view = Views.withText(root, title);
        assertNotNull(title, view);
        while (view.findViewById(R.id.button) == null) view = (View) view.getParent();
        return view;
    }

    private Intent lastDetails;

    private Activity openDetails(Activity profile, String title) throws Exception {
        View root = profile.getWindow().getDecorView();
        itemOf(root, title).findViewById(R.id.button).performClick();
        Intent next = AppLauncher.waitForNextActivity(profile.getApplication(), 5_000);
        assertNotNull(next);
        lastDetails = next;
        assertEquals(ChallengeDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = new AppLauncher().start(next);
        AppLauncher.waitUntil(() -> false, 500);
        return details;
    }
}
