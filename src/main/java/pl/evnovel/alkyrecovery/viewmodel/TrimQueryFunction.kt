/*
 * Trims surrounding whitespace from each search query, as one reusable RxJava mapping function.
 */
package pl.evnovel.alkyrecovery.viewmodel

import io.reactivex.functions.Function

internal class TrimQueryFunction : Function<String, String> {
    override fun apply(it: String): String = it.trim()
    companion object {
        val instance = TrimQueryFunction()
    }
}
