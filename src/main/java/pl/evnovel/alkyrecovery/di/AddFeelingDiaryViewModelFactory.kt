/*
 * Builds an AddFeelingDiaryViewModel by pulling a Context, a FeelingsDiaryRepository and a
 * ResourcesProvider out of the given Koin scope and passing them to the constructor in that order.
 * The object is a stateless singleton whose function type fits a Koin definition.
 */
package pl.evnovel.alkyrecovery.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.FeelingsDiaryRepository
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel

object AddFeelingDiaryViewModelFactory : (Scope, DefinitionParameters) -> AddFeelingDiaryViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddFeelingDiaryViewModel {
        val context = scope.get<Context>()
        val repository = scope.get<FeelingsDiaryRepository>()
        val resourcesProvider = scope.get<ResourcesProvider>()
        return AddFeelingDiaryViewModel(context, repository, resourcesProvider)
    }
}
