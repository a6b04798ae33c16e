/*
 * Ties an emotion to an integer percentage value.
 */
package pl.evnovel.alkyrecovery.api.model

data class EmotionStats(
    val emotion: Emotion,
    val percentage: Int
)
