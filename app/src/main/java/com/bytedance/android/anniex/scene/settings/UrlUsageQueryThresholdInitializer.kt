/*
 * Acts as a () -> Int returning maxRedirects from the setting service's bullet settings, resolved
 * anew every time it is invoked.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UrlUsageQueryThresholdInitializer : () -> Int {
    override fun invoke(): Int = resolveUrlUsageQueryThreshold()

    private fun resolveUrlUsageQueryThreshold(): Int {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // If the service, the settings or the value is null, 5 is returned.
        return bulletSettings?.maxRedirects ?: 5
    }
}
