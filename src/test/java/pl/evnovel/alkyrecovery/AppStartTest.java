package pl.evnovel.alkyrecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app's start with nobody logged in: splash, then the first intro screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void startWithNoUserLandsOnTheIntro() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlkoApplication);
        AppLauncher launcher = new AppLauncher();
        Activity last = launcher.launch();
        assertEquals(SplashScreenActivity.class, launcher.visited.get(0).getClass());
        assertEquals(IntroActivity1.class, last.getClass());
        assertTrue(AppLauncher.screenshot(last, "start-" + BuildConfig.CLIENT_TYPE).length() > 0);
    }
}
