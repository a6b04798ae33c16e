package pl.evnovel.alkyrecovery.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SurveyActivity;
import pl.evnovel.alkyrecovery.fragment.WikiFragment;
import pl.evnovel.alkyrecovery.fragment.survey.SurveyFragment;
import pl.evnovel.alkyrecovery.fragment.survey.SurveyQuestionFragment;
import pl.evnovel.alkyrecovery.fragment.survey.SurveySummaryFragment;

/**
 * Job 15: the alcohol-use survey (ten questions in the code, 0-4 points an answer), opened from the
 * wiki tab, and in onboarding mode.
 */
@RunWith(RobolectricTestRunner.class)
public class AlcoholSurveyTest extends AppTestBase {

    @Test
    public void answersFromTheWikiAreSavedWithTheirPointsAndMarkTheUser() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        MainActivity main = DiaryUsers.startApp(user);
        DiaryScreens.tapTab(main, MainActivity.TAB_WIKI);
        WikiFragment wiki = DiaryScreens.waitForShown(main, WikiFragment.class);
        wiki.requireView().findViewById(R.id.survey).performClick();
        Intent started = AppLauncher.waitForNextActivity(RuntimeEnvironment.getApplication(), 5_000);
        assertEquals(SurveyActivity.class.getName(), started.getComponent().getClassName());
        SurveyFragment survey = surveyOf((SurveyActivity) new AppLauncher().start(started));

