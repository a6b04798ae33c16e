/*
 * Turns a failed dashboard query into card data with the first flag false; the second flag is
 * false only for a ParseException with code 101, otherwise true.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseException

import io.reactivex.functions.Function

import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData

object ErrorCardMapper : Function<Throwable, FeelingsCardData> {
    override fun apply(throwable: Throwable): FeelingsCardData {
        return if (throwable is ParseException) FeelingsCardData(false,
                throwable.code != 101)
        else
            FeelingsCardData(false,
                    true)
    }
}
