/*
 * Exposes hotUrlCacheMaxSize as a no-argument Int function and queries ServiceCenter anew on every
 * call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterHotUrlCacheMaxSize : Function0<Int> {

    override operator fun invoke(): Int {
        return getHotUrlCacheMaxSize()
    }

    private fun getHotUrlCacheMaxSize(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // A settings object that is present always wins, whatever number it holds; it is not
            // range-checked here.
            return hotUrlCacheMaxSize
        }
        // Default size of 100 when no service or settings exist.
        return 100
    }

}
