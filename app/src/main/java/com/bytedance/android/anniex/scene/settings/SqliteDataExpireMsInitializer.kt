/*
 * Lets callers use the object as a () -> Long whose result comes from the setting service's bullet
 * settings; nothing is cached, so each invoke repeats the ServiceCenter lookup.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SqliteDataExpireMsInitializer : () -> Long {
    override fun invoke(): Long = resolveSqliteDataExpireMs()

    private fun resolveSqliteDataExpireMs(): Long {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // Defaults to 30 days when no settings are available.
        return bulletSettings?.cacheRetentionMillis ?: 1000L * 60 * 60 * 24 * 30
    }
}
