/*
 * Starts Koin with the given modules on the first call. On later calls it adds them to the context
 * that is already running.
 */
package com.lemon.clipmonetize.infra.di

import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.mp.KoinPlatformTools

fun startKoin(modules: List<Module>) {
    // A null default context means Koin has not been started yet.
    if (KoinPlatformTools.defaultContext().getOrNull() == null) {
        startKoin {
            configureModules(modules, this)
        }
    } else {
        loadKoinModules(modules)
    }
}

private fun configureModules(modules: List<Module>, application: KoinApplication) {
    with(application) {
        this.modules(modules)
    }
}
