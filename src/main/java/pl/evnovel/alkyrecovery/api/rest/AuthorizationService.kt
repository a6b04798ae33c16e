/*
 * A Retrofit endpoint that posts a SessionBody and emits the response as a single String.
 */
package pl.evnovel.alkyrecovery.api.rest

import io.reactivex.Single
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthorizationService {

    @POST("api/auth/session")
    fun getToken(@Body body: SessionBody): Single<String>

}
