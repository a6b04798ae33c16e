package pl.evnovel.alkyrecovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.fastadapter.FastAdapter;
import com.parse.ParseFile;
import com.parse.ParseUser;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.FormDetailsActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.ProfileActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.RecommendationsActivity;
import pl.evnovel.alkyrecovery.SurveyActivity;
import pl.evnovel.alkyrecovery.api.model.ActionType;
import pl.evnovel.alkyrecovery.fragment.DashboardFragment;
import pl.evnovel.alkyrecovery.utils.items.BadgeItem;
import pl.evnovel.alkyrecovery.utils.items.BadgeItemExpanded;
import pl.evnovel.alkyrecovery.utils.items.RecommendationItem;
import pl.evnovel.alkyrecovery.utils.items.RecommendationsItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.AlkoSurveyCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.BadgesItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.GreetingCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.HungerCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.LocationCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.MessagesCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.MotivationItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.NosologicalFormItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.PrayerCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.SoberFromItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.TipsRotatorItem;

/** Job 9: the dashboard's cards from the back end and where they lead (the survey's new score too); the badges' "share stats" (job 25). */
@RunWith(RobolectricTestRunner.class)
public class DashboardCardsTest extends AppTestBase {

    @After
    public void clock() {
        MainTestSupport.realClock();
    }

    @Test
    public void seededUsersCardsShowItsDataAndOpenTheFormAndTheRecommendations() throws Exception {
        MainTestSupport.clockAt(3, 0); // no questionnaire at this hour
        ParseUser.logIn("jan", Backend.PASSWORD);
        JSONObject today = new JSONObject().put("date", Backend.date(new DateTime().withTime(12, 0, 0, 0).toDate()));
        Backend.create("Prayer", new JSONObject(today.toString()).put("user", Backend.pointer("_User", ParseUser.getCurrentUser().getObjectId())));
        MainActivity main = MainTestSupport.launchToMain(new AppLauncher());
        DashboardFragment dashboard = (DashboardFragment) MainTestSupport.shownTab(main);
        List<Class<?>> expected = Arrays.asList(GreetingCardItem.class, TipsRotatorItem.class, SavingsItem.class,
                BadgesItem.class, NosologicalFormItem.class, RecommendationsItem.class, FeelingsCardItem.class,
                AlkoSurveyCardItem.class, HungerCardItem.class, MessagesCardItem.class, PrayerCardItem.class);
        assertTrue("cards: " + MainTestSupport.cards(dashboard), AppLauncher.waitUntil(() -> MainTestSupport.cards(dashboard).containsAll(expected), 15_000));

        long soberDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - ParseUser.getCurrentUser().getDate("soberDate").getTime());
        assertEquals(40 * soberDays, MainTestSupport.item(dashboard, SavingsItem.class).getSavings().getSavings());
        SoberFromItem sober = (SoberFromItem) MainTestSupport.item(dashboard, TipsRotatorItem.class).getItemAdapter().getAdapterItem(0);
        assertEquals(ParseUser.getCurrentUser().getObjectId(), sober.getModel().getId());
        assertEquals(3, MainTestSupport.item(dashboard, BadgesItem.class).getBadges().size());
        assertEquals("Kwestionariusz wstępny", MainTestSupport.item(dashboard, NosologicalFormItem.class).getModel().getName());
        assertEquals(21, MainTestSupport.item(dashboard, HungerCardItem.class).questions.size());
        assertEquals(Integer.valueOf(-1), MainTestSupport.item(dashboard, AlkoSurveyCardItem.class).score); // no survey taken
        String newest = Backend.find("Messages", new JSONObject()).getJSONObject(0).getString("content");
        assertEquals(newest, MainTestSupport.item(dashboard, MessagesCardItem.class).messages.getContent());
        assertFalse(MainTestSupport.cards(dashboard).contains(MotivationItem.class)); // no motivation photo
        assertEquals(Backend.find("Prayer", today).length(), MainTestSupport.item(dashboard, PrayerCardItem.class).prayedCount);
        Location warsaw = new Location("test"); // Play services give no location here: handed in
        warsaw.setLatitude(52.229);
        warsaw.setLongitude(21.011);
        dashboard.showNearestFacility(warsaw);
        assertTrue(AppLauncher.waitUntil(() -> MainTestSupport.cards(dashboard).contains(LocationCardItem.class), 10_000));
        assertEquals("Poradnia Leczenia Uzależnień – Śródmieście", MainTestSupport.item(dashboard, LocationCardItem.class).nearestFacility.getName());

