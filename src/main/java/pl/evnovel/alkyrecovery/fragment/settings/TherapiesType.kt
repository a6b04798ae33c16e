package pl.evnovel.alkyrecovery.fragment.settings

/**
 * Which therapy sessions a list shows: past ones or those still to come. Passed in a Bundle as a
 * Serializable (enums are).
 */
enum class TherapiesType {
    HISTORY,
    UPCOMING
}
