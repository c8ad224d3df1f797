/*
 * Exposes reverseDelayTime as a non-null Long function, with 1000L standing in for each missing
 * value.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterReverseDelayTime : Function0<Long> {

    override operator fun invoke(): Long {
        return getReverseDelayTime()
    }

    private fun getReverseDelayTime(): Long {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // A null field inside existing settings also falls back to 1000L, matching the outer
            // default.
            return reverseDelayTime ?: 1000L
        }
        // Used when the service or settings are null.
        return 1000L
    }

}
