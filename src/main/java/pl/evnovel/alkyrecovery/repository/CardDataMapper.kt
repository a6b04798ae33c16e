/*
 * Turns the latest diary entry into dashboard card data, setting the first flag only when the
 * entry's date is today and the second flag to false.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Function

import java.util.Date

import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData

object CardDataMapper : Function<FeelingsDiaryEntries, FeelingsCardData> {
    override fun apply(entries: FeelingsDiaryEntries): FeelingsCardData {
        return FeelingsCardData(DateHelper.isSameDay(entries.date, Date()), false)

    }
}
