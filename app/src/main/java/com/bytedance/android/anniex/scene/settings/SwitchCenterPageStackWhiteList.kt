/*
 * Exposes pageStackWhiteList as a nullable set of strings, read from ISettingService on each call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterPageStackWhiteList : Function0<Set<String>?> {

    override operator fun invoke(): Set<String>? {
        return getPageStackWhiteList()
    }

    private fun getPageStackWhiteList(): Set<String>? {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // A null field is returned unchanged, so callers must handle null from both this path
            // and the fallback.
            return pageStackWhiteList
        }
        // Null when the service or its settings are absent.
        return null
    }

}
