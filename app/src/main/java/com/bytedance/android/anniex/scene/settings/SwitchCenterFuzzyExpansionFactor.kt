/*
 * Reads fuzzyExpansionFactor from the ISettingService found in ServiceCenter on every invoke(),
 * with no caching.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterFuzzyExpansionFactor : Function0<Int> {

    override operator fun invoke(): Int {
        return getFuzzyExpansionFactor()
    }

    private fun getFuzzyExpansionFactor(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // The return inside apply exits getFuzzyExpansionFactor, so the fallback below runs
            // only when the service or its settings are null.
            return fuzzyExpansionFactor
        }
        // Fallback factor of 1.
        return 1
    }

}
