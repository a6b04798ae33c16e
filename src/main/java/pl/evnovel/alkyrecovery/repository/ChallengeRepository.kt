/*
 * Reads challenges, their badges, a user's finished challenges and per-user statistics from Parse,
 * and starts a challenge through a cloud function. Every method subscribes on the IO scheduler and
 * observes on the Android main thread, so callers receive results there. The queries are Parse
 * background tasks wrapped into Singles by RxTask.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseQuery
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.api.model.Challenge
import pl.evnovel.alkyrecovery.api.model.Statistics
import pl.evnovel.alkyrecovery.api.model.User
import rx.bolts2.RxTask
import rx.parse2.ParseObservable

class ChallengeRepository {
    /**
     * Passes only the challenge's objectId, under the key challengeId, to the cloud function named
     * startChallenge.
     */
    fun startChallenge(challenge: Challenge): Observable<Any> = ParseObservable.callFunction("startChallenge", hashMapOf("challengeId" to challenge.objectId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun loadChallenges(): Single<MutableList<Challenge>> {
        return RxTask.single {
            ParseQuery.getQuery(Challenge::class.java).findInBackground()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadChallengeBadges(challenge: Challenge): Single<MutableList<Badge>> {
        return RxTask.single {
            // Runs the query of the challenge's badges relation, so only badges linked to this
            // challenge are returned.
            challenge.badges.query.findInBackground()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadFinishedChallenges(user: User?): Single<List<Challenge>> {
        // When the user is null or has no challengesFinished relation, an empty list is emitted at
        // once, without any Parse call.
        return user?.challengesFinished
                ?.let {
                    RxTask.single {
                        user.challengesFinished?.query?.findInBackground()
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                } ?: Single.just(listOf())
    }

    fun loadStatistics(user:User, challenge: Challenge): Single<Statistics> {
        return RxTask.single {
            // Filters on both the user's parseUser and the challenge, and takes the first matching
            // Statistics record.
            ParseQuery.getQuery(Statistics::class.java)
                    .whereEqualTo("user",user.parseUser)
                    .whereEqualTo("challenge",challenge)
                    .firstInBackground
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadStatisticsBadges(statistics: Statistics): Single<MutableList<Badge>> {
        return RxTask.single {
            statistics.challengeBadges.query.findInBackground()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
