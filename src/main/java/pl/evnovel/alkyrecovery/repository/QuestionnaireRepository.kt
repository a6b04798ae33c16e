/*
 * Checks and records the current user's daily questionnaire answers in Parse. hasAnsweredToday
 * queries today's DailySurveyAnswer rows for the user, runs the query through
 * FetchTodaySurveyAnswersTask and maps the list with SurveyTypeMatcher. saveQuestionnaire builds a
 * new answer stamped with the current time and saves it. Both methods deliver their results on the
 * main thread.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseQuery
import com.parse.ParseUser
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.joda.time.DateTime
import pl.evnovel.alkyrecovery.api.model.DailySurveyAnswer
import pl.evnovel.alkyrecovery.api.model.QuestionnaireType
import rx.bolts2.RxTask
import timber.log.Timber

class QuestionnaireRepository {
    /**
     * Emits true if the user has not answered this questionnaire type today.
     */
    fun hasAnsweredToday(type: QuestionnaireType): Single<Boolean> {
        // Day bounds use the device's default time zone and run from midnight to 23:59:59.999. An
        // answer at 23:59:59.5 still counts, while one at the next midnight does not.
        val startDate = DateTime().withTime(0, 0, 0, 0).toDate()
        val endDate = DateTime().withTime(23, 59, 59, 999).toDate()
        val query = ParseQuery(DailySurveyAnswer::class.java)
                .whereEqualTo("user", ParseUser.getCurrentUser())
                .whereGreaterThanOrEqualTo("date", startDate)
                .whereLessThanOrEqualTo("date", endDate)
                .selectKeys(listOf("stringType"))

        return RxTask.single(FetchTodaySurveyAnswersTask(query))
                .map(SurveyTypeMatcher(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveQuestionnaire(type: QuestionnaireType, answer1: Float, answer2: Float): Completable {
        val currentUser = ParseUser.getCurrentUser()
        // The answer is dated with the time of this call, which places it inside the same day's
        // query window.
        val answer = DailySurveyAnswer.generate(currentUser, type, answer1, answer2, Date())

        Timber.d("QUESTIONNAIRE $answer $type $answer1 $answer2")

        return RxTask.completable(SaveSurveyAnswerTask(answer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits true if the user has not answered the evening questionnaire today.
     */
    fun shouldShowEveningQuestionnaire(): Single<Boolean> = hasAnsweredToday(QuestionnaireType.EVENING)

    /**
     * Emits true if the user has not answered the morning questionnaire today.
     */
    fun shouldShowMorningQuestionnaire(): Single<Boolean> = hasAnsweredToday(QuestionnaireType.MORNING)
}
