/*
 * Builds a PrivateData object for the user and date through PrivateData.setupObj when called;
 * saving it is left to the caller.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import java.util.Date
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.PrivateData

class CreatePrivateDataCallable(
                private val user: ParseUser,
                private val date: Date):Callable<PrivateData> {

    override fun call(): PrivateData {

        return PrivateData.setupObj(user, date)
    }
}
