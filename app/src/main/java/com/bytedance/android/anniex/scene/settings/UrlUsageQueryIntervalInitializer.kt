/*
 * Acts as a () -> Long returning resourceTimeoutMillis from the bullet settings, read again
 * through ServiceCenter on each invoke.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UrlUsageQueryIntervalInitializer : () -> Long {
    override fun invoke(): Long = resolveUrlUsageQueryInterval()

    private fun resolveUrlUsageQueryInterval(): Long {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // A null at any link of the chain returns 30000L, so the caller always gets a value.
        return bulletSettings?.resourceTimeoutMillis ?: 30000L
    }
}
