package pl.evnovel.alkyrecovery.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.SummaryActivity;

/** Job 14: SummaryActivity, as the periodic-summary notification (333) opens it, against the local back end. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicSummaryTest extends AppTestBase {

    /**
     * The notification's deep link picks the tab; each tab shows the days of the user's own
     * feelings and hunger entries in that period, from cloud "summaries".
     */
    @Test
    public void tabsShowTheDaysOfTheUsersEntriesPerPeriod() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        DiaryUsers.User other = DiaryUsers.create();
        String joy = DiaryUsers.dictionaryId("FeelingsDiaryEmotionDictionary", "name", "Radość");
        String sad = DiaryUsers.dictionaryId("FeelingsDiaryEmotionDictionary", "name", "Smutek");
        feeling(user, DiaryUsers.daysAgo(0, 0), joy);
        feeling(user, DiaryUsers.daysAgo(2, 12), joy);
        feeling(user, DiaryUsers.daysAgo(20, 12), sad);
        feeling(user, DiaryUsers.daysAgo(60, 12), sad);
        feeling(user, DiaryUsers.daysAgo(400, 12), sad);
        feeling(other, DiaryUsers.daysAgo(1, 12), joy);
        hunger(user, DiaryUsers.daysAgo(0, 0));
        hunger(user, DiaryUsers.daysAgo(60, 12));
        hunger(other, DiaryUsers.daysAgo(3, 12));
        DiaryUsers.startApp(user);

        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), SummaryActivity.class)
                .putExtra("requestCode", 333).putExtra(SummaryActivity.KEY_DEEP_LINK, "month");
        SummaryActivity summary = (SummaryActivity) new AppLauncher().start(fromNotification);
        assertTrue("the summaries arrive", AppLauncher.waitUntil(() -> summary.summaryByPeriod != null, 15_000));
        settle();
        assertEquals(1, summary.tab.getValue());
        assertEquals("3 z ", summary.totalDaysFeelingsLeft.getText().toString());
        assertEquals("1 z ", summary.totalDaysHungerLeft.getText().toString());
        assertEquals("two feelings this month", 2, summary.legendContainerFeelings.getChildCount());

        ((ViewGroup) summary.tab).getChildAt(2).performClick();
        settle();
        assertEquals("4 z ", summary.totalDaysFeelingsLeft.getText().toString());
        assertEquals("2 z ", summary.totalDaysHungerLeft.getText().toString());

        ((ViewGroup) summary.tab).getChildAt(0).performClick();
        settle();
        assertEquals("2 z ", summary.totalDaysFeelingsLeft.getText().toString());
        assertEquals("7 dni", summary.totalDaysFeelingsRight.getText().toString());
        assertEquals("1 z ", summary.totalDaysHungerLeft.getText().toString());
        assertEquals(String.valueOf(1 * 100 / 7), summary.progressTextHunger.getText().toString().replace("%", ""));
        AppLauncher.screenshot(summary, "periodic-summary-week");
    }

    /** Lets the 300 ms count animations finish. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void feeling(DiaryUsers.User user, Date date, String emotion) throws Exception {
        DiaryUsers.createOwned("FeelingsDiaryEntries", user, date, new JSONObject()
                .put("emotion", Backend.pointer("FeelingsDiaryEmotionDictionary", emotion))
                .put("situation", Backend.pointer("FeelingsDiarySituationDictionary",
                        DiaryUsers.dictionaryId("FeelingsDiarySituationDictionary", "name", "Dom")))
                .put("additionalEmotions", new org.json.JSONArray()).put("description", ""));
    }

    private static void hunger(DiaryUsers.User user, Date date) throws Exception {
        DiaryUsers.createOwned("HungerSurveyAnswer", user, date, new JSONObject()
                .put("question", Backend.pointer("HungerSurveyDictionary",
                        DiaryUsers.dictionaryId("HungerSurveyDictionary", "question", "Sny o piciu")))
                .put("answer", true).put("answer1", true));
    }
}
