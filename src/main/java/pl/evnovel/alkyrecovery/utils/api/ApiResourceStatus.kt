/*
 * The three states that ApiResource.status derives a resource to be in.
 */
package pl.evnovel.alkyrecovery.utils.api

enum class ApiResourceStatus {
    LOADING, SUCCESS, ERROR
}
