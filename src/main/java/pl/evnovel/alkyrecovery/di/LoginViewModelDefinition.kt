/*
 * Builds a LoginViewModel for Koin from the UserRepository and AppSettingsPreferences registered
 * in the calling scope.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.viewmodel.LoginViewModel

/**
 * Parameters supplied by the caller are not used.
 */
val LoginViewModelDefinition: Scope.(DefinitionParameters) -> LoginViewModel = {
    LoginViewModel(
        get<UserRepository>(),
        get<AppSettingsPreferences>()
    )
}
