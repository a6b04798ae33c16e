/*
 * Creates a TherapiesViewModel for Koin from three repositories and an Android Context, each
 * resolved from the scope that runs the lambda.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.TherapiesViewModel

/**
 * The arguments follow the constructor's order, so the Context goes third, between the user and
 * dialogs repositories.
 */
val TherapiesViewModelDefinition: Scope.(DefinitionParameters) -> TherapiesViewModel = {
    TherapiesViewModel(
        get<TherapyScheduleRepository>(),
        get<UserRepository>(),
        get<Context>(),
        get<DialogsRepository>()
    )
}
