/*
 * Builds a ProfileMyViewModel by resolving a UserRepository and a FacilityRepository from the Koin
 * scope.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.FacilityRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel

object ProfileMyViewModelFactory : (Scope, DefinitionParameters) -> ProfileMyViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileMyViewModel {
        val userRepository = scope.get<UserRepository>()
        val facilityRepository = scope.get<FacilityRepository>()
        // The constructor takes the user repository first. The two types differ, so swapping them
        // here would fail to compile rather than misbehave.
        return ProfileMyViewModel(userRepository, facilityRepository)
    }
}
