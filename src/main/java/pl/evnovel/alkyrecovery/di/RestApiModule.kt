/*
 * Sets up a Koin module that builds the Gson instance, OkHttp clients and Retrofit services for
 * the REST API. AuthorizationService runs on a client built straight from the builder factory,
 * with no interceptor. ScheduleService runs on a client whose SessionInterceptor calls
 * AuthorizationService for tokens, so a token request never passes back through the interceptor.
 */
package pl.evnovel.alkyrecovery.di

import pl.evnovel.alkyrecovery.BuildConfig
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.evnovel.alkyrecovery.api.rest.AuthorizationService
import pl.evnovel.alkyrecovery.api.rest.ScheduleService
import pl.evnovel.alkyrecovery.repository.SessionRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val restApiModule = module {
  factory { createGson() }
  // A factory gives a fresh builder on every lookup, so the interceptor added in createHttpClient
  // stays off the authorization client.
  factory(named("restHttpClientBuilder")) { createHttpClientBuilder(get()) }
  factory {
    authorizationService(
      BuildConfig.REST_API_URL,
      get(),
      get()
    )
  }
  factory(named("restHttpClient")) {
    createHttpClient(
      get(named("restHttpClientBuilder")),
      get(),
      get()
    )
  }
  // Held as singles, so one Retrofit and one ScheduleService are shared across every injection.
  single { createRetrofit(BuildConfig.REST_API_URL, get(named("restHttpClient")), get()) }
  single { get<Retrofit>().create(ScheduleService::class.java) }
}

fun createRetrofit(baseUrl: String, client: OkHttpClient, gson: Gson) =
  Retrofit.Builder()
    .client(client)
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .addConverterFactory(GsonConverterFactory.create(gson))
    .baseUrl(baseUrl)
    .build()


/**
 * Builds its own Retrofit from the bare builder, apart from the shared single one.
 */
fun authorizationService(apiUrl: String, builder: OkHttpClient.Builder, gson: Gson): AuthorizationService =
  createRetrofit(apiUrl, builder.build(), gson).create(AuthorizationService::class.java)

inline fun <reified T> createWebService(retrofit: Retrofit): T = retrofit.create(T::class.java)

fun createHttpClientBuilder(context: Context) = OkHttpClient.Builder()
  .apply {
    // Both connect and read time out after 20 seconds.
    connectTimeout(20, TimeUnit.SECONDS)
    readTimeout(20, TimeUnit.SECONDS)
  }

/**
 * Lenient mode lets Gson accept some malformed or non-standard JSON instead of failing.
 */
fun createGson(): Gson = GsonBuilder()
  .setLenient()
  .create()

fun createHttpClient(
  builder: OkHttpClient.Builder,
  repository: SessionRepository,
  service: AuthorizationService
): OkHttpClient {
  return with(builder) {
    addInterceptor(SessionInterceptor(repository, service))
    build()
  }
}
