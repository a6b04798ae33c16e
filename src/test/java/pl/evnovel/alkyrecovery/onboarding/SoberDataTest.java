package pl.evnovel.alkyrecovery.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.parse.ParseUser;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.DoYouKnowActivity;
import pl.evnovel.alkyrecovery.IntroActivity1;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SoberDataActivity;
import pl.evnovel.alkyrecovery.fragment.SoberDataFragment;
import pl.evnovel.alkyrecovery.fragment.do_you_know.DoYouKnowFragment;
import pl.evnovel.alkyrecovery.fragment.do_you_know.MotivatedFragment;

/** Job 8: sober date and daily spending, then "did you know" and the motivation screen. */
@RunWith(RobolectricTestRunner.class)
public class SoberDataTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private static SoberDataFragment start(AppLauncher launcher, String name) throws Exception {
        ParseUser.logIn(name, Backend.PASSWORD);
        Activity last = launcher.launch();
        assertEquals(SoberDataActivity.class, last.getClass());
        return (SoberDataFragment) ((FragmentActivity) last).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void pickDate(SoberDataFragment fragment, Calendar day) throws Exception {
        fragment.requireView().findViewById(R.id.soberFromPicker).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.waitUntil(() -> false, 100);
    }

    /**
     * The text a TextSwitcher shows. Robolectric's ShadowViewAnimator keeps its own displayed index, apart from
     * the one TextSwitcher.setText writes through (getNextView), so the texts of both children are returned.
     */
    private static String text(android.widget.TextSwitcher switcher) {
        return ((TextView) switcher.getChildAt(0)).getText() + "|" + ((TextView) switcher.getChildAt(1)).getText();
    }

    private static void runAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void spendingAndDateAreSavedThenDidYouKnowAndMotivationLeadToTheMainScreen() throws Exception {
        String name = OnboardingUsers.create(new Date(), true, -1, 0);
        AppLauncher launcher = new AppLauncher();
        SoberDataFragment fragment = start(launcher, name);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -30);
        pickDate(fragment, day);
        ((TextView) fragment.requireView().findViewById(R.id.spendingInput)).setText("55");
        fragment.requireView().findViewById(R.id.nextButton).performClick();

        Intent next = AppLauncher.waitForNextActivity(app, 15_000);
        assertNotNull("saving goes on to \"did you know\"", next);
        assertEquals(DoYouKnowActivity.class.getName(), next.getComponent().getClassName());
        JSONObject user = OnboardingUsers.userRow(name);
        JSONObject privateData = Backend.get("PrivateData", user.getJSONObject("privateData").getString("objectId"));
        assertEquals(55, privateData.getInt("alcoholExpenses"));
        assertEquals(1, privateData.getInt("dataVersion"));
        Calendar saved = Calendar.getInstance();
        saved.setTime(Date.from(java.time.Instant.parse(user.getJSONObject("soberDate").getString("iso"))));
        assertEquals(day.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR));

        FragmentActivity doYouKnow = (FragmentActivity) launcher.start(next);
        DoYouKnowFragment slider = (DoYouKnowFragment) doYouKnow.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(text(slider.binding.seekBarLabelSwitcher).contains(doYouKnow.getString(R.string.do_you_know_month)));
        slider.binding.seekBar.setProgress(50);
        AppLauncher.waitUntil(() -> false, 100);
        assertTrue(text(slider.binding.seekBarLabelSwitcher).contains(doYouKnow.getString(R.string.do_you_know_year)));
        assertTrue(text(slider.binding.descriptionSwitcher).contains(doYouKnow.getString(R.string.do_you_know_holidays)));
        slider.binding.seekBar.setProgress(90);
        AppLauncher.waitUntil(() -> false, 100);
        assertTrue(text(slider.binding.descriptionSwitcher).contains(doYouKnow.getString(R.string.do_you_know_car)));

        slider.binding.next.performClick();
        AppLauncher.waitUntil(() -> false, 100);
        MotivatedFragment motivated = (MotivatedFragment) doYouKnow.getSupportFragmentManager().findFragmentById(R.id.container);
        runAnimations();
        motivated.binding.letsStart.performClick();
        runAnimations();
        next = AppLauncher.waitForNextActivity(app, 5_000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptySpendingIsRefusedAndAFutureDateCannotBePicked() throws Exception {
        String name = OnboardingUsers.create(new Date(), true, -1, 0);
        SoberDataFragment fragment = start(new AppLauncher(), name);
        TextView spending = fragment.requireView().findViewById(R.id.spendingInput);
        assertEquals("", spending.getText().toString());
        fragment.requireView().findViewById(R.id.nextButton).performClick();
        AppLauncher.waitUntil(() -> false, 500);
        assertEquals(fragment.getString(R.string.error_empty_field), String.valueOf(spending.getError()));
        assertNull(shadowOf(app).getNextStartedActivity());

        // only digits can be typed
        spending.setText("-12,5");
        assertEquals("125", spending.getText().toString());

        // the calendar offers no day after today
        fragment.requireView().findViewById(R.id.soberFromPicker).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.getDatePicker().getMaxDate() > System.currentTimeMillis());
    }

    @Test
    public void withNobodyLoggedInTheMotivationScreenLeadsToTheIntro() throws Exception {
        AppLauncher launcher = new AppLauncher();
        FragmentActivity doYouKnow = (FragmentActivity) launcher.start(DoYouKnowActivity.Companion.intent(app));
        ((DoYouKnowFragment) doYouKnow.getSupportFragmentManager().findFragmentById(R.id.container)).binding.next.performClick();
        AppLauncher.waitUntil(() -> false, 100);
        MotivatedFragment motivated = (MotivatedFragment) doYouKnow.getSupportFragmentManager().findFragmentById(R.id.container);
        runAnimations();
        motivated.binding.letsStart.performClick();
        runAnimations();
        Intent next = AppLauncher.waitForNextActivity(app, 5_000);
        assertNotNull(next);
        assertEquals(IntroActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
