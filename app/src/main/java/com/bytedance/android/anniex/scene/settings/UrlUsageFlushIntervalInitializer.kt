/*
 * Acts as a () -> Int that, per invoke, looks up ISettingService in ServiceCenter and returns
 * maxConnections from its bullet settings.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UrlUsageFlushIntervalInitializer : () -> Int {
    override fun invoke(): Int = resolveUrlUsageFlushInterval()

    private fun resolveUrlUsageFlushInterval(): Int {
        val serviceCenter =
            ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // Falls back to 5 if the service, its settings or the value is null.
        return bulletSettings?.maxConnections ?: 5
    }
}
