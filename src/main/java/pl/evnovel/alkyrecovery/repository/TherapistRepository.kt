/*
 * Reads therapist data from Parse as RxJava Singles and saves opinions as a Completable. Each
 * method builds a ParseQuery or a save, wraps it in a Callable from this package and hands it to
 * RxTask. Mapping functions then filter the results. Work subscribes on the io scheduler and
 * delivers on the Android main thread, so callers get results ready for UI use.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.ktx.include
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailability
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistOpinion
import rx.bolts2.RxTask

class TherapistRepository {
    /**
     * queryModifier runs after the base constraints and before setLimit, so it can add filters,
     * but any limit it sets is replaced by 1000.
     */
    fun getAllTherapists(queryModifier: ((ParseQuery<ParseUser>)->Unit)? = null): Single<List<User>> {
        val query = ParseQuery(ParseUser::class.java)
            .include("therapistData")
            .whereEqualTo("userType", "therapist")
            .whereExists("therapistData")
            .apply {
                queryModifier?.invoke(this)
            }
            .setLimit(1000)
        // ActivatedUsersMapper drops users that are not activated therapists after the fetch, so
        // fewer rows than the limit may come back.
        return RxTask.single(UsersQueryCallable(query))
            .map(ActivatedUsersMapper.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns only slots whose endDate is still in the future, of the three listed types, sorted
     * by startDate; passing a therapist narrows the results to that user.
     */
    fun getTherapistAvailability(limit: Int = 1000, withTherapist: ParseUser? = null): Single<List<TherapistAvailability>> {
        val query: ParseQuery<TherapistAvailability> =  ParseQuery(TherapistAvailability::class.java)
            .include(TherapistAvailability::therapist)
            .include("therapist.therapistData")
            .whereContainedIn("type", listOf("groupchat", "individualchat", "moderator"))
            .orderByAscending("startDate")
            .whereExists("therapist")
            .whereGreaterThan("endDate", DateTime.now().toDate())
            .setLimit(limit)
        if(withTherapist != null) {
            query.whereEqualTo("therapist", withTherapist)
        }
        return RxTask.single(AvailabilityQueryCallable(query))
            .map(AvailableTherapistFilter.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getTherapistOpinion(therapist: ParseUser): Single<List<TherapistOpinion>> {
        val query = ParseQuery(TherapistOpinion::class.java)
            .include("therapistAnswer")
            .whereEqualTo("therapist", therapist)
        return RxTask.single(OpinionQueryCallable(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveTherapistOpinion(opinion: TherapistOpinion): Completable {
        return RxTask.completable(OpinionSaveCallable(opinion))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
