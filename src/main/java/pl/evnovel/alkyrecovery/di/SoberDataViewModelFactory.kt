package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel

object SoberDataViewModelFactory : (Scope, DefinitionParameters) -> SoberDataViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SoberDataViewModel =
        SoberDataViewModel(scope.get<UserRepository>())
}
