/*
 * Exposes repeatStrategyThreshold as a no-argument Float function, looking up ISettingService
 * again on each invoke().
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterRepeatStrategyThreshold : Function0<Float> {

    override operator fun invoke(): Float {
        return getRepeatStrategyThreshold()
    }

    private fun getRepeatStrategyThreshold(): Float {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // The return inside apply ends the method, so the fallback runs only for a null
            // service or null settings.
            return repeatStrategyThreshold
        }
        // Default threshold of 0.2f.
        return 0.2f
    }

}
