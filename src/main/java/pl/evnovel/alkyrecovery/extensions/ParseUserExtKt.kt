/*
 * Prepares a Parse user for sign-up with a trimmed username, password, the userAccountWithPassword
 * flag and an optional email.
 */
package pl.evnovel.alkyrecovery.extensions

import com.parse.ParseUser

fun ParseUser.setupUserForRegister(username: String, password: String, mail: String) {
    this.username = username.trim { it <= ' ' }
    this.setPassword(password)
    this.put("userAccountWithPassword", true)
    // An empty mail leaves the email unset.
    if(mail.isNotEmpty()) this.setEmail(mail)
}
