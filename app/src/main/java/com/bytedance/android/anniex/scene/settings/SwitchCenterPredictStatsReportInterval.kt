/*
 * Exposes predictStatsReportInterval as a no-argument Int function, read from ISettingService each
 * time it is invoked.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterPredictStatsReportInterval : Function0<Int> {

    override operator fun invoke(): Int {
        return getPredictStatsReportInterval()
    }

    private fun getPredictStatsReportInterval(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Settings that exist always decide the result; this return leaves the method
            // directly.
            return predictStatsReportInterval
        }
        // Default of 10 when settings cannot be obtained.
        return 10
    }

}
