package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel

object ProfileEditViewModelFactory : (Scope, DefinitionParameters) -> ProfileEditViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileEditViewModel =
        ProfileEditViewModel(
            scope.get<UserRepository>(),
            scope.get<ResourcesProvider>()
        )
}
