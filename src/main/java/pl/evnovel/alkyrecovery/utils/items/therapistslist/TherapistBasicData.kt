/*
 * Holds the therapist fields that list items show, such as name, avatar and rating. It is
 * Parcelable, so it can travel in a Bundle or Intent. fromUser copies these fields from a User.
 */
package pl.evnovel.alkyrecovery.utils.items.therapistslist

import android.content.Context
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import pl.evnovel.alkyrecovery.api.model.User

@Parcelize
data class TherapistBasicData(
        val id: String,
        val ownAvatar: String?,
        val avatar: Int,
        val fullName: String,
        val occupation: String,
        val rating: Float?,
        val opinionsCount: Int,
        val buttonName: String? = null,
        val gender: String? = null
) : Parcelable {
        companion object {
                /**
                 * parseUser!! throws a NullPointerException when the User has no parse object.
                 * ownAvatar is filled only when hasOwnAvatar() is true; otherwise only avatar, a
                 * drawable id resolved through context, is available.
                 */
                fun fromUser(context: Context, user: User, buttonName: String? = null) = TherapistBasicData(
                        id = user.parseUser!!.objectId,
                        ownAvatar = if(user.hasOwnAvatar()) user.ownAvatarUrl else null,
                        avatar = user.getAvatarDrawableIdentifier(context),
                        fullName = user.fullName,
                        occupation = user.specialization,
                        rating = user.rating,
                        opinionsCount = user.opinionsCount,
                        buttonName = buttonName,
                        gender = user.gender
                )
        }
}
