/*
 * Backs a therapist list screen. getAllTherapists loads users from the repository, turns them into
 * TherapistBasicData and keeps them as the full set. Text set on query is trimmed, debounced and
 * filtered against that set. Both paths end in generateItems, which sorts by sortType, adds a
 * random-therapist entry when choosing and an "all" header string, and posts the mixed list as a
 * success resource. emptyList and the sort toggle are derived from that list and from
 * initialState, which is set only once.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.unaccent
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

import timber.log.Timber

class TherapistsViewModel(
    private val context: Context,
    private val therapistRepository: TherapistRepository,
    private val resourcesProvider: ResourcesProvider,
) : AbstractViewModel() {

    /**
     * Carries each query change into the search stream that init starts through observeQuery.
     */
    private val querySubject = BehaviorSubject.create<String>()

    /**
     * Full loaded set that searches filter; it stays empty until getAllTherapists succeeds, so a
     * search before then yields an empty list.
     */
    private var therapists: List<TherapistBasicData> = listOf()
    /**
     * Filtered list before sorting and header rows; re-sorted when sortType changes and checked by
     * emptyList.
     */
    private var sortableItems: List<TherapistBasicData> = listOf()
    private val _items: MutableLiveData<ApiResource<List<Any>>> = MutableLiveData(ApiResource.success(sortableItems))
    val items = _items
    /**
     * True only for a success whose filtered list is empty; header rows are ignored, so a list
     * holding just "all" still counts as empty.
     */
    val emptyList: LiveData<Boolean> =
        Transformations.map(items) { it.status == ApiResourceStatus.SUCCESS && sortableItems.isEmpty() }

    val state = MutableLiveData<ViewState>()

    var initialState: ViewState? = null
        set(value) {
            // Only the first non-null value is kept; later assignments are ignored and null never
            // clears it.
            if (field == null && value != null) {
                state.postValue(value)
                field = value
            }
        }

    var query: String = ""
        set(value) {
            field = value
            // The filtered list arrives after the 300 ms debounce, not during this setter.
            querySubject.onNext(value)
        }

    var sortType: SortType = SortType.ALPHA_ASC
        set(value) {
            field = value
            // Re-sorts the current filtered list without filtering it again.
            generateItems(sortableItems)
        }

    private fun generateItems(therapistList: List<TherapistBasicData>) {
        val items: MutableList<Any> = mutableListOf()
        sortableItems = therapistList.toList()
        val sortedList = when (sortType) {
            SortType.ALPHA_ASC -> therapistList.sortedBy { it.fullName.toLowerCase() }
            SortType.ALPHA_DESC -> therapistList.sortedByDescending { it.fullName.toLowerCase() }
            // AVAILABILITY orders the same way as NONE, by id.
            SortType.AVAILABILITY -> therapistList.sortedBy { it.id }
            SortType.RATING -> therapistList.sortedByDescending { it.rating }
            SortType.NONE -> therapistList.sortedBy { it.id }
        }

        // Example: in CHOOSING mode with two matches, the posted list has four entries:
        // random-therapist row, "all" string, then the two therapists.
        if (initialState == ViewState.CHOOSING)
            items.add(
                TherapistBasicData(
                    "",
                    null,
                    R.drawable.ic_hh24_therapist,
                    resourcesProvider.getString(R.string.random_therapist),
                    "",
                    null,
                    0,
                    resourcesProvider.getString(R.string.choose_therapist)
                )
            )

        items.add(resourcesProvider.getString(R.string.all))
        items.addAll(sortedList)

        _items.postValue(ApiResource.success(items))
    }

    init {
        observeQuery()
    }

    fun observeQuery() {
        launch {
            querySubject
                .map { it.trim() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map { query ->
                    val unaccented = query.unaccent()
                    Timber.d("mapping $query $unaccented")
                    // If nothing has loaded yet, any query maps to an empty list.
                    if (therapists.isNotEmpty())
                        therapists.withNameContaining(unaccented)
                    else listOf()
                }

                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        CrashlyticsLogger.log(it, "error therapists search")
                    },
                    onNext = {
                        generateItems(it)
                    }
                )
        }
    }

    // unaccented is the query already unaccented; names are compared unaccented and case-insensitively
    private fun List<TherapistBasicData>.withNameContaining(unaccented: String) =
        filter { therapist -> therapist.fullName.unaccent().contains(unaccented, ignoreCase = true) }

    fun getAllTherapists(): Disposable =
        launch {
            val buttonName =
                if (initialState == ViewState.CHOOSING) resourcesProvider.getString(R.string.choose_therapist) else resourcesProvider.getString(R.string.more)

            therapistRepository
                .getAllTherapists()
                .map { list ->
                    list.map { user ->
                        TherapistBasicData.fromUser(context, user, buttonName)
                    }
                }
                .doOnSubscribe {
                    // Loading is posted when the request is subscribed, before any result arrives.
                    _items.postValue(ApiResource.loading())
                }
                .subscribeBy(
                    onError = {
                        CrashlyticsLogger.log(it, "error getting all therapists")
                        _items.postValue(ApiResource.error(it))
                    },
                    onSuccess = {
                        therapists = it
                        generateItems(it.withNameContaining(query.trim().unaccent()))
                    }
                )
        }

    fun onSortClick(visible: Boolean) {
        // A visible sort panel returns the state to initialState; otherwise SORT is posted.
        if (visible) state.postValue(initialState) else state.postValue(ViewState.SORT)
    }
}
