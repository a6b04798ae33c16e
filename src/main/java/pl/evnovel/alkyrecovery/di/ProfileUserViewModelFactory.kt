/*
 * Builds a ProfileUserViewModel from a UserRepository, a DialogsRepository and a ResourcesProvider
 * resolved from the Koin scope, in that constructor order.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.ProfileUserViewModel

object ProfileUserViewModelFactory : (Scope, DefinitionParameters) -> ProfileUserViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileUserViewModel {
        // Each lookup is independent, so the order they are resolved in does not change the
        // result. Only the argument order in the constructor call must match.
        val userRepository = scope.get<UserRepository>()
        val dialogsRepository = scope.get<DialogsRepository>()
        val resourcesProvider = scope.get<ResourcesProvider>()
        return ProfileUserViewModel(userRepository, dialogsRepository, resourcesProvider)
    }
}
