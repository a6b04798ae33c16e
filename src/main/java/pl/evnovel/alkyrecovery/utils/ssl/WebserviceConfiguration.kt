/*
 * Supplies a service base URL and the certificates trusted for it.
 */
package pl.evnovel.alkyrecovery.utils.ssl

interface WebserviceConfiguration {
    val baseUrl: String
    val certificates: List<CertificateInfo>
}
