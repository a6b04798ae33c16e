/*
 * A Retrofit interface for scheduling: listing and booking sessions, reading therapist
 * availability, cancelling sessions, and fetching video access tokens and payment links. Each call
 * returns an RxJava Single or Completable, so no request is sent until it is subscribed.
 */
package pl.evnovel.alkyrecovery.api.rest

import io.reactivex.Completable
import io.reactivex.Single
import pl.evnovel.alkyrecovery.api.model.scheduling.AddSessionBody
import pl.evnovel.alkyrecovery.api.model.scheduling.Available
import pl.evnovel.alkyrecovery.api.model.scheduling.EmptyBody
import pl.evnovel.alkyrecovery.api.model.scheduling.GetVideoTokenBody
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentLink
import pl.evnovel.alkyrecovery.api.model.scheduling.Session
import pl.evnovel.alkyrecovery.api.model.scheduling.VideoAccessTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ScheduleService {

    /**
     * Retrofit sends each list element as a repeated query parameter and leaves out any optional
     * filter that is null.
     */
    @GET("api/sessions")
    fun getSessions(
        @Query("patientsIds") patientsIds: List<String>,
        @Query("statuses") status: String? = null,
        @Query("start") startDate: String? = null,
        @Query("end") endDate: String? = null,
        @Query("sessionTypes") sessionTypes: List<String>? = null
    ): Single<List<Session>>

    @POST("api/sessions")
    fun addTherapistSession(@Body body: AddSessionBody): Single<Session>

    @GET("api/therapist/availability/view")
    fun getTherapistsAvailability(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("therapistsIds") therapistIds: List<String>?
    ): Single<List<Available>>

    /**
     * Cancelling is a PATCH to a fixed Cancelled path segment, and the default EmptyBody gives the
     * request a body.
     */
    @PATCH("api/sessions/{sessionId}/Cancelled")
    fun cancelSession(
        @Path("sessionId") sessionId: String,
        @Body body: EmptyBody = EmptyBody()
    ): Completable

    @POST("api/video/accessToken")
    fun getVideoAccessToken(@Body body: GetVideoTokenBody): Single<VideoAccessTokenResponse>

    @POST("api/payments/sessions/{sessionId}/link")
    fun getPaymentLink(@Path("sessionId") sessionId: String): Single<PaymentLink>

    /**
     * Unlike getPaymentLink, this returns a list, so a session can have zero or several payment
     * records.
     */
    @GET("api/payments/sessions/{sessionId}")
    fun getSessionPayment(@Path("sessionId") sessionId: String): Single<List<PaymentLink>>

}
