/*
 * Sends app log messages and exceptions to Crashlytics through static helpers that Java can call.
 */
package pl.evnovel.alkyrecovery.utils

import com.crashlytics.android.Crashlytics
import com.google.firebase.auth.FirebaseAuthException
import timber.log.Timber

class CrashlyticsLogger {
    companion object {

        @JvmStatic
        fun log(message: String?) {
            // A null message is sent as an empty string.
            Crashlytics.log(message ?: "")
        }

        @JvmStatic
        fun log(throwable: Throwable) {
            log(throwable, "")
        }

        @JvmStatic
        fun log(throwable: Throwable, message: String) {
            Timber.tag(TAG).e(message)
            throwable.printStackTrace()
            Crashlytics.log(message)
            // For a FirebaseAuthException, the auth error code is logged as a separate line before
            // logException records the throwable.
            if (throwable is FirebaseAuthException) Crashlytics.log("FirebaseAuthException error code - ${throwable.errorCode}")
            Crashlytics.logException(throwable)
        }

        val TAG: String = CrashlyticsLogger::class.java.simpleName

    }
}
