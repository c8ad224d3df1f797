/*
 * Exposes pageStackSubscribeDelay as a no-argument Long function, looked up from ServiceCenter on
 * every call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterPageStackSubscribeDelay : Function0<Long> {

    override operator fun invoke(): Long {
        return getPageStackSubscribeDelay()
    }

    private fun getPageStackSubscribeDelay(): Long {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Returning here exits the method, so the default below is reached only with null
            // service or settings.
            return pageStackSubscribeDelay
        }
        // Default delay of 60000L.
        return 60000L
    }

}
