/*
 * Builds a PasswordEditViewModel from a ResourcesProvider and a UserRepository taken from the Koin
 * scope.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.PasswordEditViewModel

object PasswordEditViewModelFactory : (Scope, DefinitionParameters) -> PasswordEditViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): PasswordEditViewModel {
        val resourcesProvider = scope.get<ResourcesProvider>()
        val userRepository = scope.get<UserRepository>()
        // Both arguments have distinct types, so passing them in the wrong order is caught at
        // compile time rather than at run time.
        return PasswordEditViewModel(resourcesProvider, userRepository)
    }
}
