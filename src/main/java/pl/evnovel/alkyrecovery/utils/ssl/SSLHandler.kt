package pl.evnovel.alkyrecovery.utils.ssl

import android.content.Context
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.regex.Pattern
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Class that wraps security failures in SSLHandlerException and builds the trust manager,
 * socket factory and hostname verifier for the configured certificates
 *
 * @property context
 * @property webserviceConfiguration
 */

class SSLHandler(private val context: Context, private val webserviceConfiguration: WebserviceConfiguration) {

    /**
     * Declared before sslSocketFactory because properties are set in order, and the socket factory
     * reads trustManager.
     */
    val trustManager: X509TrustManager = try {
        createTrustManager(webserviceConfiguration.certificates)
    } catch (e: GeneralSecurityException) {
        throw SSLHandlerException(cause = e)
    }
    val sslSocketFactory: SSLSocketFactory = try {
        // The context trusts only the configured certificates, not the system CAs.
        SSLContext.getInstance("TLSv1.2").also { sslContext ->
            sslContext.init(null, arrayOf(trustManager), null)
        }.socketFactory
    } catch (e: GeneralSecurityException) {
        throw SSLHandlerException(cause = e)
    }
    /**
     * Accepts a host when it matches any configured domain glob and the server's certificate is
     * issued for that host. The pattern is rebuilt on every check.
     */
    val hostnameVerifier = HostnameVerifier { hostname, session ->
        webserviceConfiguration.certificates.any { host ->
            val pattern = globToPattern(host.domainPattern)
            return@any hostname.matches(pattern.toRegex())
        } && OkHostnameVerifier.INSTANCE.verify(hostname, session)
    }

    private fun createTrustManager(certificateHosts: List<CertificateInfo>): X509TrustManager {
        val certificateFactory = CertificateFactory.getInstance("X.509")

        val certificates = certificateHosts
            .map { certificate ->
                context.resources.openRawResource(certificate.certificateResId).use { certificateStream ->
                    // One raw resource may hold several certificates; flatten merges them into one
                    // list.
                    certificateFactory.generateCertificates(certificateStream)
                }
            }.flatten()

        // Make sure that there are certificates in the set
        if (certificates.isEmpty()) {
            throw SSLHandlerException("Expected non-empty set of trusted certificates")
        }

        // KeyStore has been set up with the certificates as trusted CAs.
        val keyStore: KeyStore = createKeyStore().apply {
            for ((i: Int, certificate: Certificate) in certificates.withIndex()) {
                try {
                    // Aliases are list positions ("0", "1", …), so every alias is unique even when
                    // certificates repeat.
                    setCertificateEntry(i.toString(), certificate)
                } catch (e: KeyStoreException) {
                    throw SSLHandlerException(cause = e)
                }
            }
        }

        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply {
                init(keyStore, null)
            }

        // Use it to build an X509 trust manager.
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore)
        }

        val trustManagers = trustManager.trustManagers
        // Only a single X509TrustManager is accepted; any other result from the factory fails
        // construction.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw SSLHandlerException("Unexpected default trust managers:${trustManagers.contentToString()}")
        }
        return trustManagers[0] as X509TrustManager
    }

    private fun createKeyStore(): KeyStore {
        return try {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null creates an empty store. Without this, setCertificateEntry throws
            // KeyStoreException.
            keyStore.load(null, null)
            keyStore
        } catch (e: Throwable) {
            throw SSLHandlerException(cause = e)
        }
    }

    private fun globToPattern(glob: String): Pattern {
        val s = Pattern.quote(glob)
        // Quoting keeps "." and other characters literal. Only the wildcards are reopened.
        // Example: "*.example.com" becomes ^\Q\E.*\Q.example.com\E$. That matches
        // "api.example.com" but not "example.com".
        val s1 = "^${s.replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q")}$"
        return Pattern.compile(s1)
    }
}
