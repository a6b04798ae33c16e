/*
 * Lists the six newsfeed reactions, each carrying the string stored for it. It offers lookups from
 * a reaction to its drawable, from a position index to a reaction, and from a stored string to a
 * reaction.
 */
package pl.evnovel.alkyrecovery.api.model

import pl.evnovel.alkyrecovery.R

enum class NewsfeedReactionType(val type: String) {
    REACTION_LAUGH("laugh"), REACTION_JOY("joy"),
    REACTION_WOW("wow"), REACTION_SAD("sad"),
    REACTION_LOVE("love"), REACTION_LIKE("like");

    companion object {
        fun getIcon(type: NewsfeedReactionType) =
            when (type) {
                REACTION_LAUGH -> R.drawable.ic_reaction_laugh
                REACTION_JOY -> R.drawable.ic_reaction_joy
                REACTION_WOW -> R.drawable.ic_reaction_wow
                REACTION_SAD -> R.drawable.ic_reaction_sad
                REACTION_LOVE -> R.drawable.ic_reaction_love
                REACTION_LIKE -> R.drawable.ic_reaction_like
            }

        /**
         * Compares the index with each ordinal in declaration order, so 0 gives REACTION_LAUGH and
         * 5 gives REACTION_LIKE; any other index, such as -1 or 6, falls back to REACTION_LIKE.
         */
        fun getTypeByIndex(index: Int) =
            when {
                index == REACTION_LAUGH.ordinal -> REACTION_LAUGH
                index == REACTION_JOY.ordinal -> REACTION_JOY
                index == REACTION_WOW.ordinal -> REACTION_WOW
                index == REACTION_SAD.ordinal -> REACTION_SAD
                index == REACTION_LOVE.ordinal -> REACTION_LOVE
                index == REACTION_LIKE.ordinal -> REACTION_LIKE
                else -> REACTION_LIKE
            }

        /**
         * Linear search over all constants by their stored string; returns null when nothing
         * matches, so callers must handle unknown strings.
         */
        fun ofType(type: String): NewsfeedReactionType? {
            for (e in NewsfeedReactionType.values()) {
                if (e.type == type) {
                    return e
                }
            }
            return null
        }
    }
}
