/*
 * Builds a MessagingViewModel from a Context and two repositories resolved out of the Koin scope,
 * passed in the order context, messaging, therapy schedule.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.MessagingRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.viewmodel.MessagingViewModel

object MessagingViewModelFactory : (Scope, DefinitionParameters) -> MessagingViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): MessagingViewModel {
        // Koin's get throws if the scope has no definition for the requested type, so every
        // dependency here must be registered before this factory runs.
        val context = scope.get<Context>()
        val messagingRepository = scope.get<MessagingRepository>()
        val therapyScheduleRepository = scope.get<TherapyScheduleRepository>()
        return MessagingViewModel(context, messagingRepository, therapyScheduleRepository)
    }
}
