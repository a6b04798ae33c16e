/*
 * Exception with no message or cause, which callers can match by type.
 */
package pl.evnovel.alkyrecovery.viewmodel

class NoForms : Exception()
