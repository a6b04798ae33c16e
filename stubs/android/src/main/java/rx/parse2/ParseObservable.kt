// Replacement for rx.parse2.ParseObservable (no registry here serves it): RxJava 2 over the Parse SDK's InBackground calls.
package rx.parse2

import bolts.Task
import com.parse.ParseCloud
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.CancellationException
import rx.bolts2.RxTask

/**
 * Queries are copied when the Rx value is built, so later changes to the caller's ParseQuery (such
 * as fromNetwork() after fromLocalDatastore()) do not reach it; the Parse call starts on
 * subscription and runs on the SDK's background executors. Errors (ParseException) pass through.
 */
object ParseObservable {

    private const val PAGE_SIZE = 1000

    /** Each object the query finds, one by one. */
    @JvmStatic
    fun <T : ParseObject> find(query: ParseQuery<T>): Observable<T> {
        val copy = ParseQuery(query)
        return RxTask.single { copy.findInBackground() }.flatMapObservable { Observable.fromIterable(it) }
    }

    /** Every object matching the query, fetched in pages of 1000 (the query's own limit is ignored). */
    @JvmStatic
    fun <T : ParseObject> all(query: ParseQuery<T>): Observable<T> {
        val copy = ParseQuery(query)
        return page(copy, copy.skip)
    }

    private fun <T : ParseObject> page(base: ParseQuery<T>, skip: Int): Observable<T> = Observable.defer {
        val pageQuery = ParseQuery(base).setSkip(skip).setLimit(PAGE_SIZE)
        RxTask.single { pageQuery.findInBackground() }.flatMapObservable { list ->
            val items = Observable.fromIterable(list)
            if (list.size < PAGE_SIZE) items else items.concatWith(page(base, skip + PAGE_SIZE))
        }
    }

    @JvmStatic
    fun <T : ParseObject> count(query: ParseQuery<T>): Single<Int> {
        val copy = ParseQuery(query)
        return RxTask.single { copy.countInBackground() }
    }

    /** The first match; none fails with ParseException OBJECT_NOT_FOUND (101), as getFirstInBackground does. */
    @JvmStatic
    fun <T : ParseObject> first(query: ParseQuery<T>): Single<T> {
        val copy = ParseQuery(query)
        return RxTask.single { copy.firstInBackground }
    }

    @JvmStatic
    fun save(parseObject: ParseObject?): Completable =
        RxTask.completable { required(parseObject).saveInBackground() }

    @JvmStatic
    fun save(file: ParseFile?): Completable =
        RxTask.completable { required(file).saveInBackground() }

    @JvmStatic
    fun delete(parseObject: ParseObject?): Completable =
        RxTask.completable { required(parseObject).deleteInBackground() }

    @JvmStatic
    fun <T : ParseObject> fetchIfNeeded(parseObject: T?): Single<T> =
        RxTask.single { required(parseObject).fetchIfNeededInBackground<T>() }

    /**
     * Calls the cloud function and emits its decoded result (maps, lists, ParseObjects) once, then
     * completes; a function that returns nothing just completes.
     */
    @JvmStatic
    fun <R> callFunction(name: String, params: Map<String, *>): Observable<R> = Observable.defer {
        observe(ParseCloud.callFunctionInBackground<R>(name, params))
    }

    /**
     * The same call where a Kotlin caller names no result type and only chains subscribeOn and
     * observeOn: the result type is then taken from where the Observable goes.
     */
    @JvmStatic
    @JvmName("callFunctionUntyped")
    fun callFunction(name: String, params: Map<String, *>): UntypedCall =
        UntypedCall(callFunction<Any>(name, params))

    class UntypedCall internal constructor(private val source: Observable<Any>) {
        fun subscribeOn(scheduler: Scheduler): UntypedCall = UntypedCall(source.subscribeOn(scheduler))

        @Suppress("UNCHECKED_CAST")
        fun <R> observeOn(scheduler: Scheduler): Observable<R> = source.observeOn(scheduler) as Observable<R>
    }

    private fun <T : Any> required(value: T?): T =
        value ?: throw NullPointerException("ParseObservable was given null")

    private fun <R> observe(task: Task<R>): Observable<R> = Observable.create { emitter ->
        task.continueWith { t ->
            when {
                t.isCancelled -> emitter.tryOnError(CancellationException("Task cancelled"))
                t.isFaulted -> emitter.tryOnError(t.error)
                else -> {
                    t.result?.let { emitter.onNext(it) }
                    emitter.onComplete()
                }
            }
            null
        }
    }
}
