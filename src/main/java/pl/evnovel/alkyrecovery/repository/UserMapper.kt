/*
 * Wraps a fetched ParseUser in the app's User model for getUser(id).
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser

import io.reactivex.functions.Function

import pl.evnovel.alkyrecovery.api.model.User

object UserMapper : Function<ParseUser, User> {
    override fun apply(parseUser: ParseUser) = User(parseUser)
}
