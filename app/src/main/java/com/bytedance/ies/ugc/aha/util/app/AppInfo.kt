package com.bytedance.ies.ugc.aha.util.app

import android.content.Context
import com.ss.android.ugc.aweme.ability.IAppContextAbility
import com.ss.android.ugc.aweme.framework.services.ServiceManager

// singleton
object AppInfo {

    /**
     * Looked up once on first access and reused for every later call.
     */
    private val appContextServiceLazy by lazy {
        ServiceManager.get().getService(IAppContextAbility::class.java)
    }

    private val appContextService: IAppContextAbility
        get() = appContextServiceLazy

    fun getContext(): Context {
        return appContextService.getApplicationContext()
    }

    private var cachedAppContextService: IAppContextAbility? = null

    /**
     * Only a non-null result is cached, so a miss is looked up again on the next call.
     */
    fun hasAppContextService(): Boolean {
        if (cachedAppContextService == null) {
            cachedAppContextService = ServiceManager.get().getService(
                IAppContextAbility::class.java,
                false,
                false,
                true
            )
        }
        return cachedAppContextService != null
    }

    fun getVersionCode2(): Long {
        return appContextService.getVersionCode()
    }
}
