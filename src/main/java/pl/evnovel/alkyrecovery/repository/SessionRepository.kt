/*
 * Keeps a nullable API token in memory only, starting as null.
 */
package pl.evnovel.alkyrecovery.repository

class SessionRepository {

    var apiToken: String? = null
}
