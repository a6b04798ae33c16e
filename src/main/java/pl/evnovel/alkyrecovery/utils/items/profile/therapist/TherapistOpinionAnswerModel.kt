/*
 * Data for an answer row; ownAvatar, when set, replaces avatarRes.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.therapist

data class TherapistOpinionAnswerModel(
  val ownAvatar: String? = null,
  val avatarRes: Int,
  val name: String,
  val answer: String
)
