package com.ralmedor.host.di.koin

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * Starts the app's Koin container once per process with the application as its Android context;
 * feature modules are loaded later by their own loaders.
 */
fun startDreaminaKoin(koin: DreaminaKoin, application: Application) {
    if (GlobalContext.getOrNull() != null) return
    startKoin {
        androidContext(application)
    }
}
