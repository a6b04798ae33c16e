/*
 * A shared no-argument callback that writes a Timber debug line when a call completes.
 */
package pl.evnovel.alkyrecovery.utils

import timber.log.Timber

class LogDoneAction: () -> Unit {
    companion object {
        val instance: LogDoneAction = LogDoneAction()
    }

    override fun invoke() {
        Timber.d("callFunction done")
    }

}
