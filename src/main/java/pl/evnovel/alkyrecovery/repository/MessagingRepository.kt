/*
 * Wraps Parse SDK work for public and dialog messages (fetching, paging, counting, saving, liking,
 * reporting and live updates) as RxJava streams. Each public method builds a ParseQuery or takes a
 * model, hands it to a small private Callable that starts the matching Parse background call, and
 * lets RxTask turn the resulting bolts Task into a Single or Completable. Every returned stream
 * runs on the io scheduler and delivers on the Android main thread. The only mutable state is the
 * two live-query fields: each subscribe call drops the previous subscription before opening a new
 * one.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseCloud
import com.parse.ParseFile
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.livequery.ParseLiveQueryClient
import com.parse.livequery.SubscriptionHandling
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.DialogMessage
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.api.model.Messages
import rx.bolts2.RxTask

/**
 * The live query client is shared across calls; this class subscribes and unsubscribes on it but
 * never closes the connection itself.
 */
class MessagingRepository(
    private val liveQueryClient: ParseLiveQueryClient
) {

    companion object {
        /**
         * Page size for both message lists: each page call returns at most 30 rows.
         */
        const val PAGE_LIMIT = 30
    }

    /**
     * Query of the current public-message live subscription, kept so the next messagesLiveQuery
     * call can unsubscribe it; null until the first call.
     */
    private var messagesQuery: ParseQuery<Messages>? = null
    /**
     * Same role as messagesQuery, for dialog messages: only one dialog subscription is kept at a
     * time, so opening another dialog replaces the previous one.
     */
    private var dialogMessagesQuery: ParseQuery<DialogMessage>? = null

    /**
     * The cloud function result is discarded; only completion or failure reaches the caller.
     */
    fun likeMessage(params: Map<String, String>): Completable =
        RxTask.completable(LikeMessageTask(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun saveMessage(message: Messages): Completable =
        RxTask.completable(SaveMessageTask(message))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Matching both the id and "author != current user" means a message written by the current
     * user yields no match rather than that message.
     */
    fun getMessage(messageId: String): Single<Messages> =
        RxTask.single(FetchMessageTask(ParseQuery.getQuery(Messages::class.java)
                .include("author")
                .include("author.userData")
                .include("author.therapistData")
                .whereEqualTo("objectId", messageId)
                .whereNotEqualTo("author", ParseUser.getCurrentUser())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Cursor paging by creation time: pass the createdAt of the oldest message already shown to
     * get the next up to 30 older messages, newest first. For example, if the oldest shown is
     * 12:00, this returns the 30 latest messages before 12:00, and an empty list marks the end.
     * Messages whose author equals the "ignored" value of any row from
     * IgnoredMessages.getIgnoredByMe() are left out.
     */
    fun getMessages(lastMessageDate: Date): Single<List<Messages>> =
        RxTask.single(
            FindMessagesTask(ParseQuery.getQuery(Messages::class.java)
                .whereDoesNotMatchKeyInQuery("author", "ignored", IgnoredMessages.getIgnoredByMe())
                .include("author")
                .include("author.userData")
                .include("author.therapistData")
                .setLimit(PAGE_LIMIT)
                .whereLessThan("createdAt", lastMessageDate)
                .orderByDescending("createdAt")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the same ignore filter as getMessages but no date bound, so it counts every non-ignored
     * message, not just one page.
     */
    fun getMessagesTotalCount(): Single<Int> =
        RxTask.single(CountMessagesTask(ParseQuery.getQuery(Messages::class.java)
                .whereDoesNotMatchKeyInQuery("author", "ignored", IgnoredMessages.getIgnoredByMe())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Steps run in order: drop the old subscription, make sure the socket is connected, then
     * subscribe with a fresh query. Unlike getMessages, this query has no ignore filter.
     */
    fun messagesLiveQuery(): SubscriptionHandling<Messages> {
        liveQueryClient.unsubscribe(messagesQuery)
        liveQueryClient.connectIfNeeded()
        messagesQuery = ParseQuery.getQuery(Messages::class.java)
            .include("author")
            .include("author.userData")
            .include("author.therapistData")
        return liveQueryClient.subscribe(messagesQuery)
    }

    /**
     * Same createdAt cursor paging as getMessages, limited to messages of the given dialog.
     */
    fun getDialogMessages(dialog: Dialog, lastMessageDate: Date): Single<List<DialogMessage>> =
        RxTask.single(
            FindDialogMessagesTask(ParseQuery.getQuery(DialogMessage::class.java)
                .whereEqualTo("dialog", dialog)
                .include("author")
                .include("author.userData")
                .include("author.therapistData")
                .setLimit(PAGE_LIMIT)
                .whereLessThan("createdAt", lastMessageDate)
                .orderByDescending("createdAt")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * When a photo is given, the work goes to saveDialogMessageWithPhoto, which sets its own
     * schedulers; the subscribeOn/observeOn chain here applies only to the no-photo branch.
     */
    fun saveDialogMessage(dialogMessage: DialogMessage, photo: ParseFile? = null): Completable =
        if (photo != null) saveDialogMessageWithPhoto(dialogMessage, photo)
        else RxTask.completable(SaveDialogMessageTask(dialogMessage))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getDialog(dialogId: String): Single<Dialog> =
        RxTask.single(FetchDialogTask(ParseQuery.getQuery(Dialog::class.java).whereEqualTo("objectId", dialogId)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Looks the message up by id via getInBackground rather than a whereEqualTo filter; the
     * includes still load the author's data.
     */
    fun getDialogMessage(messageId: String): Single<DialogMessage> =
        RxTask.single(FetchDialogMessageTask(ParseQuery.getQuery(DialogMessage::class.java)
                .include("author")
                .include("author.userData")
                .include("author.therapistData"), messageId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Counts every message in the dialog, independent of any paging date.
     */
    fun getDialogMessagesTotalCount(dialog: Dialog): Single<Int> =
        RxTask.single(CountDialogMessagesTask(ParseQuery.getQuery(DialogMessage::class.java).whereEqualTo("dialog", dialog)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same unsubscribe, connect, subscribe order as messagesLiveQuery, scoped to one dialog.
     */
    fun dialogMessagesLiveQuery(dialog: Dialog): SubscriptionHandling<DialogMessage> {
        liveQueryClient.unsubscribe(dialogMessagesQuery)
        liveQueryClient.connectIfNeeded()
        dialogMessagesQuery = ParseQuery.getQuery(DialogMessage::class.java)
            .whereEqualTo("dialog", dialog)
            .include("author")
            .include("author.userData")
            .include("author.therapistData")
        return liveQueryClient.subscribe(dialogMessagesQuery)
    }

    /**
     * Returns users whose objectId is in ids, with their userData and therapistData loaded; ids
     * that match no user are simply absent from the result.
     */
    fun likeGivers(ids: List<String>): Single<List<ParseUser>> =
        RxTask.single(FindLikeGiversTask(ParseQuery.getQuery(ParseUser::class.java).include("userData").include("therapistData").whereContainedIn("objectId", ids)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun reportMessage(params: Map<String, String>): Completable =
        RxTask.completable(ReportMessageTask(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            
    /**
     * andThen starts the message save only after the file save completes, so the message never
     * points to an unsaved file; if the file save fails, the message is not saved.
     */
    fun saveDialogMessageWithPhoto(dialogMessage: DialogMessage, photo: ParseFile): Completable =
        RxTask.completable(SavePhotoTask(photo))
            .andThen(RxTask.completable(SaveDialogMessageWithPhotoTask(dialogMessage, photo)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    // region Tasks
    private class LikeMessageTask(val params: Map<String, String>) : Callable<Task<Any?>> {
        // Runs the "likeMessage" cloud function with the caller's params unchanged.
        override fun call(): Task<Any?> = ParseCloud.callFunctionInBackground("likeMessage", params)
    }

    private class SaveMessageTask(val messages: Messages) : Callable<Task<Void>> {
        override fun call(): Task<Void> = messages.saveInBackground()
    }

    private class FetchMessageTask(val query: ParseQuery<Messages>) : Callable<Task<Messages>> {
        /**
         * getFirstInBackground returns a single object; the query's filters decide which one.
         */
        override fun call(): Task<Messages> = query.getFirstInBackground()
    }

    private class FindMessagesTask(val query: ParseQuery<Messages>) : Callable<Task<List<Messages>>> {
        override fun call(): Task<List<Messages>> = query.findInBackground()
    }

    private class CountMessagesTask(val query: ParseQuery<Messages>) : Callable<Task<Int>> {
        override fun call(): Task<Int> = query.countInBackground()
    }

    private class FindDialogMessagesTask(val query: ParseQuery<DialogMessage>) : Callable<Task<List<DialogMessage>>> {
        override fun call(): Task<List<DialogMessage>> = query.findInBackground()
    }

    private class SaveDialogMessageTask(val dialogMessage: DialogMessage) : Callable<Task<Void>> {
        override fun call(): Task<Void> = dialogMessage.saveInBackground()
    }

    private class SaveDialogMessageWithPhotoTask(val dialogMessage: DialogMessage, val file: ParseFile) : Callable<Task<Void>> {
        override fun call(): Task<Void> {
            // The image is assigned here, when the task runs after the file save, not when the
            // Completable is built.
            dialogMessage.image = file
            return dialogMessage.saveInBackground()
        }
    }

    private class SavePhotoTask(val file: ParseFile) : Callable<Task<Void>> {
        override fun call(): Task<Void> = file.saveInBackground()
    }

    private class FetchDialogTask(val query: ParseQuery<Dialog>) : Callable<Task<Dialog>> {
        override fun call(): Task<Dialog> = query.getFirstInBackground()
    }

    private class FetchDialogMessageTask(val query: ParseQuery<DialogMessage>, val messageId: String) : Callable<Task<DialogMessage>> {
        /**
         * The id passed to the constructor is the object id looked up.
         */
        override fun call(): Task<DialogMessage> = query.getInBackground(messageId)
    }

    private class CountDialogMessagesTask(val query: ParseQuery<DialogMessage>) : Callable<Task<Int>> {
        override fun call(): Task<Int> = query.countInBackground()
    }

    private class FindLikeGiversTask(val query: ParseQuery<ParseUser>) : Callable<Task<List<ParseUser>>> {
        override fun call(): Task<List<ParseUser>> = query.findInBackground()
    }

    private class ReportMessageTask(val params: Map<String, String>) : Callable<Task<Any?>> {
        /**
         * Runs the "reportViolation" cloud function; like liking, only completion matters to
         * callers.
         */
        override fun call(): Task<Any?> = ParseCloud.callFunctionInBackground("reportViolation", params)
    }
    // endregion
}
