package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.QuestionnaireRepository
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel

object QuestionnaireViewModelFactory : (Scope, DefinitionParameters) -> QuestionnaireViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): QuestionnaireViewModel =
        QuestionnaireViewModel(scope.get<QuestionnaireRepository>())
}
