/*
 * Holds the two texts shown by a therapist info row.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.therapist

data class TherapistInfoModel(
  val info: String,
  val languagesInfo: String
)
