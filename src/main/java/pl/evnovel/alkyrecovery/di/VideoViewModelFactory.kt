/*
 * Builds a VideoViewModel from three repositories resolved from the Koin scope: therapist, user
 * and therapy schedule, passed in that order.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.VideoViewModel

object VideoViewModelFactory : (Scope, DefinitionParameters) -> VideoViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): VideoViewModel {
        val therapistRepository = scope.get<TherapistRepository>()
        val userRepository = scope.get<UserRepository>()
        val therapyScheduleRepository = scope.get<TherapyScheduleRepository>()
        // Every dependency is a repository and no Context is requested, so a scope holding only
        // these three definitions is enough to run this factory.
        return VideoViewModel(therapistRepository, userRepository, therapyScheduleRepository)
    }
}
