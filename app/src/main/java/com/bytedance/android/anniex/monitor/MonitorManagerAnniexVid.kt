/*
 * Supplies a nullable string on each call. It looks up ISettingService in ServiceCenter and
 * returns the channelName of the settings it provides, or null when the service or its settings
 * are missing.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

// Global property implementation class
internal object MonitorManagerAnniexVid : () -> String? {
    
    override fun invoke(): String? {
        return getAnniexVid()
    }
    
    private fun getAnniexVid(): String? {
        val serviceBaseConfig =
            ServiceCenter.instance().get(ISettingService::class.java)?.provideBulletSettings()
        return serviceBaseConfig?.channelName
    }
}
