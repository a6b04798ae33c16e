/*
 * Immutable holder of three string fields, with data-class equality and copy.
 */
package pl.evnovel.alkyrecovery.api.model

data class JSCartItem(
    val dn: String,
    val vd: String,
    val vt: String
)
