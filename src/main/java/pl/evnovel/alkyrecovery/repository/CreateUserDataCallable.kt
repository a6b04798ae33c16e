/*
 * Marks the user's userType as user and builds a new UserData carrying the gender and, when a file
 * is given, a custom avatar; neither object is saved here.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseFile
import com.parse.ParseUser
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.UserData

class CreateUserDataCallable(
                private val user: ParseUser,
                private val file: ParseFile?,
                private val gender: String): Callable<UserData> {

    override fun call(): UserData {

        user.put("userType", "user")

        val data = UserData()

        if (file != null) {
            data.setCustomAvatar(file)
        }

        data.put("gender", gender)

        return data
    }
}
