/*
 * Starts a server fetch of one dialog by objectId, with lastMessage included, when call runs;
 * fetchDialog wraps it.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task

import com.parse.ParseQuery

import java.util.concurrent.Callable

import pl.evnovel.alkyrecovery.api.model.Dialog

class FetchDialogCallable(private val dialogId: String) : Callable<Task<Dialog>> {
    override fun call() = ParseQuery.getQuery(Dialog::class.java)
        .include("lastMessage")
        .getInBackground(dialogId);
}
