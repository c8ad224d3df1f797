/*
 * Exposes predictMinSceneAvgDuration as a no-argument Long function, looked up from ServiceCenter
 * on each call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterPredictMinSceneAvgDuration : Function0<Long> {

    override operator fun invoke(): Long {
        return getPredictMinSceneAvgDuration()
    }

    private fun getPredictMinSceneAvgDuration(): Long {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // This value is taken as given from any settings object that is present, with no
            // bounds check.
            return predictMinSceneAvgDuration
        }
        // Default of 1000L when the service or settings are null.
        return 1000L
    }

}
