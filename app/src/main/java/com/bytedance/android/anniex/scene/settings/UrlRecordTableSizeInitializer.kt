/*
 * Acts as a () -> Long reading idleDelayMillis from the setting service's bullet settings,
 * resolved again on each invoke.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UrlRecordTableSizeInitializer : () -> Long {
    override fun invoke(): Long = resolveUrlRecordTableSize()

    private fun resolveUrlRecordTableSize(): Long {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        // A null at any step of the chain returns 500L rather than throwing.
        return settingService?.getBulletSettings()?.idleDelayMillis ?: 500L
    }
}
