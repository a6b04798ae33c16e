/*
 * Resolves a DialogsRepository and a Context from the Koin scope and builds a DialogsListViewModel
 * from them.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel

object DialogsListViewModelFactory : (Scope, DefinitionParameters) -> DialogsListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DialogsListViewModel {
        val repository = scope.get<DialogsRepository>()
        val context = scope.get<Context>()
        // The constructor takes the repository first and the context second, unlike the factories
        // here that pass the context first.
        return DialogsListViewModel(repository, context)
    }
}
