/*
 * Exposes sceneTableMaxCount as a no-argument Int function, looked up from ISettingService each
 * time.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterSceneTableMaxCount : Function0<Int> {

    override operator fun invoke(): Int {
        return getSceneTableMaxCount()
    }

    private fun getSceneTableMaxCount(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // This non-local return skips the fallback whenever settings exist.
            return sceneTableMaxCount
        }
        // Default of 1000 when the service or settings are null.
        return 1000
    }

}
