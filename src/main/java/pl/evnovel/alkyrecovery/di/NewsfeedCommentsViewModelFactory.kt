package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.viewmodel.NewsfeedCommentsViewModel

object NewsfeedCommentsViewModelFactory : (Scope, DefinitionParameters) -> NewsfeedCommentsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): NewsfeedCommentsViewModel =
        NewsfeedCommentsViewModel(scope.get<NewsfeedRepository>())
}
