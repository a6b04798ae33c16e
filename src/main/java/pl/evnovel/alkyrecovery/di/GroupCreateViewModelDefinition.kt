/*
 * Creates a GroupCreateViewModel for Koin each time the lambda is invoked, taking four
 * repositories and a ResourcesProvider from the resolving scope.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.GroupsRepository
import pl.evnovel.alkyrecovery.repository.MessagingRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel

/**
 * DefinitionParameters go unused, and any of the five get calls fails if its type has no
 * definition in the scope.
 */
val GroupCreateViewModelDefinition: Scope.(DefinitionParameters) -> GroupCreateViewModel = {
    GroupCreateViewModel(
        get<GroupsRepository>(),
        get<DialogsRepository>(),
        get<MessagingRepository>(),
        get<ResourcesProvider>(),
        get<UserRepository>()
    )
}
