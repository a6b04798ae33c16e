/*
 * Models a chat dialog stored in Parse as "Dialog", keeping member user ids in an "authors" array.
 * fetchAuthors resolves those ids into User wrappers, and the companion queries list the current
 * user's dialogs of one type, 30 most recently updated first.
 */
package pl.evnovel.alkyrecovery.api.model

import com.annimon.stream.Stream
import com.annimon.stream.function.Predicate
import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import java.util.Arrays

@ParseClassName("Dialog")
class DialogN(title:String) : ParseObject() {
    /**
     * Stays empty until fetchAuthors fills it.
     */
    val authors = mutableListOf<User>()

    /**
     * Rebuilt on each access from the stored author ids, including the userData and therapistData
     * pointers so one request loads them.
     */
    private val authorsQuery: ParseQuery<ParseUser>
        get() = ParseUser
            .getQuery()
            .whereContainedIn("objectId", getList(DialogN.AUTHORS))
            .include("userData")
            .include("therapistData")

    init {
        put("title", title)
    }

    var title: String by StringParseDelegate() { it }
    val lastMessage: DialogMessage? by SafeParseDelegate()
    val type: Int by IntParseDelegate()

    /**
     * Changes only the local object until it is saved; duplicate ids are not checked.
     */
    fun addAuthor(author: String?) {
        add(DialogN.AUTHORS, author)
    }

    /**
     * Runs the query on the calling thread; since the list is cleared first, a throwing find
     * leaves it empty.
     */
    fun fetchAuthors() {
        authors.clear()
        for (user in authorsQuery.find()) {
            authors.add(User(user!!))
        }
    }

    /**
     * Needs fetchAuthors to have run; with authors A and B and B logged in, it returns [A].
     */
    val parseAuthorsWithoutCurrentUser: List<ParseUser>
        get() = Stream.of(authors).filter(Predicate { user -> user.parseUser!!.objectId != ParseUser.getCurrentUser().objectId })
            .map { it.parseUser!! }.toList()

    companion object {

        private val AUTHORS = "authors"

        // Matches dialogs whose authors contain the current user and none of ignoredIds, with
        // lastMessage loaded, 30 newest by updatedAt; the other two queries differ only in the
        // type filter.
        private fun getGroupsQuery(ignoredIds: List<String?>): ParseQuery<Dialog> {
            val query = ParseQuery.getQuery(Dialog::class.java)
            val currentUser = ParseUser.getCurrentUser()

            return query
                .whereContains(AUTHORS, currentUser.objectId)
                .whereNotContainedIn(AUTHORS, ignoredIds)
                .include("lastMessage")
                .whereEqualTo("type", 1)
                .setLimit(30)
                .orderByDescending("updatedAt")

        }

        private fun getPrivateDialogsQuery(ignoredIds: List<String?>): ParseQuery<Dialog> {
            val query = ParseQuery.getQuery(Dialog::class.java)
            val currentUser = ParseUser.getCurrentUser()
            return query
                .whereContains(AUTHORS, currentUser.objectId)
                .whereNotContainedIn(AUTHORS, ignoredIds)
                .include("lastMessage")
                .whereNotContainedIn("type", Arrays.asList(1, 2))
                .setLimit(30)
                .orderByDescending("updatedAt")
        }

        private fun getTherapistsQuery(ignoredIds: List<String?>): ParseQuery<Dialog> {
            val query = ParseQuery.getQuery(Dialog::class.java)
            val currentUser = ParseUser.getCurrentUser()

            return query
                .whereContains(DialogN.AUTHORS, currentUser.objectId)
                .whereNotContainedIn(DialogN.AUTHORS, ignoredIds)
                .include("lastMessage")
                .whereEqualTo("type", 2)
                .setLimit(30)
                .orderByDescending("updatedAt")
        }

        // Maps 1 to the query excluding types 1 and 2, and 2 to the type 1 query; any other value,
        // null included, gives the type 2 query.
        fun getQueryByType(ignoredIds: List<String?>, type: Int?): ParseQuery<Dialog> =
            when (type) {
                1 -> getPrivateDialogsQuery(ignoredIds)
                2 -> getGroupsQuery(ignoredIds)
                else -> getTherapistsQuery(ignoredIds)
            }
    }
}
