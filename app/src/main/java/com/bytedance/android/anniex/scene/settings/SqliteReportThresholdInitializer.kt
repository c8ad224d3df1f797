/*
 * Acts as a () -> Int; each invoke looks up ISettingService through ServiceCenter and reads
 * maxTaskCount from its bullet settings.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SqliteReportThresholdInitializer : () -> Int {
    override fun invoke(): Int = resolveSqliteReportThreshold()

    private fun resolveSqliteReportThreshold(): Int {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // The safe calls let a null service or null settings fall through to 10 instead of
        // throwing.
        return bulletSettings?.maxTaskCount ?: 10
    }
}
