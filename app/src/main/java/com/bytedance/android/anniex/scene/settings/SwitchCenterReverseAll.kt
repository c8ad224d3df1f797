/*
 * Exposes the reverseAll flag as a no-argument Boolean function, read from ServiceCenter on each
 * call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterReverseAll : Function0<Boolean> {

    override operator fun invoke(): Boolean {
        return getReverseAll()
    }

    private fun getReverseAll(): Boolean {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // With settings present, their flag is returned as is.
            return reverseAll
        }
        // The flag is false when the service or its settings are null.
        return false
    }

}
