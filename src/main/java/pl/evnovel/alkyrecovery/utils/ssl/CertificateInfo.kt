/*
 * Pairs a host glob with a raw certificate resource and a pin.
 */
package pl.evnovel.alkyrecovery.utils.ssl

data class CertificateInfo(
    val domainPattern: String,
    val certificateResId: Int,
    val certificatePin: String
)
