package pl.evnovel.alkyrecovery.utils

import android.util.Patterns

object StringUtils {

    /**
     * Surrounding spaces are ignored, so " jan@example.com " is valid; null or blank is not.
     */
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
