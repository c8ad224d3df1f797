/*
 * Acts as a () -> Int returning maxZoom from the setting service's bullet settings, re-read on
 * each invoke with no caching.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object TopNStrategyNInitializer : () -> Int {
    override fun invoke(): Int = resolveTopNStrategyN()

    private fun resolveTopNStrategyN(): Int {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // Any null in the lookup chain yields 2, so the caller always gets a number.
        return bulletSettings?.maxZoom ?: 2
    }
}
