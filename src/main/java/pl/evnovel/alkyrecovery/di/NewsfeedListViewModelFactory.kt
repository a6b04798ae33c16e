package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.viewmodel.NewsfeedListViewModel

object NewsfeedListViewModelFactory : (Scope, DefinitionParameters) -> NewsfeedListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): NewsfeedListViewModel =
        NewsfeedListViewModel(scope.get<NewsfeedRepository>())
}
