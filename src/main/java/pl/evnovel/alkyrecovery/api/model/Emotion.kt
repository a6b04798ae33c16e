/*
 * Pairs an emotion name with an image string.
 */
package pl.evnovel.alkyrecovery.api.model

data class Emotion(
    val name: String,
    val image: String
)
