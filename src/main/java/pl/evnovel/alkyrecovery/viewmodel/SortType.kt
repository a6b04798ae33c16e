/*
 * Names five sort orders, including NONE, as plain enum constants.
 */
package pl.evnovel.alkyrecovery.viewmodel

enum class SortType {
    RATING, AVAILABILITY, ALPHA_ASC, ALPHA_DESC, NONE
}
