package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.QuitAddictionViewModel

object QuitAddictionViewModelFactory : (Scope, DefinitionParameters) -> QuitAddictionViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): QuitAddictionViewModel =
        QuitAddictionViewModel(
            scope.get<ResourcesProvider>(),
            scope.get<UserRepository>()
        )
}
