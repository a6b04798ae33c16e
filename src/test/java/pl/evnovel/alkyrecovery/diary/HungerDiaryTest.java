package pl.evnovel.alkyrecovery.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.HungerSummaryActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.HungerFragment;
import pl.evnovel.alkyrecovery.fragment.hunger.HungerSummaryFragment;
import pl.evnovel.alkyrecovery.fragment.hunger.HungerSummaryPage;

/** Job 13: the hunger diary on MainActivity's tab 3 and the hunger summary, against the local back end. */
@RunWith(RobolectricTestRunner.class)
public class HungerDiaryTest extends AppTestBase {

    @Test
    public void answersAreSavedAndTheLastOneIsTakenBack() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        MainActivity main = DiaryUsers.startApp(user);
        HungerFragment hunger = openHunger(main);
        int questions = Backend.find("HungerSurveyDictionary", new JSONObject()).length();
        assertEquals(21, questions);
        assertTrue(waitForText(hunger.answerCount, "0 z 21"));

        String first = topQuestion(hunger);
        hunger.yesButton.performClick();
        JSONArray saved = waitForAnswers(user, 1);
        assertEquals(1, saved.length());
        assertTrue(saved.getJSONObject(0).getBoolean("answer"));
        assertEquals(DiaryUsers.dictionaryId("HungerSurveyDictionary", "question", first),
                saved.getJSONObject(0).getJSONObject("question").getString("objectId"));
        assertTrue(waitForText(hunger.answerCount, "1 z 21"));

        String second = topQuestion(hunger);
        assertTrue("the next card asks another question", !second.equals(first));
        hunger.noButton.performClick();
        saved = waitForAnswers(user, 2);
        assertEquals(2, saved.length());
        JSONObject no = saved.getJSONObject(0); // newest first
        assertEquals(false, no.getBoolean("answer"));
        assertEquals(DiaryUsers.dictionaryId("HungerSurveyDictionary", "question", second),
                no.getJSONObject("question").getString("objectId"));
        assertTrue(waitForText(hunger.answerCount, "2 z 21"));
        assertEquals("1", hunger.positiveSummaryCounter.getText().toString());
        assertEquals("1", hunger.negativeSummaryCounter.getText().toString());

        // undo takes the last answer (the "no") back, on the server too, and asks that question again
        assertEquals(View.VISIBLE, hunger.prevQuestionLayout.getVisibility());
        hunger.prevQuestionLayout.performClick();
        saved = waitForAnswers(user, -1);
        assertEquals(1, saved.length());
        assertTrue(saved.getJSONObject(0).getBoolean("answer"));
        assertTrue(waitForText(hunger.answerCount, "1 z 21"));
        assertEquals(second, topQuestion(hunger));
        assertEquals(1, hunger.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anotherDayShowsThatDaysAnswersOnly() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        Date threeDaysAgo = DiaryUsers.daysAgo(3, 12);
        answer(user, threeDaysAgo, "Problemy ze snem", true);
        answer(user, threeDaysAgo, "Sny o piciu", false);
        answer(user, DiaryUsers.daysAgo(4, 12), "Nuda lub poczucie pustki", true);
        MainActivity main = DiaryUsers.startApp(user);
        HungerFragment hunger = openHunger(main);
        assertTrue(waitForText(hunger.answerCount, "0 z 21"));
        assertEquals(main.getString(R.string.today), hunger.dateName.getText().toString());

        // the shipped view binding puts the date click on the date's container
        hunger.requireView().findViewById(R.id.date_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a date picker opens: " + dialog, dialog instanceof DatePickerDialog && dialog.isShowing());
        Calendar day = Calendar.getInstance();
        day.setTime(threeDaysAgo);
        ((DatePickerDialog) dialog).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(waitForText(hunger.answerCount, "2 z 21"));
        assertEquals(main.getString(R.string.archives), hunger.dateName.getText().toString());
        assertEquals("an earlier day can't be answered", View.GONE, hunger.buttonsContainer.getVisibility());
        assertEquals(2, hunger.recyclerView.getAdapter().getItemCount());
        assertEquals("1", hunger.positiveSummaryCounter.getText().toString());
        assertEquals("1", hunger.negativeSummaryCounter.getText().toString());
    }

    /**
     * Week and month pages show the longest run of days with answers, the year page the number of
     * days with answers, as cloud "summaries" counts them for this user only.
     */
    @Test
    public void summaryPagesShowTheCloudCountsOfTheirPeriod() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        DiaryUsers.User other = DiaryUsers.create();
        for (int daysAgo : new int[]{0, 1, 10, 11, 12, 200}) {
            answer(user, DiaryUsers.daysAgo(daysAgo, 12), "Myśli o piciu alkoholu", true);
        }
        answer(user, DiaryUsers.daysAgo(0, 12), "Problemy ze snem", true);
        for (int daysAgo : new int[]{2, 3, 4, 5}) {
            answer(other, DiaryUsers.daysAgo(daysAgo, 12), "Myśli o piciu alkoholu", true);
        }
        DiaryUsers.startApp(user);

        // HungerFragment hides its summary action; this is the activity that action starts
        AppLauncher launcher = new AppLauncher();
        HungerSummaryActivity activity = (HungerSummaryActivity) launcher.start(
                new Intent(RuntimeEnvironment.getApplication(), HungerSummaryActivity.class));
        HungerSummaryFragment summary = (HungerSummaryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = summary.requireView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());

        HungerSummaryPage week = page(summary, 0);
        assertEquals("2", counterOf(week));
        RecyclerView symptoms = week.requireView().findViewById(R.id.recyckerView);
        assertEquals("yes answers of the week, by question", 2, symptoms.getAdapter().getItemCount());
        assertEquals("no empty state beside them", View.GONE, week.requireView().findViewById(R.id.noEntriesTitle).getVisibility());

        tabs.getTabAt(1).select();
        assertEquals("3", counterOf(page(summary, 1)));
        tabs.getTabAt(2).select();
        assertEquals("6", counterOf(page(summary, 2)));
    }

