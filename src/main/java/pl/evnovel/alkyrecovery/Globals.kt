/*
 * Picks the share link for this build's client type once, when Globals is first loaded.
 */
package pl.evnovel.alkyrecovery

object Globals {
    val SHARE_APP_LINK = when(BuildConfig.CLIENT_TYPE) {
        ClientType.HH24 -> "http://onelink.to/xyz789"
        ClientType.CMD -> "https://onelink.to/abc123"
    }
}
