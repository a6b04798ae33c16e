/*
 * Fetches one ParseUser by objectId when call runs, with the therapistData and userData pointers
 * included.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task

import com.parse.ParseUser

import java.util.concurrent.Callable

class FetchUserCallable(private val userId: String) : Callable<Task<ParseUser>> {
    override fun call() =
        ParseUser.getQuery()
            .include("therapistData")
            .include("userData")
            .getInBackground(userId);
    
}
