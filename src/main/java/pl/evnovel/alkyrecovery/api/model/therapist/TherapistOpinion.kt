/*
 * Stores a user's ratings of a therapist and of the conversation as a Parse object, plus an
 * optional text opinion and a read-only link to a therapist's answer. The companion factory builds
 * a new opinion with its access list, both ratings and both users set.
 */
package pl.evnovel.alkyrecovery.api.model.therapist

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import pl.evnovel.alkyrecovery.utils.AclHelper

@ParseClassName("TherapistOpinion")
class TherapistOpinion : ParseObject() {
    var opinion by StringParseDelegate<String?> { it }
    var therapistRating by IntParseDelegate()
    var conversationRating by IntParseDelegate()
    var therapist by SafeParseDelegate<ParseUser>()
    var user by SafeParseDelegate<ParseUser>()
    val therapistAnswer by SafeParseDelegate<TherapistOpinionAnswer>()

    companion object {
        fun instance(
            user: ParseUser,
            therapist: ParseUser,
            callRate: Int,
            therapistRate: Int,
            review: String?
        ): TherapistOpinion = TherapistOpinion().also {
            // The access list comes from AclHelper and is built from the therapist's objectId.
            it.acl = AclHelper.getTherapistOpinionAcl(therapist.objectId)
            it.therapistRating = therapistRate
            it.user = user
            it.therapist = therapist
            // callRate is stored as conversationRating, while therapistRate goes to
            // therapistRating.
            it.conversationRating = callRate
            // A null or empty review leaves opinion unset, so no blank text is written.
            if (!review.isNullOrEmpty()) it.opinion = review
        }
    }
}
