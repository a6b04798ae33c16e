package pl.evnovel.alkyrecovery.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.DashboardFragment;
import pl.evnovel.alkyrecovery.fragment.daily_questionnaire.QuestionnaireDialogFragment;
import pl.evnovel.alkyrecovery.fragment.daily_questionnaire.QuestionnaireQuestionFragment;
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel;

/** Job 12: the daily questionnaire the main screen shows in the morning (08-14) and the evening (20-24). */
@RunWith(RobolectricTestRunner.class)
public class DailyQuestionnaireTest extends AppTestBase {

    @After
    public void clock() {
        MainTestSupport.realClock();
    }

    @Test
    public void morningAnswersAreSavedAndAskedAgainOnlyInTheEvening() throws Exception {
        String userId = MainTestSupport.freshOnboardedUser();
        MainTestSupport.clockAt(9, 0);
        MainActivity main = MainTestSupport.launchToMain(new AppLauncher());
        QuestionnaireDialogFragment dialog = awaitQuestionnaire(main);
        assertTrue(texts(page(dialog, 0)).contains(main.getString(R.string.questionnaire_morning_question)));

        answer(page(dialog, 0), 75);
        Button next = dialog.getView().findViewById(R.id.next);
        next.performClick();
        MainTestSupport.shownTab(main);
        answer(page(dialog, 1), 20);
        next.performClick(); // on the last page: save
        assertTrue("closes once saved", AppLauncher.waitUntil(() -> !dialog.isAdded(), 10_000));

        JSONArray saved = Backend.find("DailySurveyAnswer", new JSONObject().put("user", Backend.pointer("_User", userId)));
        assertEquals(1, saved.length());
        JSONObject row = saved.getJSONObject(0);
        assertEquals("morning", row.getString("stringType"));
        assertEquals(0.75, row.getDouble("answerQuestion1"), 0.001);
        assertEquals(0.2, row.getDouble("answerQuestion2"), 0.001);

        // later the same morning: answered, so not shown
        MainTestSupport.clockAt(11, 30);
        MainActivity later = restart(main);
        awaitAnswerChecked(later);
        assertNull(later.getSupportFragmentManager().findFragmentByTag(QuestionnaireDialogFragment.TAG));

        // the evening has its own questionnaire
        MainTestSupport.clockAt(21, 0);
        MainActivity evening = restart(later);
        QuestionnaireDialogFragment eveningDialog = awaitQuestionnaire(evening);
        assertTrue(texts(page(eveningDialog, 0)).contains(main.getString(R.string.questionnaire_evening_question)));
    }

    @Test
    public void notShownOutsideTheMorningAndEveningHours() throws Exception {
        MainTestSupport.freshOnboardedUser();
        MainActivity main = null;
        for (int hour : new int[] {7, 15}) {
            MainTestSupport.clockAt(hour, 0);
            main = main == null ? MainTestSupport.launchToMain(new AppLauncher()) : restart(main);
            DashboardFragment dashboard = (DashboardFragment) MainTestSupport.shownTab(main);
            // the dashboard's own loading has come back by now
            AppLauncher.waitUntil(() -> dashboard.dashboardViewModel.getNewsfeedList().getValue() != null, 10_000);
            assertNull("at " + hour, main.getSupportFragmentManager().findFragmentByTag(QuestionnaireDialogFragment.TAG));
        }
    }

    private static MainActivity restart(MainActivity previous) throws Exception {
        AppLauncher launcher = new AppLauncher();
        return (MainActivity) launcher.start(MainActivity.getIntentClearTask(previous));
    }

    /** Waits until the view model has had the server's answer for this part of the day (it then knows its type). */
    private static void awaitAnswerChecked(MainActivity main) throws Exception {
        DashboardFragment dashboard = (DashboardFragment) MainTestSupport.shownTab(main);
        assertTrue(AppLauncher.waitUntil(() -> {
            QuestionnaireViewModel model = dashboard.questionnaireViewModel;
            if (model == null) return false;
            try {
                model.getItemsCount();
                return true;
            } catch (RuntimeException notYet) {
                return false;
            }
        }, 10_000));
    }

    private static QuestionnaireDialogFragment awaitQuestionnaire(MainActivity main) throws Exception {
        assertTrue("the questionnaire shows", AppLauncher.waitUntil(() -> {
            QuestionnaireDialogFragment dialog = (QuestionnaireDialogFragment)
                    main.getSupportFragmentManager().findFragmentByTag(QuestionnaireDialogFragment.TAG);
            return dialog != null && dialog.getView() != null && page(dialog, 0) != null;
        }, 10_000));
        return (QuestionnaireDialogFragment) main.getSupportFragmentManager().findFragmentByTag(QuestionnaireDialogFragment.TAG);
    }

    private static View page(QuestionnaireDialogFragment dialog, int position) {
        for (Fragment child : dialog.getChildFragmentManager().getFragments()) {
            if (child instanceof QuestionnaireQuestionFragment && child.getView() != null
                    && child.getArguments().getInt(QuestionnaireQuestionFragment.ARG_POSITION) == position) {
                return child.getView();
            }
        }
        return null;
    }

    /** Drags the page's slider to progress and lets go. */
    private static void answer(View page, int progress) {
        assertNotNull(page);
        SeekBar seekBar = page.findViewById(R.id.seekBar);
        seekBar.requestRectangleOnScreen(new Rect(0, 0, seekBar.getWidth(), seekBar.getHeight()), true); // scrolls to it
        assertTrue("the slider can be seen", seekBar.getGlobalVisibleRect(new Rect()));
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    private static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        for (TextView view : MainTestSupport.viewsOf(root, TextView.class)) found.add(String.valueOf(view.getText()));
        return found;
    }
}
