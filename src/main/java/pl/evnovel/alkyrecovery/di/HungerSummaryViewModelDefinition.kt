/*
 * Koin definition that builds a HungerSummaryViewModel around the HungerRepository in the
 * resolving scope.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.HungerRepository
import pl.evnovel.alkyrecovery.viewmodel.HungerSummaryViewModel

/**
 * Its parameters are ignored.
 */
val HungerSummaryViewModelDefinition: Scope.(DefinitionParameters) -> HungerSummaryViewModel = {
    HungerSummaryViewModel(get<HungerRepository>())
}
