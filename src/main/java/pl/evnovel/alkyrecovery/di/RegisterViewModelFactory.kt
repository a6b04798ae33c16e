package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel

object RegisterViewModelFactory : (Scope, DefinitionParameters) -> RegisterViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): RegisterViewModel =
        RegisterViewModel(
            scope.get<Context>(),
            scope.get<UserRepository>(),
            scope.get<AppSettingsPreferences>()
        )
}
