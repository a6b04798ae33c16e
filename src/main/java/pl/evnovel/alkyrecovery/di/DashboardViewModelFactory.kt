package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.FeelingsDiaryRepository
import pl.evnovel.alkyrecovery.repository.FormsRepository
import pl.evnovel.alkyrecovery.repository.MessagingRepository
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.preferences.appsettings.AppSettingsPreferences
import pl.evnovel.alkyrecovery.utils.preferences.parse.ParseDataPreferences
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.DashboardViewModel

object DashboardViewModelFactory : (Scope, DefinitionParameters) -> DashboardViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DashboardViewModel =
        DashboardViewModel(
            scope.get<ParseDataPreferences>(),
            scope.get<PassiveDataPreferences>(),
            scope.get<AppSettingsPreferences>(),
            scope.get<NewsfeedRepository>(),
            scope.get<TherapistRepository>(),
            scope.get<UserRepository>(),
            scope.get<FeelingsDiaryRepository>(),
            scope.get<TherapyScheduleRepository>(),
            scope.get<DialogsRepository>(),
            scope.get<MessagingRepository>(),
            scope.get<FormsRepository>(),
            scope.get<ResourcesProvider>(),
            scope.get<Context>()
        )
}
