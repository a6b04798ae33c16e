package pl.evnovel.alkyrecovery.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.BlockedPersonsActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SettingsActivity;
import pl.evnovel.alkyrecovery.SplashScreenActivity;
import pl.evnovel.alkyrecovery.fragment.settings.FAQFragment;
import pl.evnovel.alkyrecovery.fragment.settings.PasswordChangeFragment;
import pl.evnovel.alkyrecovery.fragment.settings.ProfileEditFragment;
import pl.evnovel.alkyrecovery.fragment.settings.PushesFragment;
import pl.evnovel.alkyrecovery.profile.FreshUser;

/** Settings (job 31), opened as the profile's settings icon opens them, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    public static FragmentActivity openSettings() throws Exception {
        AppLauncher launcher = new AppLauncher();
        launcher.launch();
        Application app = RuntimeEnvironment.getApplication();
        return (FragmentActivity) launcher.start(new Intent(app, SettingsActivity.class));
    }

    public static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the entry at the position of the settings list now shown. */
    public static void tapItem(FragmentActivity activity, int position) throws Exception {
        RecyclerView list = current(activity).requireView().findViewById(R.id.recyclerView);
        assertTrue(AppLauncher.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 5_000));
        list.scrollToPosition(position);
        assertTrue(AppLauncher.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppLauncher.waitUntil(() -> false, 200);
    }

    interface Check {
        boolean holds() throws Exception;
    }

    static void check(Check condition, String what) throws Exception {
        assertTrue(what, AppLauncher.waitUntil(() -> {
            try {
                return condition.holds();
            } catch (Exception e) {
                return false;
            }
        }, 10_000));
    }

    static JSONObject row(String className, String id) {
        try {
            return Backend.get(className, id);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pushSwitchesAndReminderTimesAreSaved() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        FragmentActivity settings = openSettings();
        tapItem(settings, 1);
        Fragment pushes = current(settings);
        assertTrue(pushes instanceof PushesFragment);
        View view = pushes.requireView();
        view.findViewById(R.id.reminderTimeEvening).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(22, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the general push switch off turns its topics off too
        view.findViewById(R.id.pushGeneral).findViewById(R.id.switchButton).performClick();
        AppLauncher.waitUntil(() -> false, 300);
        settings.getOnBackPressedDispatcher().onBackPressed();

        check(() -> row("UserData", user.userDataId).optInt("journalReminderTime") == 2230, "reminder time saved");
        JSONObject data = row("UserData", user.userDataId);
        assertFalse(data.getBoolean("pushPermissionJournal"));
        assertFalse(data.getBoolean("pushPermissionMessages"));
        assertEquals(900, data.getInt("journalReminderMorningTime"));
        assertFalse(settings.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("pushEnabled", true));
    }

    @Test
    public void countersChangeTheSoberDateAndTheDailySpending() throws Exception {
        FreshUser user = FreshUser.create(40, 20, null);
        FragmentActivity settings = openSettings();
        tapItem(settings, 3);
        tapItem(settings, 1);
        Dialog expenses = ShadowDialog.getLatestDialog();
        ((EditText) expenses.findViewById(R.id.expensesInput)).setText("55");
        expenses.findViewById(R.id.saveExpenses).performClick();
        check(() -> row("PrivateData", user.privateDataId).optInt("alcoholExpenses") == 55, "daily spending saved");

        tapItem(settings, 0);
        Dialog sober = ShadowDialog.getLatestDialog();
        sober.findViewById(R.id.resetCounter).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        long startOfToday = new org.joda.time.DateTime().withTimeAtStartOfDay().getMillis();
        check(() -> {
            JSONObject soberDate = row("_User", user.id).getJSONObject("soberDate");
            return new org.joda.time.DateTime(soberDate.getString("iso")).getMillis() == startOfToday;
        }, "sober date reset to today");
    }

    @Test
    public void yourDataRefusesATakenNicknameAndSavesAFreeOne() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        FragmentActivity settings = openSettings();
        tapItem(settings, 0);
        Fragment edit = current(settings);
        assertTrue(edit instanceof ProfileEditFragment);
        android.view.ViewGroup inputs = edit.requireView().findViewById(R.id.inputsLayout);
        View nickname = inputs.getChildAt(0);
        nickname.findViewById(R.id.disabledEditLabel).performClick();
        check(() -> nickname.findViewById(R.id.enabledLayout).getVisibility() == View.VISIBLE, "nickname editable");
        ((EditText) nickname.findViewById(R.id.enabledEditText)).setText("jan");
        nickname.findViewById(R.id.enabledSaveLabel).performClick();
        TextInputLayout nicknameInput = nickname.findViewById(R.id.enabledTextInputLayout);
        check(() -> nicknameInput.getError() != null, "taken nickname refused");
        assertEquals(user.name, row("_User", user.id).getString("username"));

        String free = Backend.uniqueName("h12n");
        ((EditText) nickname.findViewById(R.id.enabledEditText)).setText(free);
        nickname.findViewById(R.id.enabledSaveLabel).performClick();
        check(() -> free.equals(row("_User", user.id).getString("username")), "free nickname saved");

    }

    @Test
    public void yourDataRefusesABadEmail() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        FragmentActivity settings = openSettings();
        tapItem(settings, 0);
        android.view.ViewGroup inputs = current(settings).requireView().findViewById(R.id.inputsLayout);
        View email = inputs.getChildAt(1);
        email.findViewById(R.id.disabledEditLabel).performClick();
        check(() -> email.findViewById(R.id.enabledLayout).getVisibility() == View.VISIBLE, "e-mail editable");
        ((EditText) email.findViewById(R.id.enabledEditText)).setText("to-nie-jest-adres");
        email.findViewById(R.id.enabledSaveLabel).performClick();
        TextInputLayout emailInput = email.findViewById(R.id.enabledTextInputLayout);
        check(() -> emailInput.getError() != null, "bad e-mail refused");
        assertEquals(user.name + "@example.test", row("_User", user.id).getString("email"));
    }

    @Test
    public void passwordChangesOnlyAfterTheOldOneIsChecked() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        FragmentActivity settings = openSettings();
        tapItem(settings, 0);
        shadowOf(settings).clickMenuItem(R.id.editPassword);
        AppLauncher.waitUntil(() -> false, 200);
        Fragment change = current(settings);
        assertTrue(change instanceof PasswordChangeFragment);
        View view = change.requireView();
        ((EditText) view.findViewById(R.id.oldEditText)).setText("Zlehaslo999");
        ((EditText) view.findViewById(R.id.newEditText)).setText("NoweHaslo456");
        ((EditText) view.findViewById(R.id.newRepeatEditText)).setText("NoweHaslo456");
        ((EditText) view.findViewById(R.id.newRepeatEditText)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppLauncher.waitUntil(() -> false, 2_000);
        ParseUser.logOut();
        ParseUser.logIn(user.name, Backend.PASSWORD);

        ((EditText) view.findViewById(R.id.oldEditText)).setText(Backend.PASSWORD);
        ((EditText) view.findViewById(R.id.newRepeatEditText)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        check(() -> {
            try {
                Backend.request("GET", "login?username=" + user.name + "&password=NoweHaslo456", null);
                return true;
            } catch (Exception e) {
                return false;
            }
        }, "new password works");
    }

    @Test
    public void blockedPersonsFaqAndRegulationsOpen() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        String blockedData = Backend.create("UserData", new JSONObject().put("gender", "FEMALE"));
        String blockedId = Backend.createUser(new JSONObject().put("userType", "user").put("avatar", "avatar2")
                .put("userData", Backend.pointer("UserData", blockedData)));
        String record = Backend.create("IgnoredMessages", new JSONObject().put("ignored", Backend.pointer("_User", blockedId))
                .put("ignoredBy", Backend.pointer("_User", user.id)));
        FragmentActivity settings = openSettings();
        tapItem(settings, 5);
        Intent next = AppLauncher.waitForNextActivity(settings.getApplication(), 5_000);
        assertEquals(BlockedPersonsActivity.class.getName(), next.getComponent().getClassName());
        Activity blocked = new AppLauncher().start(next);
        RecyclerView list = firstList(blocked.getWindow().getDecorView());
        check(() -> list.getAdapter().getItemCount() == 1, "the blocked person listed");
        check(() -> list.findViewHolderForAdapterPosition(0) != null, "the blocked person shown");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        check(() -> {
            try {
                Backend.get("IgnoredMessages", record);
                return false;
            } catch (Exception e) {
                return true;
            }
        }, "unblocked on the server");

        tapItem(settings, 6);
        assertTrue(current(settings) instanceof FAQFragment);
        settings.getSupportFragmentManager().popBackStackImmediate();
        tapItem(settings, 2);
        tapItem(settings, 0);
        Intent terms = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().startsWith("http"));
    }

    @Test
    public void logOutReturnsToTheStartAndClearsTheSession() throws Exception {
        FreshUser.create(5, 20, null);
        FragmentActivity settings = openSettings();
        tapItem(settings, 7);
        Intent next = AppLauncher.waitForNextActivity(settings.getApplication(), 10_000);
        assertNotNull(next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ParseUser.getCurrentUser());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        FragmentActivity settings = openSettings();
        tapItem(settings, 0);
        current(settings).requireView().findViewById(R.id.removeAccount).performClick();
        AppLauncher.waitUntil(() -> false, 200);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = AppLauncher.waitForNextActivity(settings.getApplication(), 10_000);
        assertNotNull(next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        try {
            Backend.get("_User", user.id);
            fail("the user is still on the server");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("404"));
        }
    }
}
