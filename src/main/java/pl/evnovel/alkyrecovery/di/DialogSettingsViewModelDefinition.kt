/*
 * Koin definition that creates a DialogSettingsViewModel from two repositories and a
 * ResourcesProvider, all taken from the scope it runs in.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.GroupsRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel

/**
 * The argument order must match the constructor, and each get fails if its type has no definition
 * in the scope.
 */
val DialogSettingsViewModelDefinition: Scope.(DefinitionParameters) -> DialogSettingsViewModel = {
    DialogSettingsViewModel(
        get<GroupsRepository>(),
        get<ResourcesProvider>(),
        get<UserRepository>()
    )
}
