package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.SoberSettingsViewModel

object SoberSettingsViewModelFactory : (Scope, DefinitionParameters) -> SoberSettingsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SoberSettingsViewModel =
        SoberSettingsViewModel(
            scope.get<Context>(),
            scope.get<UserRepository>()
        )
}
