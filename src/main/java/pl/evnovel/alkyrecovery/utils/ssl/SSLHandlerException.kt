/*
 * SecurityException carrying an optional message and cause for SSL setup failures.
 */
package pl.evnovel.alkyrecovery.utils.ssl

class SSLHandlerException(override val message: String? = null, override val cause: Throwable? = null) :
    SecurityException(message, cause)
