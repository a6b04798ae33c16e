/*
 * Runs after a ParseRole save: on success it saves a new Dialog, authored by the current user,
 * whose ACL grants read access to that role; on failure it does nothing.
 */
package pl.evnovel.alkyrecovery.utils

import com.parse.ParseACL
import com.parse.ParseException
import com.parse.ParseRole
import com.parse.ParseUser
import com.parse.SaveCallback
import pl.evnovel.alkyrecovery.api.model.Dialog

class CreateRoleCallback(private val role: ParseRole): SaveCallback {
    override fun done(e: ParseException?) {
        if (e == null) {
            val dialog = Dialog()
            dialog.addAuthor(ParseUser.getCurrentUser().objectId)
            val acl = ParseACL()
            acl.setRoleReadAccess(role, true)
            dialog.acl = acl
            dialog.saveInBackground()
        }
    }

}
