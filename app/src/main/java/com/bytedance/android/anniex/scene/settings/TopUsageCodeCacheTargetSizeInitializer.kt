/*
 * Acts as a () -> Long that reads lowMemoryThreshold through one safe-call chain on
 * ServiceCenter's ISettingService, evaluated again on each invoke.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object TopUsageCodeCacheTargetSizeInitializer : () -> Long {
    override fun invoke(): Long = resolveTopUsageCodeCacheTargetSize()

    private fun resolveTopUsageCodeCacheTargetSize(): Long {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        // The elvis catches a null at any link of the chain and returns 20L.
        return settingService?.getBulletSettings()?.lowMemoryThreshold ?: 20L
    }
}
