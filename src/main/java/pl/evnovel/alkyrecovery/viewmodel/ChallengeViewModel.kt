/*
 * Loads the user's challenges, decides whether the selected challenge may be started, and loads
 * badges for the selected challenge with the finished ones listed first. loadChallenges fetches
 * the user's finished challenges and then all challenges. updateChallenges sorts them by priority
 * and wraps each one with the user and the finished list. A successful start feeds its Statistics
 * into loadChallengeBadges, and the challenge details screen calls loadStatistics to fetch them
 * first. The user, finishedChallenges and selectedStatisticsFinishedBadges are shared state that
 * the wrapping and badge sorting read, so they must be set before those steps run.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.subscribeBy

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.api.model.Challenge
import pl.evnovel.alkyrecovery.api.model.Statistics
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.ChallengeRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.items.BadgeItemExpanded
import pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeStatus.*
import pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem.ChallengeWrapper

/**
 * The context is used only to resolve localized error messages posted to startChallengeStatus.
 */
class ChallengeViewModel(private val userRepository: UserRepository,
                         private val challengesRepository: ChallengeRepository,
                         private val context: Context) : AbstractViewModel() {

    var expandedItem: BadgeItemExpanded? = null

    var expandedItemPosition = -1

    /**
     * The user is read once at construction and replaced only by updateUserData, so the
     * in-progress check in onStartChallengeClick can be out of date until that refresh runs.
     */
    var user = userRepository.getUser()

    val challenges = MutableLiveData<ApiResource<List<ChallengeWrapper>>>()

    /**
     * A SingleLiveEvent, so a click opens the challenge once rather than again when an observer
     * re-subscribes.
     */
    val openChallenge = SingleLiveEvent<ChallengeWrapper>()

    /**
     * The Statistics half of the pair is null when the challenge was already in progress, because
     * nothing was started on the server.
     */
    val startChallengeStatus = SingleLiveEvent<ApiResource<Pair<Challenge, Statistics?>>>()

    /**
     * This is filled inside loadChallenges before the full list is fetched, so updateChallenges
     * can pass it to every wrapper.
     */
    var finishedChallenges = listOf<Challenge>()

    val selectedChallenge = MutableLiveData<ChallengeWrapper>()
    val selectedChallengeBadges = MutableLiveData<ApiResource<List<Badge>>>()
    private val selectedStatistics = MutableLiveData<Statistics>()
    /**
     * This is written by both badge loaders and read when sorting badges and by isBadgeFinished.
     */
    var selectedStatisticsFinishedBadges: List<Badge> = listOf()

    fun loadChallenges() {
        // Observers see the loading state before any request starts.
        challenges.postValue(ApiResource.loading())

        launch {
            // flatMap makes the full challenge list load only after the finished list has been
            // stored, and a failure in either request goes to the single onError below.
            val challengeDisposable = challengesRepository.loadFinishedChallenges(user)
                    .flatMap { finishedChallenges ->
                        this.finishedChallenges = finishedChallenges
                        challengesRepository.loadChallenges()
                    }

            challengeDisposable.subscribeBy(
                    onSuccess = { challenges ->
                        updateChallenges(challenges)
                    },

                    onError = {
                        challenges.postValue(ApiResource.error(it))

                        CrashlyticsLogger.log(it, "Error loading challenges")
                    }
            )
        }
    }

    fun onChallengeClick(challenge: ChallengeWrapper) {
        openChallenge.postValue(challenge)
    }

    fun onStartChallengeClick() {
        selectedChallenge.value?.let { wrapper ->
            when (wrapper.status) {
                NOT_STARTED -> {
                    // Starting is refused while the cached user still has a current challenge.
                    if (user.currentChallenge != null) {
                        startChallengeStatus.postValue(ApiResource.error(Throwable(context.getString(R.string.error_challenge_in_progress))))

                    } else {
                        // The list is sorted by ascending priority, so this finds the
                        // lowest-priority challenge that is not started and has a lower priority
                        // than the selected one. For example, if the selected challenge has
                        // priority 3 and a NOT_STARTED challenge has priority 1, the error names
                        // the priority 1 challenge and nothing is started.
                        challenges.value?.data?.firstOrNull {
                            wrapper.challenge.priority > it.challenge.priority && it.status == NOT_STARTED
                        }?.let { nextChallenge ->
                            startChallengeStatus.postValue(ApiResource.error(Throwable(context.getString(R.string.error_challenge_lowe_priority, nextChallenge.challenge.name))))
                        } ?: launch {
                            // This is reached only when no blocking challenge was found, because
                            // the elvis operator runs launch only on a null result.
                            startChallengeStatus.postValue(ApiResource.loading())

                            // startChallenge is consumed through onNext, and only emissions that
                            // are Statistics are acted on, so any other emission type is silently
                            // ignored.
                            challengesRepository.startChallenge(wrapper.challenge)
                                    .subscribeBy(onNext = { res ->
                                        when (res) {
                                            is Statistics -> {
                                                // If the response carries no challenge,
                                                // selectedChallenge keeps its NOT_STARTED wrapper
                                                // even though the start succeeded.
                                                res.challenge?.let {
                                                    selectedChallenge.postValue(ChallengeWrapper(it, IN_PROGRESS))
                                                }
                                                startChallengeStatus.postValue(ApiResource.success(Pair(wrapper.challenge, res)))

                                                // The badges load for the locally selected
                                                // challenge, not for the one echoed back in the
                                                // response.
                                                loadChallengeBadges(wrapper.challenge, res)
                                            }
                                        }
                                    }, onError = {
                                        when {
                                            // Server errors are told apart only by their exact
                                            // message text, so a change in that wording falls
                                            // through to the generic branch.
                                            it.message == "Challenge already finished." -> {
                                                startChallengeStatus.postValue(ApiResource.error(Throwable(context.getString(R.string.error_challenge_already_finished))))
                                            }
                                            it.message == "Some challenge already in progress" -> {
                                                startChallengeStatus.postValue(ApiResource.error(Throwable(context.getString(R.string.error_challenge_in_progress))))
                                            }
                                            else -> {
                                                // Unrecognized failures show a generic message and
                                                // are the only start errors sent to Crashlytics.
                                                startChallengeStatus.postValue(ApiResource.error(Throwable(context.getString(R.string.error_occured))))

                                                CrashlyticsLogger.log(it, "Error starting challenge ${wrapper.challenge.name}")
                                            }
                                        }
                                    })
                        }
                    }
                }
                IN_PROGRESS -> {
                    startChallengeStatus.postValue(ApiResource.success(Pair(wrapper.challenge, null)))
                }
                FINISHED -> {
                    // nothing happens
                }
            }
        }
    }

    /**
     * This refreshes the user and re-wraps the challenges already shown, so their statuses reflect
     * the new user, but finishedChallenges is not reloaded.
     */
    fun updateUserData() {
        launch {
            userRepository.getUser(user.id)
                    .subscribeBy(
                            onSuccess = {
                                user = it

                                challenges.value?.data?.map { it.challenge }?.let {
                                    updateChallenges(it)
                                }
                            },

                            onError = {
                                CrashlyticsLogger.log(it, "Error updating user after challenge started")
                            }
                    )
        }
    }

    /**
     * This is called with the screen arguments, and a null challenge posts a bare error to the
     * badge stream and sets nothing else.
     */
    fun handleChallengeDetailsArguments(challenge: ChallengeWrapper?, challenges: ArrayList<ChallengeWrapper>) {
        if (challenge == null) {
            selectedChallengeBadges.postValue(ApiResource.error(Throwable()))
            return
        }

        // `this.challenges` is the LiveData, because the parameter with the same name shadows it.
        this.challenges.postValue(ApiResource.success(challenges))

        selectedChallenge.postValue(challenge)

        // A NOT_STARTED challenge has no statistics yet, so no badge request is made for it.
        if (challenge.status != NOT_STARTED) {
            loadStatistics(challenge.challenge)
        }
    }

    /**
     * This chains three requests in order: the statistics, then the badges the user has already
     * earned from them, then every badge of the challenge.
     */
    fun loadStatistics(challenge: Challenge?) {
        challenge?.let {
            launch {
                selectedChallengeBadges.postValue(ApiResource.loading())

                val statisticsChallengeBadges = challengesRepository.loadStatistics(user, challenge)
                        .flatMap { statistics ->
                            selectedStatistics.postValue(statistics)

                            challengesRepository.loadStatisticsBadges(statistics)
                        }.flatMap { statisticsBadges ->
                            selectedStatisticsFinishedBadges = statisticsBadges

                            challengesRepository.loadChallengeBadges(challenge)
                        }

                statisticsChallengeBadges.subscribeBy(onSuccess = { allBadges ->
                    val finishedBadgesIds = selectedStatisticsFinishedBadges.map { it.objectId }
                    selectedChallengeBadges.postValue(ApiResource.success(allBadges.sortedByDescending {
                        // Sorting by a Boolean in descending order puts true first, and the sort
                        // is stable. For example, the badges [A, B, C] with only C finished become
                        // [C, A, B].
                        finishedBadgesIds.contains(it.objectId)
                    }))
                },
                        onError = {
                            CrashlyticsLogger.log(it, "Error loading statistics in challenge details")

                            selectedChallengeBadges.postValue(ApiResource.error(it))
                        })
            }
        }
    }

    /**
     * This matches loadStatistics but skips fetching statistics, using ones already returned by
     * startChallenge. The statistics are posted even when the challenge is null.
     */
    fun loadChallengeBadges(challenge: Challenge?, statistics: Statistics) {
        selectedStatistics.postValue(statistics)

        challenge?.let {
            launch {
                selectedChallengeBadges.postValue(ApiResource.loading())

                val statisticsChallengeBadges = challengesRepository.loadStatisticsBadges(statistics)
                        .flatMap { statisticsBadges ->
                            selectedStatisticsFinishedBadges = statisticsBadges

                            challengesRepository.loadChallengeBadges(challenge)
                        }

                statisticsChallengeBadges.subscribeBy(onSuccess = { allBadges ->
                    val finishedBadgesIds = selectedStatisticsFinishedBadges.map { it.objectId }
                    selectedChallengeBadges.postValue(ApiResource.success(allBadges.sortedByDescending {
                        finishedBadgesIds.contains(it.objectId)
                    }))
                },
                        onError = {
                            CrashlyticsLogger.log(it, "Error loading statistics in challenge details")

                            selectedChallengeBadges.postValue(ApiResource.error(it))
                        })
            }
        }
    }

    fun isBadgeFinished(badge: Badge): Boolean {
        // The id list is rebuilt on each call, and the result is false until a badge loader has
        // filled selectedStatisticsFinishedBadges.
        return selectedStatisticsFinishedBadges.map { it.objectId }.contains(badge.objectId)
    }

    private fun updateChallenges(challenges: List<Challenge>) {
        // The priorities are sorted in ascending order, for example 3, 1, 2 becomes 1, 2, 3, which
        // the lower-priority check in onStartChallengeClick depends on.
        this.challenges.postValue(ApiResource.success(challenges.sortedBy { it.priority }.map {
            ChallengeWrapper.instance(it, user, finishedChallenges)
        }))
    }
}
