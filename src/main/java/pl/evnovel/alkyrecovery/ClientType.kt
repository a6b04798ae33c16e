/*
 * The two client builds; Globals chooses its share link by which one BuildConfig.CLIENT_TYPE
 * names.
 */
package pl.evnovel.alkyrecovery

enum class ClientType {
    HH24, CMD
}
