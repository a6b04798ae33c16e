package pl.evnovel.alkyrecovery.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.fastadapter.FastAdapter;

import com.parse.ParseUser;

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
import pl.evnovel.alkyrecovery.FormDetailsActivity;
import pl.evnovel.alkyrecovery.ProfileActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SettingsActivity;
import pl.evnovel.alkyrecovery.fragment.settings.SettingsListFragment;
import pl.evnovel.alkyrecovery.fragment.settings.forms.FormDialogFragment;
import pl.evnovel.alkyrecovery.fragment.settings.forms.FormsFragment;
import pl.evnovel.alkyrecovery.profile.FreshUser;
import pl.evnovel.alkyrecovery.utils.items.settings.FormItem;

/**
 * Job 24: Settings > Therapies > Questionnaires lists the form assigned to the user; answering
 * every question saves FormAnswerQuestions and marks the entry complete; empty answers are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest extends AppTestBase {

    @Test
    public void assignedFormIsFilledInAndCompletedEmptyAnswersRefused() throws Exception {
        String parseSession = Rest.newPatientSession();
        String entry = assignForm(ParseUser.become(parseSession).getObjectId());

        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity settings = (FragmentActivity) new AppLauncher().start(new Intent(app, SettingsActivity.class));
        RecyclerView forms = Screens.openTherapiesPage(settings, SettingsListFragment.ITEM_QUESTIONNAIRES, FormsFragment.class);
        assertTrue("the assigned form is listed", AppLauncher.waitUntil(() -> forms.getAdapter().getItemCount() == 1, 10_000));
        AppLauncher.waitUntil(() -> forms.findViewHolderForAdapterPosition(0) != null, 2_000);
        assertTrue(Screens.joined(forms), Screens.joined(forms).contains("Kwestionariusz wstępny"));

        // the form opens at 0% with its first question
        Rest.clickRow(forms, 0, 0);
        assertTrue(AppLauncher.waitUntil(() -> Screens.find(settings, FormDialogFragment.class) != null, 10_000));
        View dialog = Screens.find(settings, FormDialogFragment.class).requireView();
        RecyclerView questions = dialog.findViewById(R.id.recyclerView);
        assertTrue(AppLauncher.waitUntil(() -> clickable(questions, "Tak") != null, 5_000));
        assertEquals("0%", ((TextView) dialog.findViewById(R.id.progressLabel)).getText().toString());

        // single choice: "Tak" opens the dependent open question
        clickable(questions, "Tak").performClick();
        assertTrue(AppLauncher.waitUntil(() -> answers(entry) == 1, 5_000));
        EditText input = dialog.findViewById(R.id.messageInput);
        assertTrue(AppLauncher.waitUntil(() -> input.getVisibility() == View.VISIBLE, 3_000));
        // a blank open answer is not sent
        input.setText("   ");
        assertEquals(View.GONE, dialog.findViewById(R.id.sendButton).getVisibility());
        dialog.findViewById(R.id.sendButton).performClick();
        input.setText("Dwa lata terapii grupowej");
        dialog.findViewById(R.id.sendButton).performClick();
        assertTrue(AppLauncher.waitUntil(() -> answers(entry) == 2, 5_000));

        // multiple choice: confirming nothing is refused, and the question can still be answered
        assertTrue(AppLauncher.waitUntil(() -> clickable(questions, "Stres") != null, 3_000));
        View save = activeSave(questions);
        assertNotNull(save);
        save.performClick();
        assertEquals(app.getString(R.string.empty_form_multi_choice), ShadowToast.getTextOfLatestToast());
        AppLauncher.waitUntil(() -> false, 300); // time for a save that must not happen
        assertEquals(2, answers(entry));
        clickable(questions, "Stres").performClick();
        clickable(questions, "Nuda").performClick();
        activeSave(questions).performClick();
        assertTrue(AppLauncher.waitUntil(() -> answers(entry) == 3, 5_000));

        // range: the seek bar's value is saved; the form is then complete
        assertTrue(AppLauncher.waitUntil(() -> {
            questions.scrollToPosition(questions.getAdapter().getItemCount() - 1);
            return activeSeekBar(questions) != null;
        }, 3_000));
        SeekBar seekBar = activeSeekBar(questions);
        seekBar.setProgress(7);
        View row = (View) seekBar.getParent();
        while (row.findViewById(R.id.save) == null) row = (View) row.getParent();
        row.findViewById(R.id.save).performClick();
        assertTrue(AppLauncher.waitUntil(() -> answers(entry) == 4, 5_000));
        assertTrue(AppLauncher.waitUntil(() -> dialog.findViewById(R.id.finishedGroup).getVisibility() == View.VISIBLE, 3_000));
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.progressLabel)).getText().toString());

        JSONArray saved = Backend.find("FormAnswerQuestions",
                new JSONObject().put("formEntry", Backend.pointer("FormAnswerEntries", entry)));
        String all = saved.toString();
        assertTrue(all, all.contains("Dwa lata terapii grupowej"));
        assertTrue(all, all.contains("\"answerArray\":[0,3]"));
        assertEquals(100, Backend.get("FormAnswerEntries", entry).getInt("completionPercentage"));
    }

    /** A therapist assigns the initial questionnaire to the user: its entry, at 0%. */
    private static String assignForm(String userId) throws Exception {
        String form = Backend.find("Form", new JSONObject().put("name", "Kwestionariusz wstępny"))
                .getJSONObject(0).getString("objectId");
        JSONObject acl = new JSONObject().put(userId, new JSONObject().put("read", true).put("write", true));
        return Backend.create("FormAnswerEntries", new JSONObject().put("form", Backend.pointer("Form", form))
                .put("user", Backend.pointer("_User", userId))
                .put("therapist", Backend.pointer("_User", Rest.annaId()))
                .put("completionPercentage", 0).put("ACL", acl));
    }

    /**
     * Job 25's therapies tab: the unfinished-forms card and the forms list show the entry from the
     * back end; the card's button opens FormDetailsActivity, where an answer is saved.
     */
    @Test
    public void profileTherapiesTabListsTheUnfinishedFormAndOpensItToBeAnswered() throws Exception {
        String entry = assignForm(FreshUser.create(3, 20, null).id);
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher launcher = new AppLauncher();
        launcher.launch();
        Activity profile = launcher.start(ProfileActivity.instance(app, false));
        ViewPager pager = profile.findViewById(R.id.viewpager);
        pager.setCurrentItem(3, false);
        RecyclerView tiles = ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).requireView().findViewById(R.id.recyclerView);
        FastAdapter<?> adapter = (FastAdapter<?>) tiles.getAdapter();
        assertTrue("listed below the header", AppLauncher.waitUntil(() -> adapter.getItem(adapter.getItemCount() - 1) instanceof FormItem
                && ((FormItem) adapter.getItem(adapter.getItemCount() - 1)).getModel().getObjectId().equals(entry), 10_000));

        tiles.scrollToPosition(2); // the card, after the upcoming and history tiles
        assertTrue("the card's button", AppLauncher.waitUntil(() -> clickableIn(tiles, "Dokończ") != null, 5_000));
        clickableIn(tiles, "Dokończ").performClick();
        Intent next = AppLauncher.waitForNextActivity(app, 5_000);
        assertEquals(FormDetailsActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity details = (FragmentActivity) launcher.start(next);
        RecyclerView questions = Screens.find(details, FormDialogFragment.class).requireView().findViewById(R.id.recyclerView);
        assertTrue(AppLauncher.waitUntil(() -> clickable(questions, "Tak") != null, 10_000));
        clickable(questions, "Tak").performClick();
        assertTrue(AppLauncher.waitUntil(() -> answers(entry) == 1, 5_000));
    }

    private static int answers(String entry) {
        try {
            return Backend.find("FormAnswerQuestions",
                    new JSONObject().put("formEntry", Backend.pointer("FormAnswerEntries", entry))).length();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The enabled, clickable answer with this text in the question list, scrolled to the newest row as the app does. */
    private static View clickable(RecyclerView list, String text) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return clickableIn(list, text);
    }

    private static View clickableIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isEnabled() && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickableIn(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The "save" of the active multiple-choice question: the one next to enabled answers. */
    private static View activeSave(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean activeAnswers = false;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof CheckedTextView && child.isEnabled() && child.hasOnClickListeners()) activeAnswers = true;
            }
            View save = group.findViewById(R.id.save);
            if (activeAnswers && save != null && save.hasOnClickListeners()) return save;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = activeSave(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SeekBar activeSeekBar(View view) {
        if (view instanceof SeekBar && view.isEnabled()) return (SeekBar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SeekBar found = activeSeekBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
