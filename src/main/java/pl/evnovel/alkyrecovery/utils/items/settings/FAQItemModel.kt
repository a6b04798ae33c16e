/*
 * Pairs one FAQ question with its answer text as a value type.
 */
package pl.evnovel.alkyrecovery.utils.items.settings

data class FAQItemModel(
    val question: String,
    val answer: String
)
