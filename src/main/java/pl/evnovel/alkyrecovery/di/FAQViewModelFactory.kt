package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.FAQViewModel

object FAQViewModelFactory : (Scope, DefinitionParameters) -> FAQViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): FAQViewModel =
        FAQViewModel(scope.get<ResourcesProvider>())
}
