/*
 * A shared error callback that writes the throwable's message to Timber at debug level.
 */
package pl.evnovel.alkyrecovery.utils

import timber.log.Timber

class LogErrorAction: (Throwable) -> Unit {
    companion object {
        val instance = LogErrorAction()
    }

    override fun invoke(it: Throwable) {
        Timber.d("callFunction: ${it.message}")
    }

}
