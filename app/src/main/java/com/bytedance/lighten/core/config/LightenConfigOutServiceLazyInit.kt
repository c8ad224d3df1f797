/*
 * Looks up the config service implementation in ServiceManager; it serves as the lazy initializer,
 * so its result, even null, is computed once and cached.
 */
package com.bytedance.lighten.core.config

import com.ss.android.ugc.aweme.framework.services.ServiceManager

internal object LightenConfigOutServiceLazyInit : () -> ILightenConfigOutService? {
    override fun invoke(): ILightenConfigOutService? {
        return ServiceManager.get()
            .getService(ILightenConfigOutService::class.java)
    }
}
