package pl.evnovel.alkyrecovery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seeded, onboarded user whose session is cached: the start reads them from the local back end. */
@RunWith(RobolectricTestRunner.class)
public class SeededUserStartTest extends AppTestBase {

    @Test
    public void cachedSessionGoesPastTheSplashToTheMainScreen() throws Exception {
        ParseUser.logIn("jan", Backend.PASSWORD);
        AppLauncher launcher = new AppLauncher();
        Activity last = launcher.launch();
        assertEquals(MainActivity.class, launcher.visited.get(1).getClass());
        // the first start of the main screen shows what is new
        assertEquals(NewFeaturesOnboarding.class, last.getClass());
    }
}
