/*
 * Decides for each component whether large-font mode applies. An explicit override wins over the
 * component service, which is resolved lazily only once.
 */
package com.bytedance.dux.largefont

import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.api.DuxComponentServiceDefault
import com.bytedance.dux.api.IDuxComponentService
import com.ss.android.ugc.aweme.framework.services.ServiceManager

object DuxLargeFontHelper {

    private val service by lazy {
        ServiceManager.get().getService(IDuxComponentService::class.java) ?: DuxComponentServiceDefault()
    }

    @JvmName("isLargeFontEnabledFor")
    fun isLargeFontEnabled(component: DuxComponent, enabledOverride: Boolean?): Boolean =
        component.isLargeFontEnabled(enabledOverride)

    fun DuxComponent.isLargeFontEnabled(enabledOverride: Boolean?): Boolean {
        return when {
            // Enabled only when first is true and second is false. A null answer from the service
            // enables it.
            enabledOverride == null -> service.verifyLargeFontModeAdapt(id)?.run {
                first && !second
            } ?: true
            else -> enabledOverride
        }
    }
}
