package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.KnowledgeBaseViewModel

object KnowledgeBaseViewModelFactory : (Scope, DefinitionParameters) -> KnowledgeBaseViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): KnowledgeBaseViewModel =
        KnowledgeBaseViewModel(scope.get<ResourcesProvider>())
}
