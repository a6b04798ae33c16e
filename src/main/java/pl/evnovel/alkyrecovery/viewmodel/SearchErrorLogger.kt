package pl.evnovel.alkyrecovery.viewmodel

import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

/**
 * Logs FAQ search stream errors to the crash logger with a fixed message, through one shared
 * instance.
 */
internal class SearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        CrashlyticsLogger.log(it, "error FAQ search")
    }

    companion object {
        val instance = SearchErrorLogger()
    }
}
