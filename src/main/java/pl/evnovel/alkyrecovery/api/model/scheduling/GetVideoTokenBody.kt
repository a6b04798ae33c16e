/*
 * Carries only the room id, as one string property.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class GetVideoTokenBody(
  val roomId: String,
)
