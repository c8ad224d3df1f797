/*
 * Exposes predictMinIntervalMs as a no-argument Long function that reads ISettingService on every
 * invoke().
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterPredictMinIntervalMs : Function0<Long> {

    override operator fun invoke(): Long {
        return getPredictMinIntervalMs()
    }

    private fun getPredictMinIntervalMs(): Long {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Non-local return from apply; with settings present, the fallback line is skipped.
            return predictMinIntervalMs
        }
        // Default of 1000L when nothing is available.
        return 1000L
    }

}
