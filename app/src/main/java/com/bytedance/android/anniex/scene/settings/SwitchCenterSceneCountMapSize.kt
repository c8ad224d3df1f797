/*
 * Exposes sceneCountMapSize as a no-argument Int function, queried from ServiceCenter on every
 * call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterSceneCountMapSize : Function0<Int> {

    override operator fun invoke(): Int {
        return getSceneCountMapSize()
    }

    private fun getSceneCountMapSize(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Any present settings object decides the size, with no range check.
            return sceneCountMapSize
        }
        // Default of 50 when the lookup yields null.
        return 50
    }

}
