/*
 * Drives a dashboard screen. It loads the newsfeed, badges, therapist availability and booked
 * sessions, feelings diary data, survey score, promoted news, a daily message, the user,
 * therapists and past-session recommendations, and publishes each through LiveData. fetch() runs
 * on an AsyncTask worker and starts a loader only while its LiveData is still empty. The newsfeed
 * is also reloaded when it is older than five minutes. Some loaders query Parse synchronously on
 * that worker; others start Rx chains through launch and return at once. Results arrive off the
 * main thread, so every update uses postValue. Both the newsfeed and badge loaders end in
 * refreshNewsfeed, which can put a greeting item built from a NEW_USER badge at the top of the
 * feed.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import com.parse.ParseException
import com.parse.ParseQuery
import com.parse.ParseUser
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import org.joda.time.DateTime
import org.reactivestreams.Publisher
import org.threeten.bp.LocalDateTime
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.ActionType
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.api.model.DailyMessage
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.DialogMessage
import pl.evnovel.alkyrecovery.api.model.InitialSurvey
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedReaction
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.api.model.PromotedNews
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.api.model.scheduling.Session
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionStatus
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.api.model.scheduling.TherapistSession
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailability
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailabilityWrapper
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.fragment.settings.TherapiesType
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.FeelingsDiaryRepository
import pl.evnovel.alkyrecovery.repository.FormsRepository
import pl.evnovel.alkyrecovery.repository.MessagingRepository
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.utils.preferences.parse.ParseDataPreferences
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Holds every dashboard LiveData. An empty (null) value means "not loaded yet", and fetch() relies
 * on that to decide what to load again.
 */
