/*
 * Groups one therapist's dated availability with session costs that may be null.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class Available (
  val available : List<Availability>,
  val therapistId : String,
  val therapeuticSessionCost: List<SessionCost>?
)
