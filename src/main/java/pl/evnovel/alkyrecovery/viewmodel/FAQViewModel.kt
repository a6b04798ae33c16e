/*
 * Builds FAQ items from two parallel string arrays, one of questions and one of answers, and
 * filters them by a search query. Setting query pushes the text into a subject. That pipeline
 * trims it, waits 300 ms for typing to pause, drops repeats and matches questions on a computation
 * thread. Matches are published to resultItems on the main thread. Setting position selects
 * currentItem, and toggleSearch flips searchVisibility.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.unaccent
import pl.evnovel.alkyrecovery.utils.items.settings.FAQItemModel
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import timber.log.Timber

class FAQViewModel(
    resourcesProvider: ResourcesProvider
) : AbstractViewModel() {

    private val questions: Array<String> =
        resourcesProvider.getStringArray(R.array.faq_questions)
    private val answers: Array<String> =
        resourcesProvider.getStringArray(R.array.faq_answers)

    /**
     * Pairs answers by index, so answers[i] throws if there are fewer answers than questions. Any
     * extra answers are ignored.
     */
    private val items: MutableList<FAQItemModel> =
        questions.mapIndexed { i, item -> FAQItemModel(item, answers[i]) }.toMutableList()

    private val querySubject: BehaviorSubject<String> = BehaviorSubject.create()

    val resultItems = MutableLiveData<List<FAQItemModel>>(items)

    var searchVisibility = MutableLiveData<Boolean>(false)

    private var _query: String = ""

    var query: String
        get() = _query
        set(value) {
            _query = value
            querySubject.onNext(_query)
        }

    /**
     * The setter reads items[pos] before storing pos. An out-of-range index therefore throws and
     * leaves both fields unchanged. currentItem stays uninitialized until the first assignment.
     */
    var position: Int = -1
        set(pos) {
            currentItem = items[pos]
            field = pos
        }

    lateinit var currentItem: FAQItemModel

    init {
        observeQuery()
    }

    // Filters the FAQ items whose question contains the query, ignoring accents and case
    fun observeQuery() {
        launch {
            // Trimming before distinctUntilChanged makes " tea" and "tea" count as the same
            // phrase, so the second is dropped.
            querySubject.map(TrimQueryFunction.instance)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map { phrase ->
                    val query = phrase.unaccent()
                    Timber.d("mapping $phrase $query")
                    questions.filter { item -> item.unaccent().contains(query, true) }
                        .mapNotNull { question -> items.firstOrNull { it.question == question } }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = SearchErrorLogger.instance,
                    onNext = { result -> resultItems.postValue(result) }
                )
        }
    }

    fun toggleSearch() {
        // An unset value counts as hidden, so the first toggle shows the search.
        val newValue: Boolean = searchVisibility.value ?: false
        searchVisibility.postValue(!newValue)
    }
}
