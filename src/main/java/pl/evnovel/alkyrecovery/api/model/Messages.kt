/*
 * Models a Parse "Messages" row holding text, an author and two comma-separated strings of user
 * ids that record likes and violation reports. Reading either list splits the stored string on
 * commas and the whitespace around them. Adding to a list appends a user's objectId and writes the
 * joined string back with put, so the change is only local until saved. isLiked and
 * isViolationReported check the current user's objectId against these lists.
 */
package pl.evnovel.alkyrecovery.api.model

import com.annimon.stream.Stream
import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import pl.evnovel.alkyrecovery.utils.AclHelper

@ParseClassName("Messages")
class Messages : ParseObject() {

    var content by StringParseDelegate<String?> { it }

    var author by SafeParseDelegate<ParseUser>()

    private val likes by StringParseDelegate<String?> { it }

    private val violationReporters by StringParseDelegate<String?> { it }

    /**
     * Joins with ", " so the split regex can read it back: stored ids ["a","b"] plus user "c" give
     * "a, b, c". There is no duplicate check, so the same user added twice appears twice.
     */
    private fun buildString(stringArray: Array<String>, user: ParseUser) = (stringArray + user.objectId).joinToString(", ")

    fun addLike(user: ParseUser) = put("likes", buildString(getLikesArray(), user))

    fun getLikesArray() = likes?.split("\\s*,\\s*".toRegex())?.toTypedArray() ?: emptyArray()

    fun getViolationReportersArray() = violationReporters?.split("\\s*,\\s*".toRegex())?.toTypedArray() ?: emptyArray()

    fun isLiked(): Boolean {
        val stream = Stream.of(*getLikesArray())
        val currentUserId = ParseUser.getCurrentUser().objectId
        return stream.anyMatch { it == currentUserId }
    }

    /**
     * Answers true when no user is signed in.
     */
    fun isViolationReported() = ParseUser.getCurrentUser()?.let { user -> getViolationReportersArray().any { user.objectId == it } } ?: true

    fun reportViolation(user: ParseUser) = put("violationReporters", buildString(getViolationReportersArray(), user))

    companion object {
        const val CLOUD_FUNCTION_LIKE_MESSAGE = "likeMessage"

        const val CLOUD_FUNCTION_PARAMETER_MESSAGE_ID = "messageId"

        const val CLOUD_FUNCTION_REPORT_VIOLATION = "reportViolation"

        fun generate(content: String, author: ParseUser) = Messages().apply {
            this.content = content
            this.author = author
            this.acl = AclHelper.getPublicMessageAcl()
        }
    }

}
