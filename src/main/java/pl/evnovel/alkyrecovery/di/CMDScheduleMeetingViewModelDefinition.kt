/*
 * Builds a CMDScheduleMeetingViewModel for Koin from the single repository resolved in the calling
 * scope.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.evnovel.alkyrecovery.repository.CMDRepository
import pl.evnovel.alkyrecovery.viewmodel.CMDScheduleMeetingViewModel

/**
 * Any DefinitionParameters passed in are ignored.
 */
val CMDScheduleMeetingViewModelDefinition: Scope.(DefinitionParameters) -> CMDScheduleMeetingViewModel = {
    CMDScheduleMeetingViewModel(get<CMDRepository>())
}
