/*
 * Three fixed choices, LEAVE, ADD and DELETE, that a confirmation can carry.
 */
package pl.evnovel.alkyrecovery.viewmodel

enum class Confirmation {
    LEAVE,
    ADD,
    DELETE
}
