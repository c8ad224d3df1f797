/*
 * Acts as a () -> Long returning pollIntervalMillis from the bullet settings, fetched fresh
 * through ServiceCenter on every invoke.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object TopUsageCodeCacheMaxSizeInitializer : () -> Long {
    override fun invoke(): Long = resolveTopUsageCodeCacheMaxSize()

    private fun resolveTopUsageCodeCacheMaxSize(): Long {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService = serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // A missing service, missing settings or null value gives 10000L.
        return bulletSettings?.pollIntervalMillis ?: 10000L
    }
}
