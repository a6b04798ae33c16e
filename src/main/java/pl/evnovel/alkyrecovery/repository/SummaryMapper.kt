/*
 * Wraps a raw cloud-function result map in a Summary; the one stateless shared instance serves
 * every caller.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.Summary

class SummaryMapper : Function<HashMap<Any, Any>, Summary> {

    override fun apply(it: HashMap<Any, Any>): Summary = Summary(it)

    companion object {
        val instance = SummaryMapper()
    }
}
