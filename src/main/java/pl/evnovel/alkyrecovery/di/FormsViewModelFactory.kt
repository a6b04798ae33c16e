/*
 * Builds a FormsViewModel from the FormsRepository held in the Koin scope. Each call asks the
 * scope again, so whether instances are shared depends on how the repository is registered.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.FormsRepository
import pl.evnovel.alkyrecovery.viewmodel.FormsViewModel

object FormsViewModelFactory : (Scope, DefinitionParameters) -> FormsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): FormsViewModel {
        val repository = scope.get<FormsRepository>()
        return FormsViewModel(repository)
    }
}
