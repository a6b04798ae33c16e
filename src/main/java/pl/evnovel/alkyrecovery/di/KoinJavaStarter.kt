/*
 * Starts Koin when constructed, with the application as Android context, error-only logging and
 * the five listed modules.
 */
package pl.evnovel.alkyrecovery.di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class KoinJavaStarter(application: Application) {
    init {
        startKoin {
            androidContext(application)
            androidLogger(Level.ERROR)
            val koinModules =
                listOf(
                    applicationModule,
                    viewModelModule,
                    repositoryModule,
                    apiModule,
                    restApiModule,
                )
            // startKoin throws if Koin is already running, so create only one instance per
            // process.
            modules(koinModules)
        }
    }
}
