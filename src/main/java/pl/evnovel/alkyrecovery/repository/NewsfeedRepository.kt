/*
 * Gives callers reactive access to newsfeed data stored in Parse: posts, comments, comment counts,
 * reactions and the reaction dictionary. Most methods wrap a Fetch or Save task in RxTask to get a
 * Single or Completable. The two cloud-function calls go through ParseObservable and return an
 * Observable instead. Every chain subscribes on the io scheduler and delivers results on the
 * Android main thread, so handlers can update views directly.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment
import pl.evnovel.alkyrecovery.api.model.NewsfeedReaction
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionDictionary
import rx.bolts2.RxTask
import rx.parse2.ParseObservable

class NewsfeedRepository {

    fun fetchNewsfeed(limit: Int = 100): Single<List<Newsfeed>> {
        // With the default limit of 100, at most 100 Newsfeed objects are returned.
        return RxTask.single(FetchNewsfeedListTask(limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getNewsfeed(newsfeedId: String): Single<Newsfeed> {
        return RxTask.single(FetchNewsfeedByIdTask(newsfeedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getNewsfeedTotalCount(newsfeed: Newsfeed): Single<Int> {
        return RxTask.single(FetchNewsfeedCountTask(newsfeed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadNewsfeedComment(commentId: String): Single<NewsfeedComment> {
        return RxTask.single(FetchCommentByIdTask(commentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * lastMessageDate is passed unchanged to NewsfeedComment.getCommentsQuery, which decides how
     * the date bounds the returned comments.
     */
    fun loadNewsfeedComments(lastMessageDate: Date, newsfeed: Newsfeed): Single<List<NewsfeedComment>> {
        return RxTask.single(FetchCommentsTask(lastMessageDate, newsfeed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Calls the getNewsfeed cloud function with priority, lastUpdatedAt and limit. By default
     * these are priority 8, the current time and ten entries. Results stay as raw key-value maps
     * rather than Newsfeed objects, so callers must read the fields by key.
     */
    fun loadNewsfeedWithReactions(priority: Int = 8, lastUpdatedAt: Date = Date(), limit: Int = 10): Observable<List<HashMap<String, Any>>> {
        return ParseObservable.callFunction<List<HashMap<String, Any>>>("getNewsfeed", mapOf("priority" to priority, "lastUpdatedAt" to lastUpdatedAt, "limit" to limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadReactionsDictionary(): Single<List<NewsfeedReactionDictionary>> {
        // Reuses the shared stateless task instead of creating a new one on each call.
        return RxTask.single(FetchReactionsDictionaryTask.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveNewsfeed(newsfeed: Newsfeed): Completable {
        return RxTask.completable(SaveNewsfeedTask(newsfeed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveReaction(reactionType: String, newsfeedId: String): Observable<NewsfeedReaction> {
        // The setNewsfeedReaction cloud function receives the reaction type and newsfeed id, and
        // the NewsfeedReaction it returns is emitted.
        return ParseObservable.callFunction<NewsfeedReaction>("setNewsfeedReaction", mapOf("reactionType" to reactionType, "newsfeedId" to newsfeedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendComment(newsfeedComment: NewsfeedComment): Completable {
        return RxTask.completable(SaveCommentTask(newsfeedComment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
