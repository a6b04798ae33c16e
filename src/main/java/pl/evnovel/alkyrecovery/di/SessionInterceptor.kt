/*
 * Attaches a bearer token from SessionRepository to each request and fetches a token first when
 * none is stored. If the server answers 401, it refreshes the token and retries the request once.
 */
package pl.evnovel.alkyrecovery.di

import com.parse.ParseUser
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionBody
import pl.evnovel.alkyrecovery.api.rest.AuthorizationService
import pl.evnovel.alkyrecovery.repository.SessionRepository
import timber.log.Timber

class SessionInterceptor constructor(
  private val repository: SessionRepository,
  private val service: AuthorizationService
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val lock = this@SessionInterceptor

    // Blocks the calling OkHttp thread until getToken finishes, and locks on this interceptor so
    // concurrent refreshes run one at a time.
    fun refreshToken() {
      synchronized(lock) {
        repository.apiToken = null
        repository.apiToken =
          service.getToken(SessionBody(ParseUser.getCurrentUser().sessionToken)).blockingGet()
      }
    }

    fun proceedAuthorized(request: Request): Response {
      return chain.proceed(
        request.newBuilder()
          .addHeader("Authorization", "Bearer ${synchronized(lock) { repository.apiToken }}")
          .build()
      )
    }

    if (repository.apiToken.isNullOrEmpty()) {
      refreshToken()
    }

    // On 401 fetch a new token and retry the request once
    var response: Response
    if (proceedAuthorized(chain.request()).also { response = it }.code() == 401) {
      // The first response must be closed before retrying, or its connection is not released.
      response.close()
      refreshToken()
      if (proceedAuthorized(chain.request().newBuilder().build()).also { response = it }.code() == 401) {
        // Clears the token so the next request fetches a new one.
        repository.apiToken = null
        Timber.d("NOT HANDLED, 401 AGAIN need to do something")
      }
    }
    return response
  }
}