        // the second answer of each question: 1 point each, 10 in all
        SurveySummaryFragment result = answerAll(survey, 2);
        assertEquals("10", result.points.getText().toString());
        assertEquals(View.VISIBLE, result.warn.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.survey_summaru_neutral_text),
                result.resultDescription.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.close), result.goToApp.getText().toString());

        JSONObject where = new JSONObject().put("user", Backend.pointer("_User", user.id));
        JSONArray[] rows = new JSONArray[1];
        assertTrue("InitialSurvey is saved", AppLauncher.waitUntil(() -> {
            try {
                rows[0] = Backend.find("InitialSurvey", where);
                return rows[0].length() > 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000));
        JSONObject saved = rows[0].getJSONObject(0);
        assertEquals(10, saved.getInt("totalPoints"));
        assertEquals(10, saved.getJSONArray("answers").length());
        assertEquals("1", saved.getJSONArray("answers").getString(0));
        assertTrue("_User.hasSurvey is set", AppLauncher.waitUntil(() -> {
            try {
                return Backend.request("GET", "users/" + user.id, null).optBoolean("hasSurvey", false);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000));
    }

    @Test
    public void inOnboardingTheResultStaysInThePreferencesOnly() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        ParseUser.logIn(user.name, Backend.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        SurveyFragment survey = surveyOf((SurveyActivity) new AppLauncher().start(SurveyActivity.Companion.instance(app, true)));

        // the third answer of each question: 2 points each, 20 in all
        SurveySummaryFragment result = answerAll(survey, 3);
        assertEquals("20", result.points.getText().toString());
        assertEquals(app.getString(R.string.survey_summaru_negative_text), result.resultDescription.getText().toString());
        assertEquals(app.getString(R.string.open_app), result.goToApp.getText().toString());
        SharedPreferences prefs = app.getSharedPreferences("survey", Context.MODE_PRIVATE);
        assertEquals(20, prefs.getInt("surveyScore", -1));
        assertEquals(10, new JSONArray(prefs.getString("surveyAnswersListJson", "[]")).length());

        AppLauncher.waitUntil(() -> false, 1_000);
        assertEquals("nothing saved on the server", 0,
                Backend.find("InitialSurvey", new JSONObject().put("user", Backend.pointer("_User", user.id))).length());
        assertFalse(Backend.request("GET", "users/" + user.id, null).optBoolean("hasSurvey", false));
    }

    @Test
    public void goingOnWithoutAnAnswerIsRefused() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        ParseUser.logIn(user.name, Backend.PASSWORD);
        SurveyFragment survey = surveyOf((SurveyActivity) new AppLauncher().start(
                SurveyActivity.Companion.instance(RuntimeEnvironment.getApplication(), false)));
        survey.next.performClick(); // from the intro
        AppLauncher.waitUntil(() -> false, 200);
        assertEquals(1, survey.viewpager.getCurrentItem());
        assertFalse("no answer yet, so the button is off", survey.next.isEnabled());

        survey.next.performClick();
        AppLauncher.waitUntil(() -> false, 200);
        assertEquals("Wybierz jedną z odpowiedzi", ShadowToast.getTextOfLatestToast());
        assertEquals("still on the first question", 1, survey.viewpager.getCurrentItem());

        SurveyQuestionFragment question = (SurveyQuestionFragment) survey.fragments.get(1);
        question.answer1.performClick();
        AppLauncher.waitUntil(() -> false, 200);
        assertTrue("an answer turns the button on", survey.next.isEnabled());
        survey.next.performClick();
        AppLauncher.waitUntil(() -> false, 200);
        assertEquals(2, survey.viewpager.getCurrentItem());

        // back from the unanswered second question to the answered first one: Next is on again
        survey.previous.performClick();
        AppLauncher.waitUntil(() -> false, 200);
        assertEquals(1, survey.viewpager.getCurrentItem());
        assertTrue("back on an answered page, Next is on", survey.next.isEnabled());
    }

    @Test
    public void anAnswerGivenBeforeTheScreenIsRecreatedStillCounts() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        ActivityController<SurveyActivity> controller = surveyControllerFor(user);
        SurveyFragment survey = surveyOf(controller.get());
        survey.next.performClick(); // from the intro
        AppLauncher.waitUntil(() -> survey.fragments.get(1).getView() != null, 2_000);
        ((SurveyQuestionFragment) survey.fragments.get(1)).answer2.performClick();

        controller.recreate();
        SurveyFragment restored = surveyOf(controller.get());
        AppLauncher.waitUntil(() -> false, 200);
        assertEquals(1, restored.viewpager.getCurrentItem());
        restored.next.performClick();
        AppLauncher.waitUntil(() -> false, 200);
        assertEquals("the answer on the page shown counts", 2, restored.viewpager.getCurrentItem());
        assertEquals(1, (int) restored.answerPoints[0]);
    }

    @Test
    public void theResultPageSurvivesTheScreenBeingRecreatedAndIsSavedOnce() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        ActivityController<SurveyActivity> controller = surveyControllerFor(user);
        answerAll(surveyOf(controller.get()), 1);
        JSONObject where = new JSONObject().put("user", Backend.pointer("_User", user.id));
        assertTrue("InitialSurvey is saved", AppLauncher.waitUntil(() -> {
            try {
                return Backend.find("InitialSurvey", where).length() > 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000));

        controller.recreate();
        assertEquals(11, surveyOf(controller.get()).viewpager.getCurrentItem());
        AppLauncher.waitUntil(() -> false, 1_000);
        assertEquals("saved once", 1, Backend.find("InitialSurvey", where).length());
    }

    /** The survey opened outside onboarding by this user, logged in, through a controller that can recreate it. */
    private static ActivityController<SurveyActivity> surveyControllerFor(DiaryUsers.User user) throws Exception {
        ParseUser.logIn(user.name, Backend.PASSWORD);
        return Robolectric.buildActivity(SurveyActivity.class,
                SurveyActivity.Companion.instance(RuntimeEnvironment.getApplication(), false)).setup();
    }

    private static SurveyFragment surveyOf(SurveyActivity activity) throws Exception {
        AppLauncher.waitUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(SurveyFragment.class.getSimpleName()) != null, 5_000);
        SurveyFragment survey = (SurveyFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SurveyFragment.class.getSimpleName());
        AppLauncher.waitUntil(() -> survey.getView() != null && survey.viewpager.getAdapter() != null, 5_000);
        return survey;
    }

    /** Goes past the intro and picks answer number `answer` (1-based) of every question; returns the result page. */
    private static SurveySummaryFragment answerAll(SurveyFragment survey, int answer) throws Exception {
        survey.next.performClick();
        for (int page = 1; page <= 10; page++) {
            int current = page;
            AppLauncher.waitUntil(() -> survey.viewpager.getCurrentItem() == current
                    && survey.fragments.get(current).getView() != null, 5_000);
            SurveyQuestionFragment question = (SurveyQuestionFragment) survey.fragments.get(page);
            RadioButton[] answers = {question.answer1, question.answer2, question.answer3, question.answer4, question.answer5};
            answers[answer - 1].performClick();
            AppLauncher.waitUntil(() -> survey.next.isEnabled(), 2_000);
            assertTrue("page " + page + ": an answer turns Next on", survey.next.isEnabled());
            survey.next.performClick();
        }
        AppLauncher.waitUntil(() -> survey.viewpager.getCurrentItem() == 11, 5_000);
        SurveySummaryFragment result = (SurveySummaryFragment) survey.fragments.get(11);
        assertEquals(View.GONE, survey.next.getVisibility());
        AppLauncher.waitUntil(() -> ((TextView) result.points).getText().length() > 0, 5_000);
        return result;
    }
}
