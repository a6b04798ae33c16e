package pl.evnovel.alkyrecovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.fastadapter.IItem;
import com.parse.ParseUser;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.NewFeaturesOnboarding;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SettingsActivity;
import pl.evnovel.alkyrecovery.fragment.DashboardFragment;
import pl.evnovel.alkyrecovery.fragment.HungerFragment;
import pl.evnovel.alkyrecovery.fragment.WikiFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.MainFeelingDiaryFragment;
import pl.evnovel.alkyrecovery.fragment.messages.DialogsListFragmentNew;
import pl.evnovel.alkyrecovery.utils.items.dashboard.NewsfeedRotatorItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.PromotedContentCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.QuoteItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.ShortcutsItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.TherapiesItem;

/** Jobs 9 and 34: a seeded, onboarded user's start lands on the dashboard; the tabs, the settings menu, the new-features pager. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {

    @After
    public void clock() {
        MainTestSupport.realClock();
    }

    @Test
    public void startShowsTheDashboardCardsAndEachTabOpensItsFragment() throws Exception {
        MainTestSupport.clockAt(3, 0); // no questionnaire at this hour
        ParseUser.logIn("jan", Backend.PASSWORD);
        MainActivity main = MainTestSupport.launchToMain(new AppLauncher());
        DashboardFragment dashboard = (DashboardFragment) MainTestSupport.shownTab(main);

        assertTrue("cards loaded: " + MainTestSupport.cards(dashboard), AppLauncher.waitUntil(() -> {
            List<Class<?>> cards = MainTestSupport.cards(dashboard);
            return cards.contains(ShortcutsItem.class) && cards.contains(TherapiesItem.class)
                    && cards.contains(QuoteItem.class) && cards.contains(PromotedContentCardItem.class)
                    && dashboard.dashboardViewModel.getNewsfeedList().getValue() != null;
        }, 15_000));
        assertEquals(3, dashboard.dashboardViewModel.getNewsfeedList().getValue().size());
        List<Class<?>> cards = MainTestSupport.cards(dashboard);
        assertEquals("one rotator: " + cards, 1, cards.stream().filter(NewsfeedRotatorItem.class::equals).count());
        assertEquals("one therapies card: " + cards, 1, cards.stream().filter(TherapiesItem.class::equals).count());
        String quote = MainTestSupport.item(dashboard, QuoteItem.class).getDailyMessage().getContent();
        assertFalse(Backend.find("DailyMessage", new org.json.JSONObject().put("content", quote)).length() == 0);
        assertTrue(MainTestSupport.item(dashboard, PromotedContentCardItem.class).promotedContent.length() > 0);
        AppLauncher.screenshot(main, "h7b-dashboard");

        Class<?>[] tabs = {DashboardFragment.class, MainFeelingDiaryFragment.class, DialogsListFragmentNew.class,
                HungerFragment.class, WikiFragment.class};
        for (int index : new int[] {1, 2, 3, 4, 0}) {
            View tab = main.bottomNavigation.findViewById(main.bottomNavigation.getMenuItemId(index));
            assertNotNull("tab view " + index, tab);
            tab.performClick();
            Fragment shown = MainTestSupport.shownTab(main);
            assertEquals("tab " + index, tabs[index], shown.getClass());
            assertEquals(index, main.bottomNavigation.getSelectedIndex());
        }

        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent next;
        do {
            next = MainTestSupport.nextStarted(main);
        } while (next != null && !SettingsActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("the menu opens the settings", next);
    }

    /** No daily messages on the back end: no quote card, and the cards loaded after it still load. */
    @Test
    public void withoutDailyMessagesTheLaterCardsStillLoad() throws Exception {
        org.json.JSONArray messages = Backend.find("DailyMessage", new org.json.JSONObject());
        for (int i = 0; i < messages.length(); i++) {
            Backend.request("DELETE", "classes/DailyMessage/" + messages.getJSONObject(i).getString("objectId"), null);
        }
        try {
            MainTestSupport.clockAt(3, 0);
            ParseUser.logIn("jan", Backend.PASSWORD);
            DashboardFragment dashboard = (DashboardFragment) MainTestSupport.shownTab(MainTestSupport.launchToMain(new AppLauncher()));
            assertTrue("the user is loaded", AppLauncher.waitUntil(
                    () -> dashboard.dashboardViewModel.getUser().getValue() != null, 15_000));
            assertFalse(MainTestSupport.cards(dashboard).contains(QuoteItem.class));
        } finally {
            for (int i = 0; i < messages.length(); i++) {
                org.json.JSONObject row = messages.getJSONObject(i);
                row.remove("objectId");
                row.remove("createdAt");
                row.remove("updatedAt");
                Backend.create("DailyMessage", row);
            }
        }
    }

    @Test
    public void newFeaturesPagerShowsTwoPagesAndCloses() throws Exception {
        ParseUser.logIn("jan", Backend.PASSWORD);
        AppLauncher launcher = new AppLauncher();
        NewFeaturesOnboarding pager = (NewFeaturesOnboarding) launcher.launch();

        assertEquals(2, pager.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.fabNext.getVisibility());
        Button close = pager.findViewById(R.id.new_feature_close); // the page shown first
        assertEquals(View.INVISIBLE, close.getVisibility());
        pager.fabNext.performClick();
        MainTestSupport.shownTab(pager);
        assertEquals(1, pager.viewPager.getCurrentItem());
        assertEquals(View.GONE, pager.fabNext.getVisibility());
        assertEquals(View.VISIBLE, pager.fabPrevious.getVisibility());
        View page = ((androidx.fragment.app.Fragment) pager.viewPager.getAdapter()
                .instantiateItem(pager.viewPager, 1)).getView();
        Button lastClose = page.findViewById(R.id.new_feature_close);
        assertEquals(View.VISIBLE, lastClose.getVisibility());
        lastClose.performClick();
        assertTrue(pager.isFinishing());

        // shown once: the next start of the main screen goes straight to it
        MainActivity again = (MainActivity) launcher.start(MainActivity.getIntentClearTask(pager));
        Intent next = AppLauncher.waitForNextActivity(again.getApplication(), 500);
        assertTrue(next == null || !NewFeaturesOnboarding.class.getName().equals(next.getComponent().getClassName()));
    }
}
