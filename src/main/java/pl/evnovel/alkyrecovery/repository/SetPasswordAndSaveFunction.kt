/*
 * Sets the given password on the current Parse user, then returns a Completable that saves that
 * user in the background.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import io.reactivex.Completable
import io.reactivex.functions.Function
import rx.bolts2.RxTask

class SetPasswordAndSaveFunction(private val password: String) : Function<ParseUser, Completable> {

    override fun apply(it: ParseUser): Completable {

        return with(ParseUser.getCurrentUser()) {

            setPassword(password)

            RxTask.completable(saveInBackground())
        }
    }
}
