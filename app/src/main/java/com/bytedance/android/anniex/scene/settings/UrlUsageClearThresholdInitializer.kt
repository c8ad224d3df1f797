/*
 * Acts as a () -> Int whose every invoke fetches ISettingService from ServiceCenter and returns
 * maxHistorySize from its bullet settings.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object UrlUsageClearThresholdInitializer : () -> Int {
    override fun invoke(): Int = resolveUrlUsageClearThreshold()

    private fun resolveUrlUsageClearThreshold(): Int {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // 10 is used whenever any step of the lookup chain yields null.
        return bulletSettings?.maxHistorySize ?: 10
    }
}
