/*
 * On any error, schedules the held UserData for deletion with deleteEventually; the error itself
 * is not inspected.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Consumer
import pl.evnovel.alkyrecovery.api.model.UserData

class DeleteUserDataOnErrorConsumer(
        private val data: UserData): Consumer<Throwable> {

    override fun accept(t: Throwable) {

        data.deleteEventually()
    }
}
