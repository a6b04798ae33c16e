package org.koin.core.context

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * Load modules
 */
fun loadKoinModules(module: Module) {
    GlobalContext.get().modules(listOf(module))
}

/**
 * Stop a Koin Application
 */
fun stopKoin() {
    GlobalContext.stop()
}

/**
 * Close and unload a module
 */
fun unloadKoinModules(module: Module) {
    GlobalContext.get().unloadModules(listOf(module))
}

/**
 * Load modules
 */
fun loadKoinModules(modules: List<Module>) {
    GlobalContext.get().modules(modules)
}

/**
 * Close and unload a list of modules
 */
fun unloadKoinModules(modules: List<Module>) {
    GlobalContext.get().unloadModules(modules)
}

/**
 * Start a Koin Application as StandAlone
 */
fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
    val koinApplication = KoinApplication.create()
    // The application is registered globally before the declaration runs, so code inside the
    // declaration can already reach GlobalContext.
    GlobalContext.start(koinApplication)
    appDeclaration(koinApplication)
    // Eager instances are created only after the declaration has loaded its modules.
    koinApplication.createEagerInstances()
    return koinApplication
}
