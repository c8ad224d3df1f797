/*
 * Acts as a () -> Double returning memoryRatio from the bullet settings, looked up through
 * ServiceCenter on each invoke.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UrlUsageDecayFactorInitializer : () -> Double {
    override fun invoke(): Double = resolveUrlUsageDecayFactor()

    private fun resolveUrlUsageDecayFactor(): Double {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // With no service, no settings or a null value, the result is 0.2.
        return bulletSettings?.memoryRatio ?: 0.2
    }
}
