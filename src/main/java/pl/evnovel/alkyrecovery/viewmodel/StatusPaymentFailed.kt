/*
 * Signals a failed payment status as an exception with no message.
 */
package pl.evnovel.alkyrecovery.viewmodel

class StatusPaymentFailed : Exception()
