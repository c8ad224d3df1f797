/*
 * Exposes pageStackWindowDurationMs as a no-argument Long function, queried from ServiceCenter
 * each time.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterPageStackWindowDurationMs : Function0<Long> {

    override operator fun invoke(): Long {
        return getPageStackWindowDurationMs()
    }

    private fun getPageStackWindowDurationMs(): Long {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Present settings always supply this value; the 2000L default is never mixed in.
            return pageStackWindowDurationMs
        }
        // Default of 2000L when the service or settings are null.
        return 2000L
    }

}
