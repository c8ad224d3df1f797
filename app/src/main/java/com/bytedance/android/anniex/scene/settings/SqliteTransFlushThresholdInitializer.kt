/*
 * Acts as a () -> Int that, on every invoke, reads priorityLevel from the bullet settings of the
 * ISettingService held by ServiceCenter.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SqliteTransFlushThresholdInitializer : () -> Int {
    override fun invoke(): Int = resolveSqliteTransFlushThreshold()

    private fun resolveSqliteTransFlushThreshold(): Int {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // If the service, its settings or the value resolves to null, 5 is returned.
        return bulletSettings?.priorityLevel ?: 5
    }
}
