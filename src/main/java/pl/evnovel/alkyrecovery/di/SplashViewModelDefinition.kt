/*
 * Koin definition that creates a SplashViewModel from the scope's UserRepository and ignores any
 * DefinitionParameters.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.SplashViewModel

val SplashViewModelDefinition: Scope.(DefinitionParameters) -> SplashViewModel = {
    SplashViewModel(get<UserRepository>())
}
