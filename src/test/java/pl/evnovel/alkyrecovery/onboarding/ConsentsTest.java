package pl.evnovel.alkyrecovery.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.parse.ParseUser;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.NewTermsAndCondActivity;

/** Job 6: the consent switches of NewTermsAndCondActivity in its three modes. */
@RunWith(RobolectricTestRunner.class)
public class ConsentsTest extends AppTestBase {

    /** The user starts the app (which loads their data), then the consents screen opens in this mode. */
    private static NewTermsAndCondActivity open(String name, Intent intent) throws Exception {
        ParseUser.logIn(name, Backend.PASSWORD);
        AppLauncher launcher = new AppLauncher();
        launcher.launch();
        return (NewTermsAndCondActivity) launcher.start(intent);
    }

    private static NewTermsAndCondActivity open(String name, String mode) throws Exception {
        return open(name, new Intent(RuntimeEnvironment.getApplication(), NewTermsAndCondActivity.class).putExtra(mode, true));
    }

    @Test
    public void cardModeSavesTheSwitchesToTheUserAndThePushAndEmailFlags() throws Exception {
        String name = OnboardingUsers.create(new Date(), true, 40, 1);
        NewTermsAndCondActivity screen = open(name, NewTermsAndCondActivity.FROM_CARD);
        SharedPreferences settings = screen.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        assertEquals(View.VISIBLE, screen.save.getVisibility());
        assertEquals(View.VISIBLE, screen.notRequiredAgreements.getVisibility());

        screen.communicationAgreement.setChecked(false);
        assertFalse(settings.getBoolean("pushEnabled", true));
        assertFalse(settings.getBoolean("emailEnabled", true));
        screen.communicationAgreement.setChecked(true);
        // push follows the journal push permission, e-mail stays off with no e-mail permission
        assertTrue(settings.getBoolean("pushEnabled", false));
        assertFalse(settings.getBoolean("emailEnabled", true));
        screen.statsAgreement.setChecked(false);
        screen.profilingAgreement.setChecked(false);

        screen.save.performClick();
        assertTrue(AppLauncher.waitUntil(screen::isFinishing, 10_000));
        JSONObject row = OnboardingUsers.userRow(name);
        assertFalse(row.getBoolean("statsAgreement"));
        assertFalse(row.getBoolean("profilingAgreement"));
        assertTrue(row.getBoolean("communicationAgreement"));
        assertTrue(row.getBoolean("analyticsAgreement"));
    }

    @Test
    public void popupModeWithoutTheRequiredConsentOffersNoSaveAndIgnoresBack() throws Exception {
        String name = OnboardingUsers.create(new Date(), true, 40, 1,
                new JSONObject().put("dataProcessingAgreement", false));
        NewTermsAndCondActivity screen = open(name, NewTermsAndCondActivity.FROM_POPUP);
        assertEquals(View.GONE, screen.save.getVisibility());
        assertEquals(View.VISIBLE, screen.saveInactive.getVisibility());
        assertEquals(View.GONE, screen.notRequiredAgreements.getVisibility());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        screen.dataProcessingAgreement.setChecked(true);
        assertEquals(View.VISIBLE, screen.save.getVisibility());
        assertEquals(View.GONE, screen.saveInactive.getVisibility());
        screen.save.performClick();
        assertTrue(AppLauncher.waitUntil(screen::isFinishing, 10_000));
        assertTrue(OnboardingUsers.userRow(name).getBoolean("dataProcessingAgreement"));
    }

    @Test
    public void settingsModeOnlyShowsTheTerms() throws Exception {
        String name = OnboardingUsers.create(new Date(), true, 40, 1);
        NewTermsAndCondActivity screen = open(name, NewTermsAndCondActivity.getIntentFromSettings(RuntimeEnvironment.getApplication()));
        assertEquals(View.GONE, screen.dataProcessingAgreementLayout.getVisibility());
        assertEquals(View.GONE, screen.deleteAccount.getVisibility());
        assertEquals(View.GONE, screen.save.getVisibility());
        assertEquals(View.GONE, screen.saveInactive.getVisibility());
        assertEquals(View.GONE, screen.notRequiredAgreements.getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
