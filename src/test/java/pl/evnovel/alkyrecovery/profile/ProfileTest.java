package pl.evnovel.alkyrecovery.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
        assertTrue(Views.texts(root).toString(),
                AppLauncher.waitUntil(() -> Views.shows(root, "Pierwszy krok") && Views.shows(root, "Założyciel grupy"), 10_000));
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

        details = openDetails(profile, "Tydzień szczerości");
        details.findViewById(R.id.startChallengeButton).performClick();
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

    private Activity openDetails(Activity profile, String title) throws Exception {
        View root = profile.getWindow().getDecorView();
        itemOf(root, title).findViewById(R.id.button).performClick();
        Intent next = AppLauncher.waitForNextActivity(profile.getApplication(), 5_000);
        assertNotNull(next);
        assertEquals(ChallengeDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = new AppLauncher().start(next);
        AppLauncher.waitUntil(() -> false, 500);
        return details;
    }
}
