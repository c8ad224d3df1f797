/*
 * Exposes fuzzyStrategyThreshold as a no-argument Float function, looking up ISettingService again
 * on each call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterFuzzyStrategyThreshold : Function0<Float> {

    override operator fun invoke(): Float {
        return getFuzzyStrategyThreshold()
    }

    private fun getFuzzyStrategyThreshold(): Float {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // This return leaves the whole method, so 0.1f below is used only when the service or
            // getSettings() is null.
            return fuzzyStrategyThreshold
        }
        // Default threshold when settings are unavailable.
        return 0.1f
    }

}
