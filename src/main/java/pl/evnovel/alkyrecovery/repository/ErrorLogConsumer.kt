/*
 * Logs any Throwable to Crashlytics under one fixed message; the facility sync reports its errors
 * here.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Consumer

import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        CrashlyticsLogger.log(t, "error getting facilities")
    }
}
