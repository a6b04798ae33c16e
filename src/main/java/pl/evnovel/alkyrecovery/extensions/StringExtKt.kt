/*
 * Text helpers that strip accents and check usernames against a fixed pattern.
 */
package pl.evnovel.alkyrecovery.extensions

import java.text.Normalizer

private val diacriticsRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun CharSequence.unaccent(): String {
    // NFD splits é into e plus a combining mark, which the regex then removes.
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return diacriticsRegex.replace(temp, "")
}

/**
 * Allows 3–30 letters, digits, dots and underscores, with no . or _ at either end and never two in
 * a row: a.b passes, a..b fails.
 */
private val usernameRegex = "^(?=.{3,30}\$)(?![_.])(?!.*[_.]{2})[a-zA-Z0-9._]+(?<![_.])\$".toRegex()

fun String.isValidUsername(): Boolean {
    return usernameRegex.matches(this)
}
