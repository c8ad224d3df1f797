/*
 * Acts as a () -> Long reading connectTimeoutMillis from the bullet settings of the
 * ISettingService found via ServiceCenter, fresh on every invoke.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UrlUsageFlushDelayInitializer : () -> Long {
    override fun invoke(): Long = resolveUrlUsageFlushDelay()

    private fun resolveUrlUsageFlushDelay(): Long {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService = serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // Any null along the chain yields 2000L.
        return bulletSettings?.connectTimeoutMillis ?: 2000L
    }
}
