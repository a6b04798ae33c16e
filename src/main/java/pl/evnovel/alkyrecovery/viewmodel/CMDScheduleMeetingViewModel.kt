/*
 * Keeps a cached list of specializations and publishes it in resultItems as an ApiResource,
 * filtered by a search query; emptyList is derived from resultItems. Setting query feeds a subject
 * whose Rx chain trims, debounces and filters the cache. getSpecializations reloads the cache from
 * the repository and filters it with the current query. Both paths share the specializations field
 * and post through resultItems.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.unaccent
import pl.evnovel.alkyrecovery.repository.CMDRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import timber.log.Timber
import androidx.arch.core.util.Function as ArchFunction

class CMDScheduleMeetingViewModel(private val repository: CMDRepository) :
    AbstractViewModel() {
    private var specializations: List<Specialization> = emptyList()

    /**
     * Holds the latest query and replays it to each new subscriber.
     */
    private val querySubject = BehaviorSubject.create<String>()

    /**
     * Starts as success with the empty cache, so emptyList begins true.
     */
    val resultItems = MutableLiveData<ApiResource<List<Specialization>>>(ApiResource.success(specializations))
    val emptyList: LiveData<Boolean> = Transformations.map(resultItems, ResultFilter)

    private object ResultFilter : ArchFunction<ApiResource<List<Specialization>>, Boolean> {
        private fun hasData(it: ApiResource<List<Specialization>>): Boolean {
            // True only for a successful resource whose data is null or empty, so loading and
            // error states never count as empty.
            return it.status == ApiResourceStatus.SUCCESS && it.data.isNullOrEmpty()
        }

        override fun apply(it: ApiResource<List<Specialization>>): Boolean {
            return hasData(it)
        }
    }

    var query = ""
        set(value) {
            field = value
            // Every assignment is emitted, even an unchanged one; the chain below drops repeats
            // after trimming.
            querySubject.onNext(field)
        }

    init {
        startQuerySearch()
    }

    fun startQuerySearch() {
        launch {
            resultItems.postValue(ApiResource.loading())
            // A trimmed query passes only after 300 ms with no new input, and only if it differs
            // from the last one that passed. For example, typing "kar " and then "kar" within that
            // time gives one search for "kar".
            querySubject
                .map(QueryTrimmer)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map {
                    val term = it.unaccent()
                    Timber.d("mapping $it $term")
                    // Filters the cached list as it is when the query arrives, ignoring accents
                    // and case. getSpecializations applies the current query itself when it
                    // later replaces the list.
                    return@map specializations.withNameContaining(term)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = SearchErrorLogger,
                    onNext = {
                        resultItems.postValue(ApiResource.success(it))
                    }
                )
        }
    }

    // term is already unaccented; names are compared unaccented and case-insensitively
    private fun List<Specialization>.withNameContaining(term: String) =
        filter { it.name.unaccent().contains(term, true) }

    private object QueryTrimmer : Function<String, String> {
        override fun apply(it: String) = it.trim()
    }

    /**
     * Errors are only logged, so resultItems keeps its value; the Rx error also ends this search
     * subscription.
     */
    private object SearchErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            CrashlyticsLogger.log(it, "error specializations search")
        }
    }


    /**
     * Replaces the cache and posts it filtered by the trimmed, unaccented current query, as the
     * search chain does. On failure an error is posted and the old cache stays.
     */
    fun getSpecializations() {
        launch {
            resultItems.postValue(ApiResource.loading())
            repository
                .getSpecializations()
                .subscribeBy(
                    onError = {
                        CrashlyticsLogger.log(it, "error getting specializations")
                        resultItems.postValue(ApiResource.error(it))
                    },
                    onSuccess = {
                        specializations = it
                        resultItems.postValue(ApiResource.success(it.withNameContaining(query.trim().unaccent())))
                    }
                )
        }
    }
}
