/*
 * Declares app-wide singletons for preference stores, a resource provider and a Parse live-query
 * client, all built from the Android application. The live-query client takes an OkHttpClient
 * bound in another module, connects to BuildConfig.LIVE_QUERY_URL, and gets a listener that logs
 * events and disconnects the client when it drops.
 */
package pl.evnovel.alkyrecovery.di

import pl.evnovel.alkyrecovery.BuildConfig
import com.parse.livequery.LiveQueryException
import com.parse.livequery.OkHttp3SocketClientFactory
import com.parse.livequery.ParseLiveQueryClient
import com.parse.livequery.ParseLiveQueryClientCallbacks
import java.net.URI
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferencesImpl
import pl.evnovel.alkyrecovery.utils.preferences.parse.ParseDataPreferences
import pl.evnovel.alkyrecovery.utils.preferences.parse.ParseDataPreferencesImp
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferencesImpl
import pl.evnovel.alkyrecovery.utils.resources.AndroidResourceProvider
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import timber.log.Timber

@JvmField
val applicationModule =
    module {
        // Shared Preferences
        single<PassiveDataPreferences> { PassiveDataPreferencesImpl(androidApplication()) }
        single<AppSettingsPreferences> { AppSettingsPreferencesImpl(androidApplication()) }
        single<ResourcesProvider> { AndroidResourceProvider(androidApplication()) }
        single<ParseDataPreferences> { ParseDataPreferencesImp(androidApplication()) }
        // Being single, one client and its listener are shared by every consumer; resolving it
        // fails unless an OkHttpClient binding, such as apiModule's, is loaded.
        single<ParseLiveQueryClient> { initLiveQueryClient(get()) }
    }

fun initLiveQueryClient(okHttpClient: OkHttpClient): ParseLiveQueryClient {
    val parseLiveQueryClient =
        ParseLiveQueryClient.Factory.getClient(
            URI.create(BuildConfig.LIVE_QUERY_URL),
            OkHttp3SocketClientFactory(okHttpClient),
        )
    parseLiveQueryClient.registerListener(object : ParseLiveQueryClientCallbacks {
        override fun onLiveQueryClientConnected(client: ParseLiveQueryClient?) {
            Timber.d("onLiveQueryClientConnected")
        }

        override fun onLiveQueryClientDisconnected(client: ParseLiveQueryClient?, userInitiated: Boolean) {
            Timber.d("onLiveQueryClientDisconnected $userInitiated")
            // This runs whether or not userInitiated is true, and the safe call skips it when the
            // callback passes a null client.
            client?.disconnect()
        }

        override fun onLiveQueryError(client: ParseLiveQueryClient?, reason: LiveQueryException?) {
            Timber.d(reason, "onLiveQueryError")
        }

        override fun onSocketError(client: ParseLiveQueryClient?, reason: Throwable?) {
            Timber.d(reason, "onSocketError")
        }
    })
    return parseLiveQueryClient
}
