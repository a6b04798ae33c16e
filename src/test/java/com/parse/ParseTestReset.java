package com.parse;

/** Lets a test end the Parse SDK's process-wide state, so the next test's Application can start it again. */
public final class ParseTestReset {
    private ParseTestReset() {}

    public static void reset() {
        ParseUser.logOut();
        // the command cache of a test that never went offline has no notifier to stop
        Parse.eventuallyQueue = null;
        Parse.destroy();
        Parse.disableLocalDatastore();
    }
}