    private static HungerFragment openHunger(MainActivity main) throws Exception {
        DiaryScreens.tapTab(main, MainActivity.TAB_HUNGER);
        return DiaryScreens.waitForShown(main, HungerFragment.class);
    }

    private static String topQuestion(HungerFragment hunger) throws Exception {
        RecyclerView.LayoutManager cards = hunger.cardStackView.getLayoutManager();
        AppLauncher.waitUntil(() -> cards.findViewByPosition(0) != null, 5_000);
        return ((TextView) cards.findViewByPosition(0).findViewById(R.id.question)).getText().toString();
    }

    private static boolean waitForText(TextView view, String text) throws Exception {
        boolean shown = AppLauncher.waitUntil(() -> text.equals(view.getText().toString()), 10_000);
        if (!shown) {
            System.out.println("expected '" + text + "', shown '" + view.getText() + "'");
        }
        return shown;
    }

    /** The user's answers on the server, newest first, once there are count of them (-1: once one went). */
    private static JSONArray waitForAnswers(DiaryUsers.User user, int count) throws Exception {
        JSONObject where = new JSONObject().put("user", Backend.pointer("_User", user.id));
        JSONArray[] rows = {Backend.find("HungerSurveyAnswer", where)};
        int before = rows[0].length();
        AppLauncher.waitUntil(() -> {
            try {
                rows[0] = Backend.find("HungerSurveyAnswer", where);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return count < 0 ? rows[0].length() < before : rows[0].length() >= count;
        }, 10_000);
        return rows[0];
    }

    private static void answer(DiaryUsers.User user, Date date, String question, boolean yes) throws Exception {
        DiaryUsers.createOwned("HungerSurveyAnswer", user, date, new JSONObject()
                .put("question", Backend.pointer("HungerSurveyDictionary",
                        DiaryUsers.dictionaryId("HungerSurveyDictionary", "question", question)))
                .put("answer", yes).put("answer1", yes));
    }

    private static HungerSummaryPage page(HungerSummaryFragment summary, int position) throws Exception {
        AppLauncher.waitUntil(() -> summary.getChildFragmentManager().findFragmentByTag("f" + position) != null
                && summary.getChildFragmentManager().findFragmentByTag("f" + position).getView() != null, 5_000);
        HungerSummaryPage page = (HungerSummaryPage) summary.getChildFragmentManager().findFragmentByTag("f" + position);
        assertTrue("no page " + position, page != null);
        TextView counter = page.requireView().findViewById(R.id.daysInRowCounter);
        AppLauncher.waitUntil(() -> page.requireView().findViewById(R.id.loadingView).getVisibility() != View.VISIBLE
                && counter.getText().length() > 0, 10_000);
        return page;
    }

    private static String counterOf(HungerSummaryPage page) {
        return ((TextView) page.requireView().findViewById(R.id.daysInRowCounter)).getText().toString();
    }
}
