package pl.evnovel.alkyrecovery.passive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.settings.PassiveDataFragment;
import pl.evnovel.alkyrecovery.profile.FreshUser;
import pl.evnovel.alkyrecovery.settings.SettingsTest;
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitResolver;

/** Passive statistics (job 30): consent on the dashboard or the settings' passive-data page, collectors, upload. */
@RunWith(RobolectricTestRunner.class)
public class PassiveStatisticsTest extends AppTestBase {

    private static FragmentActivity openPassiveDataPage() throws Exception {
        FragmentActivity settings = SettingsTest.openSettings();
        SettingsTest.tapItem(settings, 2);
        SettingsTest.tapItem(settings, 2);
        assertTrue(SettingsTest.current(settings) instanceof PassiveDataFragment);
        return settings;
    }

    private static void toggle(FragmentActivity settings, int switchId) throws Exception {
        SettingsTest.current(settings).requireView().findViewById(switchId).findViewById(R.id.switchButton).performClick();
        AppLauncher.waitUntil(() -> false, 200);
    }

    private static void call(Application app, String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+48221001001");
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 60f, 0));
    }

    private static JSONArray uploads(FreshUser user) throws Exception {
        return Backend.find("PassiveData", new JSONObject().put("userId", user.id));
    }

    @Test
    public void withConsentTheCountsGatherAndTheWorkerUploadsThem() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        FragmentActivity settings = openPassiveDataPage();
        toggle(settings, R.id.passiveDataPermission);
        toggle(settings, R.id.passiveDataCallLogPermission);
        SharedPreferences prefs = app.getSharedPreferences("PASSIVE_DATA_PREFS", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("PASSIVE_STATISTIC_GRANTED", false));
        assertTrue(prefs.getBoolean("PASSIVE_STATISTIC_CALL_LOG_GRANTED", false));
        // whatever the first upload took, the next one comes 15 minutes later
        AppLauncher.waitUntil(() -> {
            try {
                return uploads(user).length() >= 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 5_000);
        int before = uploads(user).length();

        call(app, TelephonyManager.EXTRA_STATE_RINGING);
        call(app, TelephonyManager.EXTRA_STATE_OFFHOOK);
        call(app, TelephonyManager.EXTRA_STATE_IDLE);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        touch(settings);
        touch(settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getAll().toString(), String.valueOf(prefs.getAll().get("CALL_EVENTS")).contains("incoming"));
        assertFalse(prefs.getBoolean("SCREEN_POWER_STATE", true));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue("uploaded", AppLauncher.waitUntil(() -> {
            try {
                return uploads(user).length() > before;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000));
        JSONObject row = uploads(user).getJSONObject(0);
        assertEquals(user.name, row.getString("userName"));
        assertTrue(row.toString(), row.get("phoneEvents").toString().contains("incoming"));
        assertTrue(row.toString(), row.get("touchEvents").toString().contains("[40.0;60.0;0;0]"));
        assertFalse(row.getBoolean("screenState"));
        // no fitness data on this machine
        assertEquals(0, row.getInt("steps"));
        // what was sent is cleared
        assertTrue(AppLauncher.waitUntil(() -> !String.valueOf(prefs.getAll().get("CALL_EVENTS")).contains("incoming"), 5_000));
    }

    /**
     * Google Fit installed and signed in with the step scope, as Play services leave it on a
     * device; the phone and location permissions held: the dashboard's chain takes them as consent.
     */
    @Test
    public void consentOnTheDashboardStartsTheUploadWithoutTheSettings() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        PackageInfo fit = new PackageInfo();
        fit.packageName = GoogleFitResolver.GOOGLE_FIT_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(fit);
        FitnessOptions steps = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build();
        // an account granted the step scope, kept where play-services-auth's sign-in screen leaves it (zzp)
        JSONObject account = new JSONObject().put("obfuscatedIdentifier", "fit").put("expirationTime", String.valueOf(Long.MAX_VALUE / 2))
                .put("grantedScopes", new JSONArray().put(steps.getImpliedScopes().get(0).getScopeUri()));
        zzp.zzd(app).zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.zaa(account.toString()));

        new AppLauncher().launch();
        SharedPreferences prefs = app.getSharedPreferences("PASSIVE_DATA_PREFS", Context.MODE_PRIVATE);
        assertTrue("consent", AppLauncher.waitUntil(() -> prefs.getBoolean("PASSIVE_STATISTIC_GRANTED", false), 5_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue("uploaded", AppLauncher.waitUntil(() -> {
            try {
                return uploads(user).length() > 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 10_000));
        zzp.zzd(app).clear();
    }

    @Test
    public void withoutConsentNoCallsAreGatheredAndNothingIsUploaded() throws Exception {
        FreshUser user = FreshUser.create(5, 20, null);
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity settings = openPassiveDataPage();
        // granted after the start: the dashboard's chain would take a granted permission as consent
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        call(app, TelephonyManager.EXTRA_STATE_RINGING);
        call(app, TelephonyManager.EXTRA_STATE_IDLE);
        SharedPreferences prefs = app.getSharedPreferences("PASSIVE_DATA_PREFS", Context.MODE_PRIVATE);
        assertFalse(String.valueOf(prefs.getAll().get("CALL_EVENTS")).contains("incoming"));

        // the step counter cannot be switched on without Google Fit: the page says it is missing
        toggle(settings, R.id.passiveDataFitPermission);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertFalse(prefs.getBoolean("PASSIVE_STATISTIC_FIT_GRANTED", false));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        AppLauncher.waitUntil(() -> false, 1_000);
        assertEquals(0, uploads(user).length());
    }
}
