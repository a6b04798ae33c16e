/*
 * Loads form questions, answer entries and answers for the current Parse user, and saves single
 * answers. All Rx results run on the io scheduler and deliver on the main thread. Two public flags
 * start true and are raised again on every save. Nothing here clears them, so that is left to
 * their readers.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseQuery
import com.parse.ParseUser

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

import pl.evnovel.alkyrecovery.api.model.forms.Form
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerQuestions
import pl.evnovel.alkyrecovery.api.model.forms.FormQuestions
import pl.evnovel.alkyrecovery.viewmodel.FormState

import rx.bolts2.RxTask

class FormsRepository {

    var shouldRefetchFormsOnDashboard = true
    var shouldRefetchFormsInProfile = true
    /**
     * Neither read nor assigned in this class, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entry: FormAnswerEntries

    fun saveAnswer(formAnswerQuestions: FormAnswerQuestions): Completable {
        // Saving an answer marks both the dashboard and the profile as needing a refetch.
        shouldRefetchFormsOnDashboard = true
        shouldRefetchFormsInProfile = true

        return RxTask.completable { formAnswerQuestions.saveInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getFormAnswerEntries(): Single<List<FormAnswerEntries>> {
        val user = ParseUser.getCurrentUser()
        val query = ParseQuery(FormAnswerEntries::class.java)
                .include("form")
                .whereEqualTo("user", user)
        return RxTask.single { query.findInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getQuestionsForForm(form: Form): Single<List<FormQuestions>> {
        val query = ParseQuery(FormQuestions::class.java)
                .whereEqualTo("form", form)
                .orderByAscending("order")
        return RxTask.single { query.findInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAnswersForEntry(entry: FormAnswerEntries): Single<List<FormAnswerQuestions>> {
        val query = ParseQuery(FormAnswerQuestions::class.java)
                .include("question")
                .orderByAscending("updatedAt")
                .whereEqualTo("formEntry", entry)
        return RxTask.single { query.findInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getQuestionsAndAnswers(entry: FormAnswerEntries): Single<Pair<List<FormQuestions>, List<FormAnswerQuestions>>> {
        // This throws if the entry has no form. Both queries must succeed for the pair to be
        // emitted, and either failure fails the result.
        return getQuestionsForForm(entry.form!!)
                .zipWith(getAnswersForEntry(entry))
    }

    fun getNosologicalFormState(entry: FormAnswerEntries): FormState {
        val state = FormState(entry, entry.completionPercentage, entry.form!!.name)
        // Recommendations are filled only for complete forms, and missing therapist notes become
        // an empty string.
        if (state.isComplete())
            state.recommendations = entry.therapistNotes ?: ""
        return state
    }
}
