package pl.evnovel.alkyrecovery.di

import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The form in which viewModelModule hands every factory object and definition value to Koin.
 */
val <T> ((Scope, DefinitionParameters) -> T).instance: Definition<T>
    get() = this
