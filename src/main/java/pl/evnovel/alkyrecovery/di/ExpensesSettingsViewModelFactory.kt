package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel

object ExpensesSettingsViewModelFactory : (Scope, DefinitionParameters) -> ExpensesSettingsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExpensesSettingsViewModel =
        ExpensesSettingsViewModel(scope.get<UserRepository>())
}
