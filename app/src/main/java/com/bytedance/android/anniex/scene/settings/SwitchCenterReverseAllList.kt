/*
 * Exposes reverseAllList as a non-null string collection and replaces every null case with an
 * empty list.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterReverseAllList : Function0<Collection<String>> {

    override operator fun invoke(): Collection<String> {
        return getReverseAllList()
    }

    private fun getReverseAllList(): Collection<String> {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // A null field becomes an empty list, so callers never receive null, even when
            // settings exist.
            return reverseAllList ?: listOf()
        }
        // Also empty when the service or settings are missing.
        return listOf()
    }

}
