/*
 * Runs a DailySurveyAnswer query built by the caller in the background. QuestionnaireRepository
 * passes one limited to the current user and today.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseQuery
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.DailySurveyAnswer

class FetchTodaySurveyAnswersTask(private val query: ParseQuery<DailySurveyAnswer>) : Callable<Task<List<DailySurveyAnswer>>> {

    override fun call(): Task<List<DailySurveyAnswer>> {
        return query.findInBackground()
    }

}
