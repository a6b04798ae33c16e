/*
 * Picks a morning or evening questionnaire from the time of day, keeps its two slider answers and
 * saves them through QuestionnaireRepository. showQuestionnaire picks a time window, and the
 * repository decides whether to show it. On a reply, the type is recorded, and a true reply fires
 * showQuestionnaire. The screen then reads getItems, reports the page through currentPage and the
 * answers through setAnswer, and calls saveQuestionnaire, which toggles loading and fires
 * questionnaireSaved. getItems, the currentPage setter and saveQuestionnaire all read
 * currentQuestionnaireType, so a repository reply must arrive before any of them is called.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTime
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.QuestionnaireType
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.QuestionnaireRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import timber.log.Timber

class QuestionnaireViewModel(private val questionnaireRepository: QuestionnaireRepository) :
    AbstractViewModel() {

    /**
     * Set only when a repository reply succeeds; reading it earlier through getItems,
     * getItemsCount, the currentPage setter or saveQuestionnaire throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentQuestionnaireType: QuestionnaireType
    var currentPage: Int = 0
        set(value) {
            // Both question lists hold two entries, so lastPage becomes true only for page 1; it
            // is posted before the field is stored.
            lastPage.postValue(value == getItemsCount() - 1)
            field = value
        }

    /**
     * These window bounds are computed once, on the date the view model is constructed, and are
     * not recomputed later.
     */
    private val morningStartDate = getCurrentTime().withTime(8, 0, 0, 0).toDate()
    private val morningEndDate = getCurrentTime().withTime(14, 0, 0, 0).toDate()
    private val eveningStartDate = getCurrentTime().withTime(20, 0, 0, 0).toDate()
    /**
     * The evening window ends at 23:59:59 plus 59 milliseconds.
     */
    private val eveningEndDate = getCurrentTime().withTime(23, 59, 59, 59).toDate()

    /**
     * One slot per question, indexed by page; a question never answered keeps the midpoint 0.5.
     */
    private val answers = floatArrayOf(0.5f, 0.5f)

    private val morningQuestions = listOf(
        QuestionnaireQuestion(
            R.string.questionnaire_morning_question,
            R.string.questionnaire_morning_question_desc,
            R.drawable.img_sleeping,
            R.string.very_bad,
            R.string.very_good
        ),
        QuestionnaireQuestion(
            R.string.questionnaire_morning_question2,
            R.string.questionnaire_morning_question_desc2,
            R.drawable.ic_sober,
            R.string.poorly,
            R.string.strongly
        )
    )

    private val eveningQuestions = listOf(
        QuestionnaireQuestion(
            R.string.questionnaire_evening_question,
            R.string.questionnaire_evening_question_desc,
            R.drawable.img_stress_level,
            R.string.low,
            R.string.high
        ),
        QuestionnaireQuestion(
            R.string.questionnaire_evening_question2,
            R.string.questionnaire_evening_question_desc2,
            R.drawable.img_how_was_your_day,
            R.string.very_bad,
            R.string.very_good
        )
    )

    val showQuestionnaire = SingleLiveEvent<Unit>()
    val questionnaireSaved = SingleLiveEvent<Unit>()

    val lastPage = MutableLiveData(false)
    val loading = MutableLiveData(false)

    fun getCurrentTime(): DateTime {
        return DateTime.now()
    }

    fun showQuestionnaire() {
        // Both bounds are strict, so at exactly 14:00 or 20:00 neither branch matches; for
        // example, 09:30 picks morning, while 16:00 only logs the debug message.
        if (getCurrentTime().isBefore(morningEndDate.time)
                && getCurrentTime().isAfter(morningStartDate.time)) {
            showMorningQuestionnaire()
        } else if (getCurrentTime().isBefore(eveningEndDate.time)
                && getCurrentTime().isAfter(eveningStartDate.time)) {
            showEveningQuestionnaire()
        } else {
            Timber.d("QUESTIONNAIRE no valid time for any questionnaire")
        }
    }

    fun showMorningQuestionnaire() = launch {
        Timber.d("QUESTIONNAIRE showMorningQuestionnaire")
        // The first lambda is the error handler; on error the type stays unset and nothing is
        // shown.
        questionnaireRepository.shouldShowMorningQuestionnaire().subscribeBy({
            CrashlyticsLogger.log(it, "showMorningQuestionnaire")
        }) {
            // The type is recorded even when the reply is false, so the other methods can read it
            // from then on.
            currentQuestionnaireType = QuestionnaireType.MORNING
            Timber.d("QUESTIONNAIRE showMorningQuestionnaire $currentQuestionnaireType $it")
            if (it) {
                showQuestionnaire.call()
            }
        }
    }

    fun showEveningQuestionnaire() = launch {
        Timber.d("QUESTIONNAIRE showEveningQuestionnaire")
        questionnaireRepository.shouldShowEveningQuestionnaire().subscribeBy({
            CrashlyticsLogger.log(it, "showEveningQuestionnaire")
        }) {
            currentQuestionnaireType = QuestionnaireType.EVENING
            Timber.d("QUESTIONNAIRE showEveningQuestionnaire $currentQuestionnaireType $it")
            if (it) {
                showQuestionnaire.call()
            }
        }
    }

    /**
     * The when covers both enum values, so adding a QuestionnaireType value requires a branch here
     * before this compiles.
     */
    fun getItems(): List<QuestionnaireQuestion> {
        return when (currentQuestionnaireType) {
            QuestionnaireType.MORNING -> morningQuestions
            QuestionnaireType.EVENING -> eveningQuestions
        }
    }

    fun getItemsCount(): Int {
        return getItems().size
    }

    fun saveQuestionnaire() = launch {
        Timber.d("QUESTIONNAIRE saveQuestionnaire")

        // Sends whatever answers currently holds, so unanswered questions are saved as 0.5.
        questionnaireRepository.saveQuestionnaire(
            currentQuestionnaireType,
            answers[0],
            answers[1]
        )
            .doOnSubscribe {
                loading.postValue(true)
            }
            .doFinally {
                // doFinally clears loading after completion, error or disposal alike;
                // questionnaireSaved fires on error too, so the screen moves on whether or not the
                // save succeeded.
                loading.postValue(false)
            }
            .subscribeBy(
                onComplete = {
                    Timber.d("QUESTIONNAIRE onComplete")
                    questionnaireSaved.call()
                },
                onError = {
                    Timber.e(it, "QUESTIONNAIRE onError")
                    questionnaireSaved.call()
                }
            )
    }

    /**
     * position must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
     */
    fun setAnswer(position: Int, answer: Float) {
        answers[position] = answer
    }
}
