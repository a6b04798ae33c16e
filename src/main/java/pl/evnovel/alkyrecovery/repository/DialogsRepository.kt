/*
 * Turns Parse queries on chat dialogs into RxJava Singles through RxTask, running them on the io
 * scheduler and delivering results on the Android main thread. The dialog list is loaded in two
 * steps: loadIgnoredUsers first, then loadDialogs with those entries, which queries by type and
 * fetches every dialog's authors. The createOrGet methods count the private dialogs that hold both
 * users, then either create and save a new one or query the existing one. The live query keeps its
 * last subscription, so each new call replaces the previous one.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.livequery.ParseLiveQueryClient
import com.parse.livequery.SubscriptionHandling

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.Callable

import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.utils.DateHelper

import rx.bolts2.RxTask

class DialogsRepository constructor(private val liveQueryClient: ParseLiveQueryClient) {

    /**
     * Query of the current live subscription; null until dialogsLiveQuery first runs, then kept so
     * the next call can unsubscribe it.
     */
    private var dialogsQuery: ParseQuery<Dialog>? = null

    companion object {
        const val PAGE_SIZE = 30
    }

    fun loadIgnoredUsers(): Single<List<IgnoredMessages>> = RxTask.single(FetchIgnoredMessagesCallable)

    /**
     * A null lastUpdatedAt falls back to the current time; the chain built in loadDialogsMapper
     * gets its schedulers only here.
     */
    fun loadDialogs(ignoredMessages: List<IgnoredMessages>, type: Int, lastUpdatedAt: Date?)
            = loadDialogsMapper(ignoredMessages, type, lastUpdatedAt ?: Date())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Matches dialogs whose authors contain both the current user's objectId and userId, leaving
     * out TYPE_GROUP dialogs, and emits the first match.
     */
    fun getPrivateDialog(userId: String): Single<Dialog>  =
        RxTask.single(Callable {
            ParseQuery.getQuery(Dialog::class.java)
                .whereContainsAll("authors", listOf(getUser().parseUser?.objectId, userId))
                .whereNotContainedIn("type", listOf(Dialog.TYPE_GROUP))
                .firstInBackground
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun createOrGetDialog(user: ParseUser): Single<Dialog> =
        checkIfDialogExist(user.objectId)
            .flatMap {
                // A count of zero means no private dialog exists yet; any positive count,
                // duplicates included, reuses the first existing one.
                if (it == 0) {
                    createDialog(user)
                }
                else {
                    getPrivateDialog(user.objectId)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun createOrGetDialogWithUser(userId: String): Single<Dialog> =
        checkIfDialogExist(userId)
            .flatMap {
                if (it == 0) {
                    // The user is fetched first because createDialog needs a ParseUser, not just
                    // its id.
                    getUser(userId).flatMap {
                        it.parseUser
                            ?.let { parseUser -> createDialog(parseUser) }
                    }
                }
                else {
                    getPrivateDialog(userId)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun dialogsLiveQuery(ignoredIds: List<String>): SubscriptionHandling<Dialog> {
        // Dropping the previous subscription first keeps at most one live dialogs subscription per
        // repository; before the first call the stored query is still null.
        liveQueryClient.unsubscribe(dialogsQuery)

        // Matches dialogs that list the current user as an author and have no ignored author, with
        // the lastMessage pointer included.
        val dialogsQuery = ParseQuery.getQuery(Dialog::class.java)
            .whereContains("authors", ParseUser.getCurrentUser().objectId)
            .whereNotContainedIn("authors", ignoredIds)
            .include("lastMessage")

        this.dialogsQuery = dialogsQuery
        return liveQueryClient.subscribe(dialogsQuery)
    }

    fun isPro() = DateHelper.isBeforeProExpiration()
    /**
     * Wraps the current session user synchronously; the query callables use it to get the caller's
     * own objectId.
     */
    fun getUser(): User = User(ParseUser.getCurrentUser())
    /**
     * Fetches a user by id through FetchUserCallable and wraps the result with UserMapper.
     */
    fun getUser(id: String): Single<User> =
        RxTask.single(FetchUserCallable(id))
            .map(UserMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Fetches one dialog with lastMessage included, then loads its authors before emitting.
     */
    fun fetchDialog(dialogId: String) = RxTask.single(FetchDialogCallable(dialogId))
            .map(FetchAuthorsFunction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private fun loadDialogsMapper(ignored: List<IgnoredMessages>, type: Int, lastUpdatedAt: Date) =
        RxTask.single(Callable {
            // Each ignored entry contributes its ignored user's objectId; the pro status is read
            // at query time, not cached.
            Dialog.getQueryByType(ignored.map { it.ignored.objectId }, type, lastUpdatedAt, isPro())
                    .findInBackground()
        })
            .map(FetchAllAuthorsFunction)

    /**
     * Same filters as getPrivateDialog, but emits only the number of matches, which the
     * createOrGet methods branch on.
     */
    private fun checkIfDialogExist(userId: String) =
        RxTask.single(Callable {
            ParseQuery.getQuery(Dialog::class.java)
                .whereContainsAll("authors", listOf(getUser().parseUser?.objectId, userId))
                .whereNotContainedIn("type", listOf(Dialog.TYPE_GROUP))
                .countInBackground()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Builds a new private dialog with the given user and saves it; the dialog is emitted only
     * after the save completes, and a failed save becomes an error.
     */
    private fun createDialog(parseUser: ParseUser) =
        Dialog.createPrivateDialog(parseUser).let { dialog ->
            RxTask.completable(SaveDialogCallable(dialog))
                .toSingle(DialogReturnCallable(dialog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
}
