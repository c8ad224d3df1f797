/*
 * Exposes pageStackBlackList as a nullable set of strings, read from ISettingService on each
 * invoke().
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterPageStackBlackList : Function0<Set<String>?> {

    override operator fun invoke(): Set<String>? {
        return getPageStackBlackList()
    }

    private fun getPageStackBlackList(): Set<String>? {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // The setting's own null passes straight through; unlike the reverse-all list, it is
            // not turned into an empty set.
            return pageStackBlackList
        }
        // Null also when the service or settings are missing.
        return null
    }

}
