/*
 * Builds a SchedulingViewModel from a ResourcesProvider, a Context, the therapy schedule and
 * therapist repositories, and a Gson instance, all resolved from the Koin scope. A Gson definition
 * must be reachable from this scope, or the lookup fails.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel

object SchedulingViewModelFactory : (Scope, DefinitionParameters) -> SchedulingViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SchedulingViewModel {
        val resourcesProvider = scope.get<ResourcesProvider>()
        val context = scope.get<Context>()
        val therapyScheduleRepository = scope.get<TherapyScheduleRepository>()
        val therapistRepository = scope.get<TherapistRepository>()
        // Gson is taken from the scope rather than created here, so the view model uses whatever
        // configuration the registered instance carries.
        val gson = scope.get<Gson>()
        return SchedulingViewModel(
            resourcesProvider,
            context,
            therapyScheduleRepository,
            therapistRepository,
            gson
        )
    }
}
