/*
 * Builds a TherapistsViewModel from a Context, a TherapistRepository and a ResourcesProvider
 * resolved from the Koin scope, passed in that order.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel

object TherapistsViewModelFactory : (Scope, DefinitionParameters) -> TherapistsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): TherapistsViewModel {
        // The Context is taken from the scope, so the view model receives whichever instance the
        // registered Context definition supplies.
        val context = scope.get<Context>()
        val repository = scope.get<TherapistRepository>()
        val resourcesProvider = scope.get<ResourcesProvider>()
        return TherapistsViewModel(context, repository, resourcesProvider)
    }
}
