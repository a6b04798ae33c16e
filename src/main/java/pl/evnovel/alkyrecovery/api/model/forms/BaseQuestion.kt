/*
 * Abstract form question with an id, a name, a type, an optional question it depends on and a
 * mutable active flag.
 */
package pl.evnovel.alkyrecovery.api.model.forms

abstract class BaseQuestion {

    abstract val id: String

    abstract val name: String

    abstract val type: QuestionType

    abstract val dependsOn: BaseQuestion?

    abstract val dependsOnIndex: Int?

    abstract var active: Boolean

    /**
     * Debug text omits dependsOn and dependsOnIndex.
     */
    override fun toString(): String {
        return "id: [$id], name: [$name], type: [$type], active: [$active]"
    }
}
