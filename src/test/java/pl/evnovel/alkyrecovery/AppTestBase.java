package pl.evnovel.alkyrecovery;

import com.parse.ParseTestReset;

import org.junit.After;
import org.koin.core.context.GlobalContext;

/**
 * Each test gets a new Application, which starts Koin and Parse again: the last ones are
 * stopped here.
 */
public abstract class AppTestBase {
    @After
    public void stopApp() {
        try {
            ParseTestReset.reset();
        } finally {
            GlobalContext.INSTANCE.stop();
        }
    }
}
