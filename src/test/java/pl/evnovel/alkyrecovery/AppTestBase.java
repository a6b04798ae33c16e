package pl.evnovel.alkyrecovery;

import com.parse.ParseTestReset;

import android.Manifest;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Each test gets a new Application, which starts Koin and Parse again: the last ones are
 * stopped here.
 */
public abstract class AppTestBase {
    /** The manifest's normal permissions, which a device grants at install and Robolectric does not. */
    @Before
    public void grantNormalPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK);
    }

    @After
    public void stopApp() {
        try {
            ParseTestReset.reset();
        } finally {
            GlobalContext.INSTANCE.stop();
        }
    }
}
