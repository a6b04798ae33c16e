/*
 * Immutable payment record that links a session id to a redirect URL and a payment status.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

data class PaymentLink(
        val createdAt: String,
        val id: String,
        val lastModified: String,
        val redirectUrl: String,
        val sessionId: String,
        val status: PaymentStatus
)
