/*
 * Builds a SettingsViewModel from a UserRepository, the app settings and passive data preference
 * holders, and a ResourcesProvider, all resolved from the Koin scope.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel

object SettingsViewModelFactory : (Scope, DefinitionParameters) -> SettingsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SettingsViewModel {
        val userRepository = scope.get<UserRepository>()
        val appSettingsPreferences = scope.get<AppSettingsPreferences>()
        val resourcesProvider = scope.get<ResourcesProvider>()
        val passiveDataPreferences = scope.get<PassiveDataPreferences>()
        // The constructor expects the passive data preferences before the resources provider,
        // which is not the order the locals are resolved in. Because every type differs, the
        // compiler flags any swap.
        return SettingsViewModel(userRepository, appSettingsPreferences, passiveDataPreferences, resourcesProvider)
    }
}
