/*
 * Rating value and opinion text bound into an opinion row.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.therapist

data class TherapistOpinionModel(
  val rating: Int,
  val opinion: String
)
