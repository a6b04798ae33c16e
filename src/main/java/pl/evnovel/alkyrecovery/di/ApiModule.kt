/*
 * Builds OkHttp clients whose hostname check, socket factory and trust manager all come from an
 * SSLHandler made with the app context and AlkyWebserviceConfiguration. Both bindings are
 * factories, and the client factory pulls a new builder through get(), so each injection yields a
 * fresh client.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import pl.evnovel.alkyrecovery.AlkyWebserviceConfiguration
import pl.evnovel.alkyrecovery.utils.ssl.SSLHandler

val apiModule =
    module {
        factory { createOkHttpBuilder(androidApplication()) }
        factory { createOkHttpClient(get()) }
    }

fun createOkHttpBuilder(context: Context): OkHttpClient.Builder {
    val sslHandler = SSLHandler(context, AlkyWebserviceConfiguration)
    val builder = OkHttpClient.Builder()
    builder.hostnameVerifier(sslHandler.hostnameVerifier)
    builder.sslSocketFactory(
        sslHandler.sslSocketFactory,
        sslHandler.trustManager
    )
    return builder
}

fun createOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
