/*
 * Acts as a () -> Boolean returning shadowEnabled from the bullet settings of ServiceCenter's
 * ISettingService, re-read on each invoke.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UsageDebugMonitorEnableInitializer : () -> Boolean {
    override fun invoke(): Boolean = resolveUsageDebugMonitorEnable()

    private fun resolveUsageDebugMonitorEnable(): Boolean {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // Anything null along the chain leaves the flag off.
        return bulletSettings?.shadowEnabled ?: false
    }
}
