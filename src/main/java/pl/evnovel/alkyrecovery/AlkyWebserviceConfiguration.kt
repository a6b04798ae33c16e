/*
 * Supplies the app's WebserviceConfiguration: a fixed list of CertificateInfo entries, each
 * pairing a host name with the R.raw.letencrypt resource and a sha256 pin string, plus a base URL
 * taken from BuildConfig at build time.
 */
package pl.evnovel.alkyrecovery

import pl.evnovel.alkyrecovery.utils.ssl.CertificateInfo
import pl.evnovel.alkyrecovery.utils.ssl.WebserviceConfiguration

object AlkyWebserviceConfiguration : WebserviceConfiguration {
    /**
     * Both hosts use the same raw resource and the same pin value, so changing one without the
     * other gives them different pins.
     */
    override val certificates: List<CertificateInfo> =
        listOf(
            CertificateInfo(
                "parse.service.example",
                R.raw.letencrypt,
                "sha256/4QlKHW8a09alDnzEFbxFp9teiKUQIe+j/YHPpqud4CE="
            ),
            CertificateInfo(
                "service.example",
                R.raw.letencrypt,
                "sha256/4QlKHW8a09alDnzEFbxFp9teiKUQIe+j/YHPpqud4CE="
            )
        )

    override val baseUrl: String = BuildConfig.PARSE_SERVER_URL
}
