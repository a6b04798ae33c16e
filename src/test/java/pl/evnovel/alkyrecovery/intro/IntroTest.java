package pl.evnovel.alkyrecovery.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.AppTestBase;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.Globals;
import pl.evnovel.alkyrecovery.IntroActivity1;
import pl.evnovel.alkyrecovery.IntroActivity2;
import pl.evnovel.alkyrecovery.IntroActivity3;
import pl.evnovel.alkyrecovery.IntroActivity4;
import pl.evnovel.alkyrecovery.IntroCMDActivity3;
import pl.evnovel.alkyrecovery.IntroCMDActivity4;
import pl.evnovel.alkyrecovery.IntroCMDActivity5;
import pl.evnovel.alkyrecovery.KnowledgeBaseActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.RegisterActivity;
import pl.evnovel.alkyrecovery.ShareAppActivity;

/** Jobs 2 and 27: a new user's way through the intro screens, the knowledge base and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest extends AppTestBase {
    private final AppLauncher launcher = new AppLauncher();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void guardNetwork() {
        NoOutsideNetwork.install();
    }

    /** Clicks the view and returns the intent that the click started. */
    private Intent click(Activity activity, int viewId) throws Exception {
        activity.findViewById(viewId).performClick();
        Intent next = AppLauncher.waitForNextActivity(app, 5_000);
        assertNotNull("nothing started by the click", next);
        return next;
    }

    private Activity open(Activity activity, int viewId, Class<?> expected) throws Exception {
        Intent next = click(activity, viewId);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launcher.start(next);
    }

    private Activity introStart() throws Exception {
        Activity intro1 = launcher.launch();
        assertEquals(IntroActivity1.class, intro1.getClass());
        return open(intro1, R.id.startButton, IntroActivity2.class);
    }

    private void assertSharesTheAppLink(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Globals.INSTANCE.getSHARE_APP_LINK(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void hh24IntroLeadsToTheTherapistPanelAndToRegistration() throws Exception {
        assumeTrue(BuildConfig.CLIENT_TYPE == ClientType.HH24);
        Activity intro3 = open(introStart(), R.id.nextButton, IntroActivity3.class);

        Intent browser = click(intro3, R.id.wantToHelpTherapistButton);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/panel-terapeuty/", browser.getDataString());

        Activity intro4 = open(intro3, R.id.helpForMyselfButton, IntroActivity4.class);
        open(intro4, R.id.next, RegisterActivity.class);
    }

    @Test
    public void helpingSomeoneReadsTheKnowledgeBaseAndSharesTheApp() throws Exception {
        assumeTrue(BuildConfig.CLIENT_TYPE == ClientType.HH24);
        Activity intro3 = open(introStart(), R.id.nextButton, IntroActivity3.class);
        Activity knowledge = open(intro3, R.id.helpForSomeoneButton, KnowledgeBaseActivity.class);

        int pages = app.getResources().getStringArray(R.array.knowledge_base).length;
        TextView text = knowledge.findViewById(R.id.pageText);
        ImageView image = knowledge.findViewById(R.id.image);
        assertTrue("the page's picture shows", AppLauncher.waitUntil(() -> image.getDrawable() != null, 5_000));
        String first = text.getText().toString();
        knowledge.findViewById(R.id.nextButton).performClick();
        AppLauncher.waitUntil(() -> !first.equals(text.getText().toString()), 2_000);
        assertNotEquals(first, text.getText().toString());
        for (int page = 1; page < pages - 1; page++) {
            knowledge.findViewById(R.id.nextButton).performClick();
        }
        Activity share = open(knowledge, R.id.nextButton, ShareAppActivity.class);
        assertTrue(knowledge.isFinishing());

        assertSharesTheAppLink(click(share, R.id.share));
    }

    @Test
    public void cmdIntroOffersRegistrationAndSharing() throws Exception {
        assumeTrue(BuildConfig.CLIENT_TYPE == ClientType.CMD);
        Activity cmd3 = open(introStart(), R.id.nextButton, IntroCMDActivity3.class);
        Activity cmd4 = open(cmd3, R.id.nextButton, IntroCMDActivity4.class);
        Activity cmd5 = open(cmd4, R.id.nextButton, IntroCMDActivity5.class);

        assertSharesTheAppLink(click(cmd5, R.id.share));
        open(cmd5, R.id.start, RegisterActivity.class);
    }
}
