/*
 * Exposes hybridViewWindowDurationMs as a Long function that reads ISettingService on each
 * invoke(); nothing is cached.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterHybridViewWindowDurationMs : Function0<Long> {

    override operator fun invoke(): Long {
        return getHybridViewWindowDurationMs()
    }

    private fun getHybridViewWindowDurationMs(): Long {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // This is a non-local return from the inline apply block, so once settings exist the
            // fallback is skipped.
            return hybridViewWindowDurationMs
        }
        // The 3000L default applies only when the service or its settings are null.
        return 3000L
    }

}
