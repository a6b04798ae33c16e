/*
 * Parse object holding a reaction string; equality and hashing use only that string, so records
 * with the same reaction collapse into one in sets and maps.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.stringAttribute

@ParseClassName("NewsfeedReactionDictionary") class NewsfeedReactionDictionary : ParseObject() {
    val reaction by stringAttribute()

    override fun equals(other: Any?): Boolean {
        if (other !is NewsfeedReactionDictionary) {
            return false
        }

        return this.reaction == other.reaction
    }

    override fun hashCode(): Int {
        return reaction.hashCode()
    }
}
