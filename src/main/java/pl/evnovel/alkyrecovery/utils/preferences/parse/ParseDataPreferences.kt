/*
 * Contract for reading and writing one persisted integer survey score.
 */
package pl.evnovel.alkyrecovery.utils.preferences.parse

interface ParseDataPreferences {
    var surveyScore: Int
}
