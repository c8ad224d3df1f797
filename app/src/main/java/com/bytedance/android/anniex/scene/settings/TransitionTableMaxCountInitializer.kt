/*
 * Acts as a () -> Int returning maxPreloadCount from the bullet settings, looked up anew through
 * ServiceCenter each time it is invoked.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object TransitionTableMaxCountInitializer : () -> Int {
    override fun invoke(): Int = resolveTransitionTableMaxCount()

    private fun resolveTransitionTableMaxCount(): Int {
        val serviceCenter = ServiceCenter.Companion.instance()
        val settingService =
            serviceCenter.getService(ISettingService::class.java)
        val bulletSettings = settingService?.getBulletSettings()
        // Falls back to 1000 when the service, the settings or the value is null.
        return bulletSettings?.maxPreloadCount ?: 1000
    }
}
