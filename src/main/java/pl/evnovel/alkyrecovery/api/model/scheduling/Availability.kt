/*
 * Pairs one date string with its list of time spans.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class Availability (
  val availability : List<FromTo>,
  val date : String
)
