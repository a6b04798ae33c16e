/*
 * Builds a ProfileTherapistViewModel from five dependencies resolved from the Koin scope: a
 * Context and the user, dialogs, therapist and CMDRepository repositories.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.CMDRepository
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.viewmodel.ProfileTherapistViewModel

object ProfileTherapistViewModelFactory : (Scope, DefinitionParameters) -> ProfileTherapistViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileTherapistViewModel {
        val context = scope.get<Context>()
        val userRepository = scope.get<UserRepository>()
        val dialogsRepository = scope.get<DialogsRepository>()
        val therapistRepository = scope.get<TherapistRepository>()
        // The local is named like its type. In expressions below, the name CMDRepository means the
        // resolved value, while the type argument to get still refers to the class.
        val CMDRepository = scope.get<CMDRepository>()
        // Arguments must follow the constructor's order: context, user, dialogs, therapist, then
        // the CMDRepository value.
        return ProfileTherapistViewModel(
            context,
            userRepository,
            dialogsRepository,
            therapistRepository,
            CMDRepository
        )
    }
}
