/*
 * Wraps the single token string of a video access response.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class VideoAccessTokenResponse(val token: String)
