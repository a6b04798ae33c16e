package pl.evnovel.alkyrecovery.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.Backend;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.NewTermsActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SplashScreenActivity;
import pl.evnovel.alkyrecovery.fragment.register.TermsFragment;

/** Job 6: terms re-acceptance from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NewTermsTest extends AppTestBase {

    private static Activity startAt(AppLauncher launcher, String name) throws Exception {
        ParseUser.logIn(name, Backend.PASSWORD);
        Activity last = launcher.launch();
        assertEquals(NewTermsActivity.class, last.getClass());
        return last;
    }

    /** Clicks the link of the text with this key as BetterLinkMovementMethod does; returns the address opened. */
    private static String clickLink(Activity terms, String key) throws Exception {
        TextView content = terms.findViewById(R.id.content);
        for (URLSpan span : ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class)) {
            if (!span.getURL().equals(key)) continue;
            ReflectionHelpers.callInstanceMethod(BetterLinkMovementMethod.class, content.getMovementMethod(), "dispatchUrlClick",
                    ReflectionHelpers.ClassParameter.from(TextView.class, content),
                    ReflectionHelpers.ClassParameter.from(ClickableSpan.class, span));
            Intent view = AppLauncher.waitForNextActivity(RuntimeEnvironment.getApplication(), 1_000);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            return view.getDataString();
        }
        throw new AssertionError("no link " + key);
    }

    @Test
    public void acceptingTheTermsStoresTheDateAndRoutesOn() throws Exception {
        String name = OnboardingUsers.create(null, true, 40, 1);
        AppLauncher launcher = new AppLauncher();
        Activity terms = startAt(launcher, name);
        // the two links of the text open the terms and the privacy policy
        assertEquals(TermsFragment.TermsType.TERMS.getUrl(), clickLink(terms, "terms"));
        assertEquals(TermsFragment.TermsType.PRIVACY_POLICY.getUrl(), clickLink(terms, "pp"));

        terms.findViewById(R.id.acceptButton).performClick();
        Intent next = AppLauncher.waitForNextActivity(RuntimeEnvironment.getApplication(), 10_000);
        assertNotNull("accepting routes on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        JSONObject userData = Backend.get("UserData", OnboardingUsers.userRow(name).getJSONObject("userData").getString("objectId"));
        assertTrue(userData.has("termsAcceptDate"));
    }

    @Test
    public void deletingTheAccountRemovesItAndReturnsToTheStart() throws Exception {
        String name = OnboardingUsers.create(null, true, 40, 1);
        Activity terms = startAt(new AppLauncher(), name);

        terms.findViewById(R.id.deleteAccountButton).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // cancelling keeps the account
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        AppLauncher.waitUntil(() -> false, 500);
        assertNotNull(OnboardingUsers.userId(name));

        terms.findViewById(R.id.deleteAccountButton).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = AppLauncher.waitForNextActivity(RuntimeEnvironment.getApplication(), 10_000);
        assertNotNull(next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertNull(OnboardingUsers.userId(name));
        assertNull(ParseUser.getCurrentUser());
    }
}
