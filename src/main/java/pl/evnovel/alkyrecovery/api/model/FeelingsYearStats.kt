/*
 * Immutable result pairing a count and a percentage with per-emotion stats.
 */
package pl.evnovel.alkyrecovery.api.model

data class FeelingsYearStats(
    val count: Int,
    val percentage: Int,
    val emotionsStats : List<EmotionStats>
)
