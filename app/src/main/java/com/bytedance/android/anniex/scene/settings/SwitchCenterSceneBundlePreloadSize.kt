/*
 * Exposes sceneBundlePreloadSize as a no-argument Int function, read from ISettingService on each
 * invoke().
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterSceneBundlePreloadSize : Function0<Int> {

    override operator fun invoke(): Int {
        return getSceneBundlePreloadSize()
    }

    private fun getSceneBundlePreloadSize(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Present settings always supply this size unvalidated; the return exits the method
            // directly.
            return sceneBundlePreloadSize
        }
        // Default of 1 when no service or settings are available.
        return 1
    }

}
