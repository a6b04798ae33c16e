/*
 * Data holder grouping a list of any items, a forceClear flag and an integer progress.
 */
package pl.evnovel.alkyrecovery.viewmodel

data class ItemsResult(
        val items: List<Any>,
        val forceClear: Boolean,
        val progress: Int
)
