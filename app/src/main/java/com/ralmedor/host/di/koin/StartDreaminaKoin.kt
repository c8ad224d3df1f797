package com.ralmedor.host.di.koin

import android.app.Application
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.account.IInBoxMessageApi
import com.bytedance.dreamina.account.impl.InBoxMessageService
import com.bytedance.pippit.unifiedagent.impl.di.unifiedAgentModule
import com.bytedance.ralmedor.ugimpl.di.getModule as ugModule
import com.mimenix.core.context.SPIService
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts the app's Koin container once per process with the application as its Android context,
 * the host's services and the unified agent's definitions (its screens take their view models from
 * them) and the UG launch-info service; other feature modules are loaded later by their own loaders.
 */
fun startDreaminaKoin(koin: DreaminaKoin, application: Application) {
    if (GlobalContext.getOrNull() != null) return
    startKoin {
        androidContext(application)
        modules(hostModule, unifiedAgentModule, ugModule())
    }
}

/** Host services that feature definitions ask Koin for. */
private val hostModule = module {
    single<IAccountService> { SPIService.get<IAccountService>() }
    single<IInBoxMessageApi> { InBoxMessageService() }
}
