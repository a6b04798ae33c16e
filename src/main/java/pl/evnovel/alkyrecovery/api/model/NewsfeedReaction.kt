/*
 * Models a Parse "NewsfeedReaction" row that links a user to a reaction type. Equality needs a
 * matching objectId, user, user objectId and type. The hash combines the user-id and type hashes
 * with a bitwise or.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate

@ParseClassName("NewsfeedReaction")
class NewsfeedReaction : ParseObject() {
    var user by SafeParseDelegate<ParseUser>()
    var type by ParseDelegate<NewsfeedReactionDictionary>()

    override fun equals(other: Any?) = other is NewsfeedReaction
            && objectId == other.objectId && user == other.user
            && user?.objectId == other.user?.objectId && type == other.type

    override fun hashCode() = user?.objectId.hashCode() or type.hashCode()
}
