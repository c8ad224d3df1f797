/*
 * Exposes jaccardThreshold as a no-argument Double function, fetched from ServiceCenter's
 * ISettingService on each call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterJaccardThreshold : Function0<Double> {

    override operator fun invoke(): Double {
        return getJaccardThreshold()
    }

    private fun getJaccardThreshold(): Double {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Settings that exist always supply the value, unvalidated.
            return jaccardThreshold
        }
        // Default of 0.7 when the service or settings lookup yields null.
        return 0.7
    }

}
