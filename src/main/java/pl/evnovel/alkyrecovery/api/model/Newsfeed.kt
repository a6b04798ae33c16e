/*
 * Models a Parse "Newsfeed" entry with a title, content, link, image, comment count and a relation
 * to reaction objects. isCustom and localReactions are kept only in memory and never saved.
 * createFromBadge builds an unsaved entry from a Badge's name, earned description and image, and
 * marks it custom. equals compares stored fields and local reactions, while hashCode uses only id,
 * title and content.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseRelation
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import java.util.Objects

@ParseClassName("Newsfeed")
class Newsfeed : ParseObject() {
    var title by StringParseDelegate<String?> { it }
    var content by StringParseDelegate<String?> { it }
    val link: String? by StringParseDelegate<String?> { it }
    var image by SafeParseDelegate<ParseFile>()
    val commentsCount: Int by IntParseDelegate()
    var isCustom = false

    var id: String?
        get() = objectId
        set(value) {
            objectId = value
        }

    /**
     * Values above MAX_PRIORITY are capped, so a stored 12 reads as 8, while lower values pass
     * through unchanged.
     */
    val priority: Int
        get() = getInt("priority").coerceAtMost(
                MAX_PRIORITY)

    val reactionsRelation: ParseRelation<NewsfeedReaction>
        get() = getRelation("reactions")

    /** local-only property, not stored in Parse */
    var localReactions: List<NewsfeedReaction> = listOf()

    override fun equals(other: Any?): Boolean {
        if (other !is Newsfeed) return false

        return objectId == other.objectId
                && title == other.title
                && content == other.content
                && image == other.image
                && link == other.link
                && commentsCount == other.commentsCount
                && localReactions == other.localReactions
    }

    /**
     * Uses only fields that equals also compares, so equal entries always hash alike.
     */
    override fun hashCode() = Objects.hash(id.orEmpty(), title, content)

    /**
     * Stages the reaction in the relation, and Parse stores the link when this object is saved.
     */
    fun setReaction(reaction: NewsfeedReaction) = reactionsRelation.add(reaction)

    companion object {
        const val MAX_PRIORITY = 8

        fun createFromBadge(badges: Badge) = Newsfeed().apply {
            title = badges.name
            content = badges.earnedDescription
            image = badges.image
            isCustom = true
        }
    }
}
