package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel

object DoYouKnowViewModelFactory : (Scope, DefinitionParameters) -> DoYouKnowViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DoYouKnowViewModel =
        DoYouKnowViewModel()
}