        ((NosologicalFormItem.ViewHolder) holder(dashboard, NosologicalFormItem.class)).getBinding().finishForm.performClick();
        assertTrue("the form card opens the form", started(main, FormDetailsActivity.class));
        RecyclerView sessions = ((RecommendationsItem.ViewHolder) holder(dashboard, RecommendationsItem.class)).getBinding().list;
        ((RecommendationItem.ViewHolder) shown(sessions, 0)).getBinding().firstAction.performClick();
        assertTrue("a session's recommendations open", started(main, RecommendationsActivity.class));
    }

    @Test
    public void motivationOpensTheProfileTheExpensesDialogUpdatesTheSavingsAndShareStatsSendsText() throws Exception {
        MainTestSupport.clockAt(3, 0);
        String id = MainTestSupport.freshOnboardedUser(); // sober for 10 days at 40 zł a day
        ParseFile photo = new ParseFile("motivation.png", new byte[] {1, 2, 3});
        photo.save();
        String privateData = Backend.find("PrivateData", new JSONObject().put("user", Backend.pointer("_User", id))).getJSONObject(0).getString("objectId");
        Backend.update("PrivateData", privateData, new JSONObject().put("motivationImage",
                new JSONObject().put("__type", "File").put("name", photo.getName()).put("url", photo.getUrl())));
        Backend.create("FeelingsDiaryEntries", new JSONObject().put("user", Backend.pointer("_User", id)).put("date", Backend.date(new Date())));
        AppLauncher launcher = new AppLauncher();
        MainActivity main = MainTestSupport.launchToMain(launcher);
        DashboardFragment dashboard = (DashboardFragment) MainTestSupport.shownTab(main);
        assertTrue(AppLauncher.waitUntil(() -> MainTestSupport.cards(dashboard).containsAll(Arrays.asList(BadgesItem.class, SavingsItem.class,
                MotivationItem.class)) && dashboard.dashboardViewModel.getFeelingsDiary().getValue() != null, 15_000));
        assertFalse("today's diary entry: no \"not filled\" card", MainTestSupport.cards(dashboard).contains(FeelingsCardItem.class));
        RecyclerView rotator = ((TipsRotatorItem.ViewHolder) holder(dashboard, TipsRotatorItem.class)).getBinding().list;
        assertTrue("the sober-from counter has a height", rotator.getChildCount() == 1 && rotator.getChildAt(0).getHeight() > 0);
        assertEquals(400, MainTestSupport.item(dashboard, SavingsItem.class).getSavings().getSavings());
        List<Class<?>> cards = MainTestSupport.cards(dashboard);
        assertFalse(cards.toString(), cards.contains(NosologicalFormItem.class) || cards.contains(RecommendationsItem.class));
        holder(dashboard, MotivationItem.class).itemView.performClick();
        assertTrue("the motivation photo opens My profile", started(main, ProfileActivity.class));
        // after scrolling down to the motivation card and back, so the survey card's holder was recycled
        ((AlkoSurveyCardItem.ViewHolder) holder(dashboard, AlkoSurveyCardItem.class)).toSurvey.performClick();
        Intent survey = MainTestSupport.nextStarted(main);
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        Backend.create("InitialSurvey", new JSONObject().put("user", Backend.pointer("_User", id)).put("totalPoints", 12));
        shadowOf(main).receiveResult(survey, Activity.RESULT_OK, null);
        assertTrue("the survey's score shows", AppLauncher.waitUntil(() -> MainTestSupport.item(dashboard, AlkoSurveyCardItem.class).score == 12, 10_000));

        ((SavingsItem.ViewHolder) holder(dashboard, SavingsItem.class)).getBinding().edit.performClick();
        AppLauncher.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 2_000);
        Dialog expenses = ShadowDialog.getLatestDialog();
        ((EditText) expenses.findViewById(R.id.expensesInput)).setText("50");
        expenses.findViewById(R.id.saveExpenses).performClick();
        assertTrue(AppLauncher.waitUntil(() -> MainTestSupport.item(dashboard, SavingsItem.class).getSavings().getSavings() == 500, 10_000));

        ((BadgesItem.ViewHolder) holder(dashboard, BadgesItem.class)).getBinding().showChallenges.performClick();
        Intent next = MainTestSupport.nextStarted(main);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = launcher.start(next);
        ViewPager pager = profile.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        RecyclerView badges = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView().findViewById(R.id.recyclerView);
        FastAdapter<?> adapter = (FastAdapter<?>) badges.getAdapter();
        assertTrue(AppLauncher.waitUntil(() -> adapter.getItemCount() > 3, 10_000));
        int share = 1;
        while (((BadgeItem) adapter.getItem(share)).getBadge().getActionTypeEnum() != ActionType.SHARE_STATS) share++;
        ((BadgeItem.ViewHolder) shown(badges, share)).getBinding().showInfo.performClick();
        ((BadgeItemExpanded.ViewHolder) shown(badges, share)).getBinding().actionButton.performClick();
        Intent chooser = MainTestSupport.nextStarted(profile);
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("trzeźwości") && text.contains("500 zł"));
    }

    private static boolean started(Activity activity, Class<?> type) {
        for (Intent next = MainTestSupport.nextStarted(activity); next != null; next = MainTestSupport.nextStarted(activity)) {
            if (type.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** The view holder of the dashboard's card of this type, scrolled into view. */
    private static RecyclerView.ViewHolder holder(DashboardFragment dashboard, Class<?> type) throws Exception {
        return shown(dashboard.recyclerView, MainTestSupport.cards(dashboard).indexOf(type));
    }

    private static RecyclerView.ViewHolder shown(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppLauncher.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2_000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
