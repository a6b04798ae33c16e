/*
 * Saves one DailySurveyAnswer to Parse in the background when call() runs, returning a Task with
 * no result.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.DailySurveyAnswer

class SaveSurveyAnswerTask(private val answer: DailySurveyAnswer) : Callable<Task<Void>> {

    override fun call(): Task<Void> {
        return answer.saveInBackground()
    }

}
