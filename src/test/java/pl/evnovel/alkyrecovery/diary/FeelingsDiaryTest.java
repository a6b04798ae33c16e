package pl.evnovel.alkyrecovery.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mikepenz.fastadapter.FastAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.feeling.ChooseFeelingFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.ChooseSituationFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.FeelingSingleDayFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.FeelingsMonthSummaryFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.FeelingsSummaryFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.FeelingsWeekSummaryFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.MainFeelingDiaryFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.PreviewFeelingFragment;
import pl.evnovel.alkyrecovery.utils.items.FeelingItem;
import pl.evnovel.alkyrecovery.utils.items.SituationItem;

/** Job 11: the feelings diary on MainActivity's tab 1, against the local back end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp") // a tall phone: the feeling step lists its feelings below a large slider
public class FeelingsDiaryTest extends AppTestBase {

    private static final String[] MONTHS = {"styczeń", "luty", "marzec", "kwiecień", "maj", "czerwiec",
            "lipiec", "sierpień", "wrzesień", "październik", "listopad", "grudzień"};

    @Test
    public void newEntryIsSavedAndShownInTheDiaryAndInItsDay() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        MainActivity main = DiaryUsers.startApp(user);
        DiaryScreens.tapTab(main, MainActivity.TAB_FEELINGS);
        MainFeelingDiaryFragment diary = DiaryScreens.waitForShown(main, MainFeelingDiaryFragment.class);
        diary.requireView().findViewById(R.id.addFeeling).performClick();

        // step 1: the time of the entry, then the situation
        ChooseSituationFragment situationStep = DiaryScreens.waitForShown(main, ChooseSituationFragment.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a time picker opens first: " + dialog, dialog instanceof TimePickerDialog && dialog.isShowing());
        ((TimePickerDialog) dialog).updateTime(0, 5);
        ((TimePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView situations = situationStep.requireView().findViewById(R.id.situationList);
        View next = situationStep.requireView().findViewById(R.id.next);
        assertTrue(DiaryScreens.waitForRows(situations, 5) >= 5);
        assertEquals("no going on before a situation is chosen", View.GONE, next.getVisibility());
        int home = position(situations, "Dom");
        DiaryScreens.clickRow(situations, home);
        assertEquals(View.VISIBLE, next.getVisibility());
        DiaryScreens.clickRow(situations, home);
        assertEquals("unchoosing the situation hides the way on again", View.GONE, next.getVisibility());
        DiaryScreens.clickRow(situations, home);
        next.performClick();

        // step 2: the first emotion is chosen already; pick one of its feelings
        ChooseFeelingFragment feelingStep = DiaryScreens.waitForShown(main, ChooseFeelingFragment.class);
        TextView emotionLabel = feelingStep.requireView().findViewById(R.id.selectedFeelingLabel);
        RecyclerView feelings = feelingStep.requireView().findViewById(R.id.feelings_list);
        AppLauncher.waitUntil(() -> emotionLabel.getText().length() > 0, 10_000);
        assertTrue(DiaryScreens.waitForRows(feelings, 1) >= 1);
        String emotion = emotionLabel.getText().toString();
        @SuppressWarnings("unchecked")
        FeelingItem extra = ((FastAdapter<FeelingItem>) feelings.getAdapter()).getItem(0);
        DiaryScreens.clickRow(feelings, 0);
        feelingStep.requireView().findViewById(R.id.next).performClick();

        // step 3: preview, description, save
        PreviewFeelingFragment preview = DiaryScreens.waitForShown(main, PreviewFeelingFragment.class);
        AppLauncher.waitUntil(() -> false, 300);
        TextView emotionValue = preview.requireView().findViewById(R.id.emotionValue);
        assertEquals(emotion + " (" + extra.getFeeling().getName() + ")", emotionValue.getText().toString());
        assertEquals("Dom", ((TextView) preview.requireView().findViewById(R.id.situationValue)).getText().toString());
        ((EditText) preview.requireView().findViewById(R.id.descriptionInput)).setText("Rozmowa z siostrą przy kolacji");
        View save = preview.requireView().findViewById(R.id.save);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();

        JSONObject where = new JSONObject().put("user", Backend.pointer("_User", user.id));
        JSONArray[] rows = new JSONArray[1];
        assertTrue("the entry reaches the server", AppLauncher.waitUntil(() -> {
            try {
                rows[0] = Backend.find("FeelingsDiaryEntries", where);
                return rows[0].length() > 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000));
        assertEquals(1, rows[0].length());
        JSONObject row = rows[0].getJSONObject(0);
        assertEquals("Rozmowa z siostrą przy kolacji", row.getString("description"));
        assertEquals(DiaryUsers.dictionaryId("FeelingsDiarySituationDictionary", "name", "Dom"),
                row.getJSONObject("situation").getString("objectId"));
        assertEquals(DiaryUsers.dictionaryId("FeelingsDiaryEmotionDictionary", "name", emotion),
                row.getJSONObject("emotion").getString("objectId"));
        assertEquals(extra.getFeeling().getObjectId(), row.getJSONArray("additionalEmotions").getString(0));
        // saved, the preview is read-only: the save button goes
        AppLauncher.waitUntil(() -> save.getVisibility() != View.VISIBLE, 5_000);
        assertTrue(save.getVisibility() != View.VISIBLE);

        // closing goes back to the diary, whose week list now holds the entry
        preview.requireView().findViewById(R.id.close).performClick();
        diary = DiaryScreens.waitForShown(main, MainFeelingDiaryFragment.class);
        RecyclerView week = diary.requireView().findViewById(R.id.feelingsList);
        assertEquals(1, DiaryScreens.waitForRows(week, 1));
        assertEquals(View.VISIBLE, week.getVisibility());
        assertEquals("no empty state beside it", View.GONE, diary.requireView().findViewById(R.id.noEntriesTitle).getVisibility());

        // the day view: summary -> month -> today's tile
        shadowOf(main).clickMenuItem(R.id.action_summary);
        FeelingsSummaryFragment summary = DiaryScreens.waitForShown(main, FeelingsSummaryFragment.class);
        ((TabLayout) summary.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        FeelingsMonthSummaryFragment month = DiaryScreens.waitForChild(summary, FeelingsMonthSummaryFragment.class);
        Calendar today = Calendar.getInstance();
        DiaryScreens.byDescription(month.requireView().findViewById(R.id.calendarView), describe(today)).performClick();
        FeelingSingleDayFragment day = DiaryScreens.waitForShown(main, FeelingSingleDayFragment.class);
        RecyclerView dayList = day.requireView().findViewById(R.id.feelingsList);
        assertEquals(1, DiaryScreens.waitForRows(dayList, 1));
        AppLauncher.screenshot(main, "feelings-day");
    }

    /**
     * The summary's week page lists this week's entries and its month calendar marks the days of
     * this month's entries only; entries of other users or periods are not counted.
     */
    @Test
    public void summaryPagesCountTheEntriesOfTheirPeriod() throws Exception {
        DiaryUsers.User user = DiaryUsers.create();
        DiaryUsers.User other = DiaryUsers.create();
        String calm = DiaryUsers.dictionaryId("FeelingsDiaryEmotionDictionary", "name", "Spokój");
        String work = DiaryUsers.dictionaryId("FeelingsDiarySituationDictionary", "name", "Praca");
        Calendar now = Calendar.getInstance();
        Calendar monday = (Calendar) now.clone();
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        Date today = DiaryUsers.daysAgo(0, 0);
        Date mondayMorning = monday.getTime();
        Date lastYear = DiaryUsers.daysAgo(400, 12);
        entry(user, today, calm, work);
        entry(user, mondayMorning, calm, work);
        entry(user, lastYear, calm, work);
        entry(other, today, calm, work);
        // a day of this month before this week, when there is one
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 9);
        boolean earlierThisMonth = first.getTime().before(mondayMorning);
        if (earlierThisMonth) entry(user, first.getTime(), calm, work);
        boolean mondayThisMonth = monday.get(Calendar.MONTH) == now.get(Calendar.MONTH);
        boolean sameDay = monday.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);

        MainActivity main = DiaryUsers.startApp(user);
        DiaryScreens.tapTab(main, MainActivity.TAB_FEELINGS);
        DiaryScreens.waitForShown(main, MainFeelingDiaryFragment.class);
        shadowOf(main).clickMenuItem(R.id.action_summary);
        FeelingsSummaryFragment summary = DiaryScreens.waitForShown(main, FeelingsSummaryFragment.class);

        FeelingsWeekSummaryFragment week = DiaryScreens.waitForChild(summary, FeelingsWeekSummaryFragment.class);
        RecyclerView weekList = week.requireView().findViewById(R.id.feelingsList);
        assertEquals("this week's entries", 2, DiaryScreens.waitForRows(weekList, 2));
        assertEquals("no empty state beside them", View.GONE, week.requireView().findViewById(R.id.noEntriesTitle).getVisibility());

        ((TabLayout) summary.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        FeelingsMonthSummaryFragment month = DiaryScreens.waitForChild(summary, FeelingsMonthSummaryFragment.class);
        View calendar = month.requireView().findViewById(R.id.calendarView);
        AppLauncher.waitUntil(() -> marked(calendar, now), 10_000);
        assertTrue("today is marked", marked(calendar, now));
        if (mondayThisMonth && !sameDay) assertTrue("Monday is marked", marked(calendar, monday));
        if (earlierThisMonth) assertTrue("the 1st is marked", marked(calendar, first));
        int expected = 1 + (mondayThisMonth && !sameDay ? 1 : 0) + (earlierThisMonth ? 1 : 0);
        int markedDays = 0;
        Calendar day = (Calendar) now.clone();
        for (int d = 1; d <= now.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            if (marked(calendar, day)) markedDays++;
        }
        assertEquals("days of this month with entries", expected, markedDays);
    }

    private static void entry(DiaryUsers.User user, Date date, String emotion, String situation) throws Exception {
        DiaryUsers.createOwned("FeelingsDiaryEntries", user, date, new JSONObject()
                .put("emotion", Backend.pointer("FeelingsDiaryEmotionDictionary", emotion))
                .put("situation", Backend.pointer("FeelingsDiarySituationDictionary", situation))
                .put("additionalEmotions", new JSONArray()).put("description", "wpis testowy"));
    }

    private static boolean marked(View calendar, Calendar day) {
        // a day with entries gets the diary's circle spans on its number
        CharSequence text = ((TextView) DiaryScreens.byDescription(calendar, describe(day))).getText();
        return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), Object.class).length > 0;
    }

    private static String describe(Calendar day) {
        return day.get(Calendar.DAY_OF_MONTH) + " " + MONTHS[day.get(Calendar.MONTH)] + " " + day.get(Calendar.YEAR);
    }

    @SuppressWarnings("unchecked")
    private static int position(RecyclerView list, String situationName) {
        FastAdapter<SituationItem> adapter = (FastAdapter<SituationItem>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (situationName.equals(adapter.getItem(i).getSituation().getName())) return i;
        }
        throw new AssertionError("no situation " + situationName);
    }
}
