package pl.evnovel.alkyrecovery;

import org.junit.After;
import org.koin.core.context.GlobalContext;

/** Each test gets a new Application, which starts Koin again: the last one is stopped here. */
public abstract class AppTestBase {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }
}
