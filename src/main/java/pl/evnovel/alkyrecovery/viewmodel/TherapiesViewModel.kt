/*
 * Loads the current user's therapy sessions for an upcoming list and a history list, attaches each
 * session's therapist data, sorts and trims the result, and publishes loading, success or error
 * states through observable holders. Data goes from the schedule repository through a per-session
 * user lookup into SessionModel objects, then into a sorted list posted to the holder chosen by
 * the list type. Cancelling a session reloads the upcoming list. Opening a therapist chat and
 * fetching a payment link are separate one-off requests.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.parse.ParseException
import com.parse.ParseUser
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toFlowable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDateTime
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentLink
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionStatus
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.fragment.settings.TherapiesType
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData

class TherapiesViewModel(
    private val therapyScheduleRepository: TherapyScheduleRepository,
    private val userRepository: UserRepository,
    private val context: Context,
    private val dialogsRepository: DialogsRepository
) : AbstractViewModel() {

    /**
     * Each load writes to exactly one of these two holders, chosen by the type passed to
     * loadTherapies.
     */
    val upcomingResult = MutableLiveData<ApiResource<List<SessionModel>>>()
    val historyResult = MutableLiveData<ApiResource<List<SessionModel>>>()

    /**
     * Posted only after a successful history load, as a plain list with no loading or error state.
     */
    val recommendationsResult = MutableLiveData<List<SessionModel>>()
    val cancelResult = SingleLiveEvent<ApiResource<Boolean>>()
    val paymentLinkResult = SingleLiveEvent<ApiResource<PaymentLink>>()

    /**
     * The from and to strings go to the repository as start and end dates, and a null limit keeps
     * every session.
     */
    fun loadTherapies(
        type: TherapiesType,
        from: String? = null,
        to: String? = null,
        limit: Int? = null
    ) = launch {
        if (type == TherapiesType.HISTORY) {
            historyResult.postValue(ApiResource.loading())
        } else {
            upcomingResult.postValue(ApiResource.loading())
        }
        therapyScheduleRepository.getSessions(getCurrentUserId(), startDate = from, endDate = to)
            .flatMap {
                it.filter {
                    // Cancelled sessions are dropped only from history, so the upcoming list still
                    // shows them.
                    !(type == TherapiesType.HISTORY && it.actualStatus == SessionStatus.CANCELLED)
                }
                    .toFlowable()
                    .flatMap { session ->
                        userRepository.getUser(session.therapistId)
                            .toFlowable()
                            .map {
                                SessionModel(
                                    type,
                                    TherapistBasicData.fromUser(context, it),
                                    session.sessionType,
                                    session.date,
                                    session.start,
                                    session.id,
                                    session.recommendations,
                                    session.actualStatus
                                )
                            }
                            .onErrorResumeNext { error: Throwable ->
                                if (error is ParseException && error.code == ParseException.OBJECT_NOT_FOUND) {
                                    // Therapist not found, ignore this session
                                    Flowable.empty()
                                } else {
                                    // Any error other than a missing therapist fails the whole
                                    // list, and onError then posts an error state.
                                    Flowable.error(error)
                                }
                            }
                    }.toSortedList { session1, session2 ->
                        if (session1.startDate?.before(session2.startDate) == true) {
                            type == TherapiesType.HISTORY
                        } else {
                            type != TherapiesType.HISTORY
                        }.let { if (it) 1 else -1 }
                    }
            }
            .subscribeBy(onError = {
                CrashlyticsLogger.log(it, "error getting therapies $type ${getCurrentUserId()}")
                if (type == TherapiesType.HISTORY) {
                    historyResult.postValue(ApiResource.error(it))
                } else {
                    upcomingResult.postValue(ApiResource.error(it))
                }
            }, onSuccess = {
                if (type == TherapiesType.HISTORY) {
                    // The limit is applied after sorting, so a limit of 3 over 5 history sessions
                    // keeps the 3 newest. Recommendations are still built from the full, untrimmed
                    // list.
                    historyResult.postValue(ApiResource.success(it.take(limit ?: it.size)))
                    recommendationsResult.postValue(
                        therapyScheduleRepository.getSessionsWithRecommendations(it)
                    )
                } else {
                    upcomingResult.postValue(ApiResource.success(it.take(limit ?: it.size)))
                }

            })
    }

    /**
     * Read again at each call, including inside error logging, rather than cached.
     */
    private fun getCurrentUserId() = ParseUser.getCurrentUser().objectId

    fun cancelSession(
        sessionId: String,
        limit: Int? = null
    ) = launch {
        // The loading state is posted before the request so observers can show progress while it
        // runs.
        cancelResult.postValue(ApiResource.loading())
        // On completion the upcoming list is reloaded with the same limit, so the cancelled
        // session shows its new status.
        therapyScheduleRepository.cancelSession(sessionId)
            .subscribeBy(onComplete = {
                cancelResult.postValue(ApiResource.success(true))
                getUpcomingTherapies(limit)
            }, onError = {
                CrashlyticsLogger.log(it, "error canceling session $sessionId ${getCurrentUserId()}")
                cancelResult.postValue(ApiResource.error(it))
            })
    }

    /**
     * The history query has no start bound and ends 60 minutes before now. The upcoming query
     * starts 5 minutes before now, so a session that began 30 minutes ago lies outside both
     * bounds.
     */
    fun getHistoryTherapies(limit: Int? = null) =
        loadTherapies(TherapiesType.HISTORY, null,
            AvailabilityTimeUtils.parseDate(LocalDateTime.now().minusMinutes(60)), limit)

    fun getUpcomingTherapies(limit: Int? = null) =
        loadTherapies(TherapiesType.UPCOMING,
            AvailabilityTimeUtils.parseDate(LocalDateTime.now().minusMinutes(5)), null, limit)

    /**
     * The callback receives the dialog's objectId only on success. Failures are only logged, and
     * the callback is not called.
     */
    fun openDialogByTherapistId(therapistId: String, openDialog: ((String) -> Unit)) {
        launch {
            dialogsRepository.createOrGetDialogWithUser(therapistId)
                .subscribeBy(onSuccess = {
                    openDialog(it.objectId)
                }, onError = {
                    CrashlyticsLogger.log(it, "Error creating or getting dialog from therapist id $therapistId")
                })
        }
    }

    fun pay(id: String) = launch {
        paymentLinkResult.postValue(ApiResource.loading())
        // This is the only request here that sets its own subscribe and observe schedulers, while
        // its results still go through postValue.
        therapyScheduleRepository.getPaymentLink(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                paymentLinkResult.postValue(ApiResource.success(it))
            }, onError = {
                CrashlyticsLogger.log(it, "payment status error $id")
                paymentLinkResult.postValue(ApiResource.error(it))

            })
    }

}
