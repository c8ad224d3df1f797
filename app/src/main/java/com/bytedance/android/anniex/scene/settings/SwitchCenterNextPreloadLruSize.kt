/*
 * Exposes nextPreloadLruSize as a no-argument Int function, reading ISettingService each time it
 * is invoked.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterNextPreloadLruSize : Function0<Int> {

    override operator fun invoke(): Int {
        return getNextPreloadLruSize()
    }

    private fun getNextPreloadLruSize(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Any present settings object decides the result, even zero or negative values.
            return nextPreloadLruSize
        }
        // Default of 10 when no settings are reachable.
        return 10
    }

}
