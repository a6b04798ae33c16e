/*
 * Lets JavaScript in a WebView pass cart data to native code.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.webkit.JavascriptInterface

interface WebAppInterface {
    @JavascriptInterface
    fun extractSession(cartData: String)
}
