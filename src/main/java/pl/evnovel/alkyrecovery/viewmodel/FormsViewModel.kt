/*
 * Loads a user's form answer entries, lets one be chosen, downloads its questions and saved
 * answers, and feeds the resulting items to the UI through LiveData. The init block calls
 * fetchForms, setRepoEntry stores the chosen entry in the repository, and getQuestions reads that
 * entry to build currentForm, then fires showFormDialog and generateItems. addAnswer saves through
 * the repository first and only then updates currentForm and regenerates the items. Since
 * currentForm is lateinit, addAnswer and generateItems need a successful getQuestions first, which
 * shouldDownloadQuestions reports. Values are set with postValue, so the Rx callbacks may run on
 * any thread.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.subscribeBy

import pl.evnovel.alkyrecovery.api.model.forms.BaseQuestion
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.FormsRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent

import timber.log.Timber

class FormsViewModel(
    val formsRepository: FormsRepository
) : AbstractViewModel() {

    /**
     * Assigned only inside getQuestions' map step; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentForm: FormData

    val loading = MutableLiveData(false)

    val forms = MutableLiveData<List<FormAnswerEntries>>()
    val showFormDialog = SingleLiveEvent<Unit>()
    val data = MutableLiveData<ItemsResult>()

    val emptyList = MutableLiveData<Boolean>()
    /**
     * Stays true until a getQuestions call has reached its map step at least once.
     */
    val shouldDownloadQuestions get() = !::currentForm.isInitialized
    /**
     * Falls back to an empty string when the entry has no form.
     */
    val formTitle get() = formsRepository.entry.form?.name.orEmpty()
    val unfinishedForms = MutableLiveData<List<FormAnswerEntries>>()

    init {
        fetchForms()
    }

    fun setRepoEntry(entry: FormAnswerEntries) {
        formsRepository.entry = entry
    }

    /**
     * A null result from getFormAnswer means nothing is saved. currentForm changes only after the
     * save completes, so a failed save leaves the shown items as they were.
     */
    fun addAnswer(answerPos: Int? = null, answer: String? = null, answersPos: List<Int>? = null) {
        currentForm.getFormAnswer(answerPos, answer, answersPos)?.let { formAnswer ->
            with(formsRepository) {
                launch {
                    saveAnswer(formAnswer)
                        .subscribeBy(
                            onError = { error ->
                                CrashlyticsLogger.log(
                                    error,
                                    "error adding answer $formAnswer"
                                )
                            },
                            onComplete = {
                                currentForm.addAnswer(formAnswer)
                                generateItems(animate = false)
                            }
                        )
                }
            }
        }
    }

    /**
     * loading is true from subscription until success or error; on error emptyList becomes true so
     * the screen shows its empty state.
     */
    fun fetchForms() = launch {
        formsRepository.getFormAnswerEntries()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeBy(
                onError = { error ->
                    CrashlyticsLogger.log(
                        error, "Error fetching forms"
                    )
                    emptyList.postValue(true)
                },
                onSuccess = {
                    forms.postValue(it)
                    emptyList.postValue(it.isEmpty())
                }
            )
    }


    fun fetchUnfinishedForms() {
        // Skips the network call when a list is already loaded and the repository flag does not
        // ask for a refresh.
        if (unfinishedForms.value != null && !formsRepository.shouldRefetchFormsInProfile) return
        launch {
            // The first map keeps only entries not at 100%, e.g. entries at 40 and 100 leave only
            // the one at 40.
            formsRepository.getFormAnswerEntries()
                .map { list -> list.filter { item -> item.completionPercentage != 100 } }
                .map { list ->
                    if (list.isEmpty()) {
                        // Turning an empty filtered list into an error routes it to the NoForms
                        // branch, e.g. two entries both at 100 post an empty list there.
                        throw NoForms()
                    } else {
                        list
                    }
                }
                .subscribeBy(
                    onError = { error ->
                        when (error) {
                            is NoForms -> {
                                Timber.e(error, "no forms for user")
                                unfinishedForms.postValue(emptyList())
                                // Only success and NoForms clear the flag; any other error leaves
                                // it set so the next call fetches again.
                                formsRepository.shouldRefetchFormsInProfile = false
                            }
                            else ->
                                CrashlyticsLogger.log(
                                    error, "error getting nosological form from dashboard"
                                )
                        }
                    },
                    onSuccess = {
                        unfinishedForms.postValue(it)
                        formsRepository.shouldRefetchFormsInProfile = false
                    }
                )
        }
    }

    /**
     * The form of the stored entry must be set, since its id and name are read with !!.
     */
    fun getQuestions() = launch {
        formsRepository.entry
            .let { entry ->
                formsRepository.getQuestionsAndAnswers(entry)
                    .map { pair ->
                        currentForm = FormData(
                            formId = entry.form!!.objectId,
                            formName = entry.form!!.name,
                            answerEntry = entry,
                            questions = pair.first.toList(),
                            modelQuestions = pair.first.map { it.toBaseQuestion() }
                                .toMutableList(),
                            answers = pair.second.toMutableList()
                        )
                        // Emitting true makes the first display of the form animated, while later
                        // regenerations from addAnswer pass false.
                        true
                    }
                    .doOnSubscribe { loading.postValue(true) }
                    .doFinally { loading.postValue(false) }
                    .subscribeBy(
                        onError = { error ->
                            CrashlyticsLogger.log(error, "error getting answer questions")
                        },
                        onSuccess = {
                            showFormDialog.call()
                            generateItems(animate = it)
                            Timber.d("success $it $currentForm")
                        }
                    )
            }

    }

    /**
     * Builds the list that currentForm's updateAnswers fills, then appends the next question
     * marked active as the last item. When getNextQuestion returns null, no active item is added.
     * Progress comes from currentForm and is posted together with the list and animate flag.
     */
    fun generateItems(animate: Boolean = false) {
        val list = mutableListOf<Any>()
        with(currentForm) {
            updateAnswers(animate, list)
            getNextQuestion()?.also {
                it.active = true
                list.add(it)
            }
            Timber.d("generateItems - ${list.joinToString()}")
            data.postValue(
                ItemsResult(
                    list,
                    animate,
                    progress = getProgress()
                )
            )
        }
    }
}
