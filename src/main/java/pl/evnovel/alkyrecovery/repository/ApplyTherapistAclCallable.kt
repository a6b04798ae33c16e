/*
 * Sets the user's ACL to AclHelper's therapist-readable one and returns the same user; nothing is
 * saved here.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseUser
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.utils.AclHelper

class ApplyTherapistAclCallable(
        private val user: ParseUser):Callable<ParseUser> {

    override fun call(): ParseUser {
        user.acl = AclHelper.getTherapistReadableAcl(user)

        return user
    }
}
