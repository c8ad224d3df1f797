/*
 * Exposes recentSceneLruCacheMaxSize as a no-argument Int function, queried from ServiceCenter on
 * every call.
 */
package com.bytedance.android.anniex.scene.settings

import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

internal object SwitchCenterRecentSceneLruCacheMaxSize : Function0<Int> {

    override operator fun invoke(): Int {
        return getRecentSceneLruCacheMaxSize()
    }

    private fun getRecentSceneLruCacheMaxSize(): Int {
        val service = ServiceCenter.instance().get(ISettingService::class.java)
        service?.getSettings()?.apply {
            // Any present settings object wins, even with zero or negative sizes, since nothing
            // here checks the value.
            return recentSceneLruCacheMaxSize
        }
        // Default size of 5.
        return 5
    }

}
