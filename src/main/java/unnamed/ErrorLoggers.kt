package unnamed

import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

/*
 * onError handlers for subscribeBy: each logs the failure to Crashlytics; the subscription ends
 * with the error.
 */

/** Any failure, logged without a message (NewsfeedListViewModel: removing a reaction). */
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = CrashlyticsLogger.log(t)
}

/** DialogSettingsViewModel: the group admin could not be changed. */
object AdminChangeErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = CrashlyticsLogger.log(t, "error changing group admin")
}

/** DialogSettingsViewModel: the group members could not be loaded. */
object AuthorsErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = CrashlyticsLogger.log(t, "error loading group authors")
}

/** ProfileTherapistViewModel: the therapist's availability could not be loaded. */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = CrashlyticsLogger.log(t, "error loading therapist availability")
}
