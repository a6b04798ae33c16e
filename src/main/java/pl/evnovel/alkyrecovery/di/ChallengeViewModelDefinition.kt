/*
 * Gives Koin a lambda that builds a ChallengeViewModel from two repositories and a Context, all
 * resolved from the scope that runs it.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.ChallengeRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel

/**
 * The arguments are passed in the constructor's order.
 */
val ChallengeViewModelDefinition: Scope.(DefinitionParameters) -> ChallengeViewModel = {
    ChallengeViewModel(
        get<UserRepository>(),
        get<ChallengeRepository>(),
        get<Context>()
    )
}