class DashboardViewModel(
    parseDataPreferences: ParseDataPreferences,
    private val passiveDataPreferences: PassiveDataPreferences,
    private val appSettingsPreferences: AppSettingsPreferences,
    private val newsfeedRepository: NewsfeedRepository,
    private val therapistRepository: TherapistRepository,
    private val userRepository: UserRepository,
    private val diaryRepository: FeelingsDiaryRepository,
    private val therapyScheduleRepository: TherapyScheduleRepository,
    private val dialogsRepository: DialogsRepository,
    private val messagingRepository: MessagingRepository,
    private val formsRepository: FormsRepository,
    private val resourcesProvider: ResourcesProvider,
    private val context: Context,
) : AbstractViewModel() {
    /**
     * 0 means no fetch has finished yet, so isFetchStale() is true until fetch() first gets past
     * all its loaders without a ParseException.
     */
    private var lastSuccessfulFetchTime = 0L
    /**
     * Used only to pick one daily message at random.
     */
    private val random = Random(System.currentTimeMillis())
    val user = MutableLiveData<User>()
    val newsfeedList = MutableLiveData<List<Newsfeed>>()
    val dailyMessage = MutableLiveData<DailyMessage>()
    val promotedNews = MutableLiveData<List<PromotedNews>>()
    val feelingsDiary = MutableLiveData<FeelingsCardData>()
    val surveyScore = MutableLiveData<Int>()
    val showPassiveDataDialog = SingleLiveEvent<Boolean>()
    /**
     * Holds up to three open availability entries followed by the user's accepted sessions; it
     * stays null if the availability request fails.
     */
    val therapistAvailability = MutableLiveData<List<TherapistAvailabilityWrapper>?>()
    val passiveDataFitGranted = MutableLiveData<Boolean>()
    val passiveDataLocationGranted = MutableLiveData<Boolean>()
    val passiveDataCallsGranted = MutableLiveData<Boolean>()
    /**
     * Null both before loading and after a failed load, so the next fetch() tries again.
     */
    val therapists = MutableLiveData<List<User>?>()
    val badges = MutableLiveData<List<Badge>?>()
    val newBadgeForNewsfeed = MutableLiveData<Badge?>()
    val nosologicalForm = MutableLiveData<FormState?>()
    val recommendations = MutableLiveData<List<SessionModel>>()
    /**
     * Needs a non-null newsfeed id; the !! throws otherwise.
     */
    fun addReaction(newsfeed: Newsfeed, reactionType: NewsfeedReactionType) {
        launch {
            // The saved reaction replaces the local list's copy in place, and then the same list
            // object is posted again only so observers redraw.
            newsfeedRepository.saveReaction(reactionType.type, newsfeedId = newsfeed.id!!)
                    .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(it)
                            },
                            onNext = { reaction ->
                                newsfeed.localReactions = newsfeed.localReactions.filterNot {
                                    // Keeps one reaction per user: any earlier reaction with the
                                    // same user objectId is dropped before the new one is
                                    // appended.
                                    it.user?.objectId == reaction.user?.objectId
                                }.plus(reaction)
                                newsfeedList.postValue(newsfeedList.value)
                            })
        }
    }

    /**
     * Badges are loaded without a user filter, and only the last three are kept: from five badges,
     * items 3 to 5 remain. They are passed straight to refreshNewsfeed, because the posted value
     * may not be readable yet.
     */
    private fun fetchBadges() {
        launch {
            userRepository.loadBadges(filterByUser = false)
                    .map { it.takeLast(3) }
                    .subscribeBy(
                            onSuccess = {
                                badges.postValue(it)
                                refreshNewsfeed(badgeItems = it)
                            },
                            onError = { CrashlyticsLogger.log(it, "error loading badges for dashboard") }
                    )
        }
    }

    /**
     * Blocking Parse query, so it must run on fetch()'s worker thread; a ParseException propagates
     * there. With no results, dailyMessage stays null and is retried on the next fetch().
     */
    private fun fetchDailyMessages() {
        val results = ParseQuery.getQuery(DailyMessage::class.java).find()
        // nextInt(size) yields an index from 0 to size-1; with three messages, one of indices 0, 1
        // or 2 is chosen.
        if (results.isNotEmpty()) dailyMessage.postValue(results[random.nextInt(results.size)])
    }

    /**
     * Only ever sets the combined flag to true. A null LiveData value counts as not granted, and
     * nothing here resets the flag to false.
     */
    fun checkIfAllPermissionsGranted() {
        if (passiveDataFitGranted.value == true
                && passiveDataCallsGranted.value == true
                && passiveDataLocationGranted.value == true) {
            passiveDataPreferences.passiveStatisticGranted = true
        }
    }

    /**
     * Rate-limits the passive-data permission dialog using a timestamp stored in app settings.
     */
    fun checkPassiveData() {
        val passiveDataLastShowedTime = appSettingsPreferences.dashboardPassivePermissionsLastShowedTime
        // A stored time of 0 means the dialog was never shown, so it is shown and the current time
        // is recorded.
        if (passiveDataLastShowedTime == 0L) {
            showPassiveDataDialog.postValue(true)
            appSettingsPreferences.dashboardPassivePermissionsLastShowedTime = Calendar.getInstance().timeInMillis
        }

        // Uses the value read before any update above. toDays truncates, so 23 hours gives 0 and
        // 25 hours gives 1.
        val diffInDaysBetweenHourCheckedAndNow = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().timeInMillis - passiveDataLastShowedTime)
        // Shows the dialog again only while at least one of the four stored permission flags is
        // false and at least one whole day has passed since it was last shown.
        if ((!passiveDataPreferences.passiveStatisticGranted || !passiveDataPreferences.passiveStatisticFitGranted || !passiveDataPreferences.passiveStatisticLocationGranted || !passiveDataPreferences.passiveStatisticCallLogGranted) && diffInDaysBetweenHourCheckedAndNow > 0) {
            showPassiveDataDialog.postValue(true)
            appSettingsPreferences.dashboardPassivePermissionsLastShowedTime = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Requests the top three newsfeed items together with their reactions. On error an empty list
     * is posted, so the value is non-null and fetch() reloads it only once the data is stale.
     */
    fun fetchNewsfeed() {
        newsfeedRepository.loadNewsfeedWithReactions(limit = 3)
                .subscribeBy(
                        onError = {
                            newsfeedList.postValue(emptyList())
                            CrashlyticsLogger.log(it, "fetchTherapistAvailability error")
                        }) { newsfeedWithReactions ->

                    val newsfeed = newsfeedWithReactions.map {
                        // Each element is a map whose "newsfeed" and "reactions" entries are cast
                        // unchecked to the expected types.
                        val newsfeedItem = it["newsfeed"] as Newsfeed
                        newsfeedItem.localReactions = (it["reactions"] as List<NewsfeedReaction>)
                        newsfeedItem
                    }
                    val list = newsfeed.toMutableList()
                    newsfeedList.postValue(list)
                    // Passes the fresh list directly, because the postValue above may not have
                    // been applied yet.
                    refreshNewsfeed(newsfeedItems = list)
                }
    }

    /**
     * Blocking query for promoted items whose date is within the last 24 hours. An empty result is
     * still posted, so fetch() does not request it again.
     */
    fun fetchPromotedNews() {
        val results = ParseQuery.getQuery(PromotedNews::class.java).whereGreaterThan("date", DateTime().minusDays(1).toDate()).find()
        promotedNews.postValue(results)
    }

    /**
     * Builds the availability list from two requests. The first requests three open availability
     * entries. The second requests today's accepted sessions and then the therapists behind them.
     * A failed session query becomes an empty list, so availability can still be shown. A failed
     * availability query leaves the LiveData null.
     */
    fun fetchTherapistAvailability(): Disposable {
        return launch {

            // Every open availability entry is named by resolveTherapyName, using the
            // availability's own name when it has one.
            val unpickedTherapistsThree = therapistRepository.getTherapistAvailability(limit = 3)
                    .map { availabilities ->
                        availabilities.map {
                            TherapistAvailabilityWrapper(therapistAvailability = it, name = resolveTherapyName(availability = it))
                        }
                    }

            // Filled inside the flatMap below, which runs before zipWith emits, so the subscriber
            // can read it.
            val sessionsList = mutableListOf<Session>()
            // Starts at today's midnight: at 15:30 the query begins at 00:00:00 of the same day,
            // so earlier accepted sessions from today are included.
            val therapistsPickedList = therapyScheduleRepository.getSessions(ParseUser.getCurrentUser().objectId, statuses = SessionStatus.ACCEPTED.statusName, startDate = AvailabilityTimeUtils.parseDate(LocalDateTime.now().withHour(0).withMinute(0).withSecond(0)))
                    .onErrorResumeNext(
                            Function<Throwable, SingleSource<out List<Session>>> { Single.just(emptyList()) }
                    )
                    .flatMap { sessions: List<Session> ->
                        sessionsList.addAll(sessions)
                        // toSet removes duplicate ids: three sessions with two therapists query
                        // two objectIds.
                        val therapists: Set<String>? = sessions.map { it.therapistId }.toSet()
                        therapistRepository.getAllTherapists { query ->
                            query.whereContainedIn("objectId", therapists)
                        }
                    }

            // Both sources are Singles, so zipWith emits a single pair once both have succeeded.
            unpickedTherapistsThree.zipWith(therapistsPickedList).subscribeBy(
                    onError = {
                        CrashlyticsLogger.log(it, "fetchTherapistAvailability error")
                    }) {
                val items = mutableListOf<TherapistAvailabilityWrapper>()
                // Produces one entry per session, in session order; a session whose therapist was
                // not returned is skipped.
                for (session in sessionsList) {
                    val therapist = it.second.firstOrNull {
                        // Assumes every returned therapist has a parseUser; the !! throws
                        // otherwise.
                        it.parseUser!!.objectId == session.therapistId
                    }?.parseUser
                    if (therapist != null) {
                        val therapistSession = TherapistSession(session, therapist)
                        items.add(TherapistAvailabilityWrapper(therapistSession = therapistSession, name = resolveTherapyName(session = therapistSession)))
                    }
                }

                // Open availability comes first and booked sessions follow.
                therapistAvailability.postValue(it.first + items)
            }
        }
    }

    /**
     * Runs the loaders on an AsyncTask worker so the blocking Parse calls stay off the main
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    fun fetch() {
        object : AsyncTask<Void, Void, Boolean>() {
            override fun doInBackground(vararg voids: Void): Boolean? {
                try {
                    // The order matters. A ParseException thrown by a blocking loader (survey,
                    // promoted news, daily message, user) stops every loader after it in this
                    // list. For example, if fetchPromotedNews throws, feelings, the daily message,
                    // user, therapists, badges and recommendations are not started this round.
                    if (therapistAvailability.value == null) fetchTherapistAvailability()
                    if (newsfeedList.value == null || isFetchStale()) fetchNewsfeed()
                    if (surveyScore.value == null) fetchSurveyScore()
                    if (promotedNews.value == null) fetchPromotedNews()
                    if (feelingsDiary.value == null) fetchFeelings()
                    if (dailyMessage.value == null) fetchDailyMessages()
                    if (user.value == null) fetchUser()
                    if (therapists.value == null) fetchTherapists()
                    if (badges.value == null) fetchBadges()
                    if (recommendations.value == null) fetchRecommendations()

                    // Reached only when no loader threw, so a failed round leaves the newsfeed
                    // counted as stale.
                    lastSuccessfulFetchTime = System.currentTimeMillis()
                } catch (ex: ParseException) {
                    CrashlyticsLogger.log(ex, "DashboardViewModel: fetch data error")
                }

                return null
            }
        }.execute()
    }

    /**
     * The given position is copied into the result's itemPosition; -1 is the default. On error a
     * fallback card built with fixed flags is posted, so the value is non-null and fetch() will
     * not retry it.
     */
    fun fetchFeelings(position: Int = -1): Disposable {
        return launch {
            diaryRepository.getFeelingDiaryDataForDashboard().subscribeBy(
                    onSuccess = {
                        Timber.d("getFeelingDiaryDataForDashboard $it")
                        it.itemPosition = position
                        feelingsDiary.postValue(it)
                    },
                    onError = {
                        feelingsDiary.postValue(FeelingsCardData(false, true))
                        CrashlyticsLogger.log(it, "dashboard getFeelingDiaryDataForDashboard error")
                    }
            )
        }
    }

    /**
     * Reloads only when nothing is held yet or the forms repository has set its refetch flag. The
     * flag is cleared only after a successful load.
     */
    fun fetchNosologicalForm() {

        if (nosologicalForm.value != null && !formsRepository.shouldRefetchFormsOnDashboard) {
            return
        }

        launch {
            // The first answer entry is used, and an empty list is turned into NoForms. That case
            // is logged only locally and leaves nosologicalForm unchanged.
            formsRepository.getFormAnswerEntries()
                    .map { forms ->
                        forms.firstOrNull() ?: throw NoForms()
                    }
                    .map { lastForm ->
                        formsRepository.getNosologicalFormState(lastForm)
                    }
                    .subscribeBy(
                            onSuccess = {
                                nosologicalForm.postValue(it)
                                formsRepository.shouldRefetchFormsOnDashboard = false
                            },
                            onError = {
                                if (it is NoForms) {
                                    Timber.e(it, "no forms for user")
                                } else {
                                    CrashlyticsLogger.log(it, "error getting nosological form from dashboard")
                                }
                            }
                    )
        }
    }

    /**
     * Collects past, non-cancelled sessions with their therapists, sorts them, and keeps those the
     * schedule repository reports as having recommendations. A failure other than a missing
     * therapist fails the whole list and leaves recommendations null.
     */
    fun fetchRecommendations() {
        val therapyType = TherapiesType.HISTORY
        val id = userRepository.getUser().id

        launch {
            // The end date is one hour before now: at 14:00, sessions up to 13:00 are requested.
            therapyScheduleRepository.getSessions(
                    userId = id,
                    endDate = AvailabilityTimeUtils.parseDate(LocalDateTime.now().minusMinutes(60))
            ).flatMap { sessions ->
                Flowable.fromIterable(
                        sessions.filter {
                            it.actualStatus != SessionStatus.CANCELLED
                        }
                ).flatMap { session ->
                    userRepository.getUser(id = session.therapistId)
                            .toFlowable()
                            .map {
                                SessionModel(
                                        therapyType,
                                        TherapistBasicData.fromUser(context, it),
                                        session.sessionType,
                                        session.date,
                                        session.start,
                                        session.id,
                                        session.recommendations,
                                        session.actualStatus
                                )
                            }
                            .onErrorResumeNext(Function<Throwable, Publisher<out SessionModel>> { error ->
                                if (error is ParseException && error.code == ParseException.OBJECT_NOT_FOUND)
                                    // A therapist account that no longer exists drops just that
                                    // session instead of failing the whole list.
                                    Flowable.empty()
                                else
                                    Flowable.error(error)
                            })
                }.toSortedList { left, right ->
                    val leftStartDate = left.startDate
                    // Returns -1 when the left start date is null or not earlier than the right
                    // one, so later sessions come first: a session on day 10 is placed before one
                    // on day 3.
                    if (leftStartDate == null || !leftStartDate.before(right.startDate)) -1 else 1
                }
            }.subscribeBy(
                    onSuccess = { sessions ->
                        val sessionsWithRecommendation = therapyScheduleRepository.getSessionsWithRecommendations(sessions)
                        recommendations.postValue(sessionsWithRecommendation)
                    }, onError = {
                CrashlyticsLogger.log(it, "error getting recommendation on dashboard $therapyType $id")
            })
        }
    }

    /**
     * Blocking query for the current user's survey with the newest updatedAt. When none exists,
     * OBJECT_NOT_FOUND is swallowed and the score stays null, to be retried later. Any other
     * ParseException reaches fetch()'s catch.
     */
    fun fetchSurveyScore() {
        val query: ParseQuery<InitialSurvey> = ParseQuery.getQuery(InitialSurvey::class.java)
        query.whereEqualTo("user", ParseUser.getCurrentUser()).addDescendingOrder("updatedAt")
        try {
            val survey = query.first
            surveyScore.postValue(survey.totalPoints)
        } catch (e: ParseException) {
            if (e.code != ParseException.OBJECT_NOT_FOUND) {
                throw e
            }
        }
    }

    /**
     * Keeps only therapists with a complete profile and a Parse user, then orders them according
     * to the build's client type. On error null is posted, so the next fetch() reloads them.
     */
    private fun fetchTherapists() {
        launch {
            therapistRepository.getAllTherapists()
                    .map { availableTherapists ->
                        // One fixed therapist account is never listed
                        availableTherapists.filter {
                            it.hasCompleteTherapistProfile &&
                                    it.parseUser != null &&
                                    it.parseUser?.objectId != "Xni2jLAj1r"
                        }
                    }.map { availableTherapists ->
                        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
                            // The CMD client shows the therapists in a random order each time they
                            // are loaded.
                            availableTherapists.shuffled()
                        } else {
                            // Most recently updated first; entries whose data or updatedAt is null
                            // sort to the end.
                            availableTherapists.sortedByDescending { it.data?.updatedAt }
                        }
                    }
                    .subscribeBy(
                            onSuccess = {
                                therapists.postValue(it)
                            }, onError = {
                        therapists.postValue(null)
                        CrashlyticsLogger.log(it, "Error while loading all therapists in dashboard")
                    })
        }
    }

    /**
     * Refreshes the current user and their data objects from the local datastore. If that fails
     * and the data object is not available, the user and both data objects are fetched over the
     * network synchronously. The user is posted in either case.
     */
    private fun fetchUser() {

        val parseUser = ParseUser.getCurrentUser()
        // This call sits outside the try, so its ParseException goes to fetch()'s catch, and so do
        // ParseExceptions from the network fetches inside the catch block.
        parseUser.fetchFromLocalDatastore()
        val user = User(parseUser)
        try {
            user.data?.fetchFromLocalDatastore()
            user.privateData?.fetchFromLocalDatastore()
            this.user.postValue(user)
        } catch (ignored: ParseException) {
            if (user.data != null && !user.data!!.isDataAvailable) {
                user.parseUser?.fetch()
                user.data?.fetchIfNeeded<com.parse.ParseObject>()
                user.privateData?.fetchIfNeeded<com.parse.ParseObject>()
            }
            this.user.postValue(user)
        }
    }

    /**
     * Checks if our data is stale and should be refreshed.
     *
     * @return Returns true if it's been more than 5 minutes since last fetch.
     */
    private fun isFetchStale() = (System.currentTimeMillis() - lastSuccessfulFetchTime) > 5 * 60 * 1000

    /**
     * Updates the LiveData that checkIfAllPermissionsGranted reads and persists the flag that
     * checkPassiveData reads.
     */
    fun onPassiveDataCallsGranted(isGranted: Boolean) {
        passiveDataCallsGranted.postValue(isGranted)
        passiveDataPreferences.passiveStatisticCallLogGranted = isGranted
    }

    fun onPassiveDataFitPermissionSet(isGranted: Boolean) {
        passiveDataFitGranted.postValue(isGranted)
        passiveDataPreferences.passiveStatisticFitGranted = isGranted

        // Each denial raises the counter that showPassiveDataFitPermission compares against 3.
        if (!isGranted) {
            val counter = appSettingsPreferences.dashboardPassiveFitPermissionDeniedTimes
            appSettingsPreferences.dashboardPassiveFitPermissionDeniedTimes = counter + 1
        }
    }

    fun onPassiveDataLocationSet(isGranted: Boolean) {
        passiveDataLocationGranted.postValue(isGranted)
        passiveDataPreferences.passiveStatisticLocationGranted = isGranted
    }

    /**
     * The callback receives the dialog objectId, or null when creating or finding the dialog
     * failed.
     */
    fun openDialogByTherapistId(therapistId: String, openDialog: (String?) -> Unit) {
        launch {
            dialogsRepository.createOrGetDialogWithUser(therapistId)
                    .subscribeBy(
                            onSuccess = { dialog: Dialog ->
                                openDialog.invoke(dialog.objectId)
                            }, onError = { throwable: Throwable ->
                        openDialog.invoke(null)
                        CrashlyticsLogger.log(throwable, "Error creating or getting dialog from therapist id")
                    })
        }
    }

    /**
     * Does nothing when the current user has no reaction on this item.
     */
    fun removeReaction(newsfeed: Newsfeed) {
        val me = ParseUser.getCurrentUser()
        val ownReaction = newsfeed.localReactions.firstOrNull{
            it.user?.objectId  == me.objectId
        }
        if (ownReaction != null) {
            // The relation is changed before saving. The local list is updated only after the save
            // completes, so a failed save leaves the displayed reaction in place.
            newsfeed.reactionsRelation.remove(ownReaction)
            launch {
                newsfeedRepository.saveNewsfeed(newsfeed)
                        .subscribeBy(
                                onError = {
                                    CrashlyticsLogger.log(it)
                                },
                                onComplete = {
                                    newsfeed.localReactions = newsfeed.localReactions - ownReaction
                                    newsfeedList.postValue(newsfeedList.value)
                                }

                        )
            }
        }
    }

    /**
     * The new user is posted only after the update completes; on failure the previous value stays.
     */
    fun saveUser(user: User) {
        launch {
            userRepository.updateUser(user)
                    .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(it)
                            },
                            onComplete = {
                                this@DashboardViewModel.user.postValue(user)
                            })
        }
    }

    /**
     * The callback receives (dialog objectId or null, success). A failure to create the dialog
     * gives (null, false).
     */
    fun sendMessage(therapistId: String, message: String, callback: (String?, Boolean) -> Unit) {
        launch {
            dialogsRepository.createOrGetDialogWithUser(therapistId)
                    .subscribeBy(
                            onSuccess = { dialog ->

                                val dialogMessage = DialogMessage.generate(message, ParseUser.getCurrentUser(), dialog)

                                messagingRepository.saveDialogMessage(dialogMessage)
                                        .subscribeBy(
                                                onComplete = {
                                                    callback.invoke(dialog.objectId, true)
                                                },
                                                onError = {
                                                    if (it is RuntimeException && it.message?.contains("Attempted to change an objectId") == true) {
                                                        callback.invoke(dialog.objectId, true)
                                                    } else {
                                                        CrashlyticsLogger.log(it, "Dialog message: error saving message $message ${dialogMessage.author?.objectId} ${dialogMessage.dialog?.objectId}")
                                                        callback.invoke(dialog.objectId, false)
                                                    }
                                                }
                                        )

                            },
                            onError = {
                                CrashlyticsLogger.log(it, "Error creating or getting dialog from therapist id")
                                callback.invoke(null, false)
                            }
                    )
        }
    }

    /**
     * Stores the entry on the shared forms repository, where other code reads
     * formsRepository.entry.
     */
    fun setRepoFormEntry(entry: FormAnswerEntries) {
        formsRepository.entry = entry
    }

    /**
     * Allows the fit permission prompt while it has been denied fewer than three times: after 0, 1
     * or 2 denials it returns true, after 3 it returns false.
     */
    fun showPassiveDataFitPermission(): Boolean {
        val counter = appSettingsPreferences.dashboardPassiveFitPermissionDeniedTimes

        return counter < 3
    }

    companion object {
        const val TAG = "DashboardViewModel"
        /**
         * 1000 * 3600 * 24 * 2 = 172,800,000 ms, the window after account creation in which the
         * greeting item is inserted.
         */
        const val SHOWING_GREETING_NEWSFEED_TIME_MILLISECONDS = 1000L * 3600 * 24 * 2 // 2 days
    }

    /**
     * Prefers the availability's own name. Otherwise it picks the video string for
     * INDIVIDUAL_VIDEO sessions and the chat string for every other case, including when both
     * arguments are null.
     */
    private fun resolveTherapyName(availability: TherapistAvailability? = null, session: TherapistSession? = null): String {
        return availability?.name ?: when (session?.sessionData?.sessionType) {
            SessionType.INDIVIDUAL_VIDEO -> resourcesProvider.getString(R.string.video_therapy_name)
            else -> resourcesProvider.getString(R.string.chat_therapy_name)
        }
    }

    /**
     * Each caller passes the list it just loaded and the other list is read from LiveData, so the
     * merge can happen only once both are present.
     */
    fun refreshNewsfeed(newsfeedItems: List<Newsfeed>? = null, badgeItems: List<Badge>? = null) {
        var refreshedNewsfeed = newsfeedItems ?: newsfeedList.value
        val badges = badgeItems ?: badges.value

        if (refreshedNewsfeed.isNullOrEmpty() || badges.isNullOrEmpty()) {
            return
        }

        // Only a badge with action type NEW_USER produces the greeting item; without one, nothing
        // changes.
        val newsfeedBadge = badges.firstOrNull { it.actionTypeEnum == ActionType.NEW_USER } ?: return
        val topNewsfeed = refreshedNewsfeed.firstOrNull() ?: return

        // Matching the top item's title to the badge name stops the greeting from being inserted
        // twice.
        if (topNewsfeed.title == newsfeedBadge.name) {
            return
        }

        // The greeting deadline is the account creation time plus two days. Before the user is
        // loaded it falls back to the current time, which is never later than now, so nothing is
        // inserted.
        val userCreatedTime = user.value?.createdAt?.let { it.time + SHOWING_GREETING_NEWSFEED_TIME_MILLISECONDS }
                ?: Date().time
        val now = Date()
        // An account created 30 hours ago is within the 48-hour window, so the greeting is
        // inserted; at 50 hours it is not.
        if (userCreatedTime > now.time) {
            val newsfeedFromBadge = Newsfeed.createFromBadge(newsfeedBadge)
            refreshedNewsfeed = refreshedNewsfeed.toMutableList()
            // The greeting is inserted at index 0 of a copy, and the copy is posted together with
            // the badge that produced it.
            refreshedNewsfeed.add(0, newsfeedFromBadge)
            newsfeedList.postValue(refreshedNewsfeed)
            newBadgeForNewsfeed.postValue(newsfeedBadge)
        } else {
            return
        }
    }
}
