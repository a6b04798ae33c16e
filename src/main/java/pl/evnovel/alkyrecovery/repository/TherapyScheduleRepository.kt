/*
 * Calls the scheduling REST service for therapy sessions, availability, payments and video tokens,
 * and exposes each call as an RxJava Single or Completable. Most methods subscribe on the io
 * scheduler and observe on the Android main thread. getPaymentLink does not set schedulers and is
 * also used inside addTherapistSession's chain. getSessionsWithRecommendations is a local filter
 * that makes no network call.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.scheduling.AddSessionBody
import pl.evnovel.alkyrecovery.api.model.scheduling.Available
import pl.evnovel.alkyrecovery.api.model.scheduling.GetVideoTokenBody
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentLink
import pl.evnovel.alkyrecovery.api.model.scheduling.Session
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.api.model.scheduling.VideoAccessTokenResponse
import pl.evnovel.alkyrecovery.api.rest.ScheduleService
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel

class TherapyScheduleRepository(val scheduleService: ScheduleService) {

    /**
     * Creates a session, then sends a second request for its payment link using the returned id;
     * if either request fails, the Single fails and no link is emitted.
     */
    fun addTherapistSession(startTime: String, endTime: String, therapistId: String, typeName: String): Single<PaymentLink> {
        return scheduleService
            .addTherapistSession(AddSessionBody(
                from = startTime,
                to = endTime,
                therapistId = therapistId,
                sessionType = typeName
            ))
            .flatMap { getPaymentLink(it.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelSession(sessionId: String): Completable {
        return scheduleService
                .cancelSession(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the same create request as addTherapistSession but with the INDIVIDUAL_ANY type, and
     * returns the created Session without fetching a payment link.
     */
    fun createConfirmedTherapistSession(startTime: String, endTime: String, therapistId: String): Single<Session> {
        return scheduleService
            .addTherapistSession(AddSessionBody(
                from = startTime,
                to = endTime,
                therapistId = therapistId,
                sessionType = SessionType.INDIVIDUAL_ANY.typeName
            ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other network calls, this applies no schedulers of its own.
     */
    fun getPaymentLink(sessionId: String): Single<PaymentLink> = scheduleService.getPaymentLink(sessionId)


    fun getSessionStatus(sessionId: String): Single<List<PaymentLink>> {
        return scheduleService.getSessionPayment(sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The single userId is wrapped in a one-element patient list; null filters are passed to the
     * service unchanged.
     */
    fun getSessions(userId: String, statuses: String? = null, startDate: String? = null, endDate: String? = null, sessionTypes: List<String>? =null): Single<List<Session>> {
        return scheduleService.getSessions(
            patientsIds = listOf(userId),
            status = statuses,
            startDate = startDate,
            endDate = endDate,
            sessionTypes = sessionTypes
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Keeps only sessions whose recommendations text is not null, empty or whitespace; an empty
     * input gives an empty list.
     */
    fun getSessionsWithRecommendations(data: List<SessionModel>): List<SessionModel> {
        return data.filter { !it.recommendations.isNullOrBlank() }
    }


    /**
     * therapistIds may be null and is passed on as is.
     */
    fun getTherapistsAvailability(from: String, to: String, therapistIds: List<String>?): Single<List<Available>> {
        return scheduleService.getTherapistsAvailability(from, to, therapistIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The session id is used as the video room id in the token request.
     */
    fun getTwilioToken(sessionId: String): Single<VideoAccessTokenResponse> {
        return scheduleService
            .getVideoAccessToken(body = GetVideoTokenBody(roomId = sessionId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
