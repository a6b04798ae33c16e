/*
 * A fixed set of five outcome values that a check can return.
 */
package pl.evnovel.alkyrecovery.viewmodel

enum class CheckResult {
    NO_USER,
    OK,
    PHONE_ERROR,
    PHONE_NOT_FOUND,
    INVALID_SESSION,
}
