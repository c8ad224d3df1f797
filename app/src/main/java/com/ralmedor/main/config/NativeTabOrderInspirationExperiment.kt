/*
 * Exposes one yes/no flag read from NativeTabOrderInspirationExperimentSetting through
 * obtainConfig. The read happens lazily on the first isEnabled call, and its result is kept for
 * the rest of the object's life.
 */
package com.ralmedor.main.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig

object NativeTabOrderInspirationExperiment {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Falls back to false when the setting cannot be read
    private val isInspirationFirstEnabled by lazy {
        runCatching {
            obtainConfig(NativeTabOrderInspirationExperimentSetting::class).getEnabled()
        }.getOrDefault(false)
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 113059)
        }
    }

    /**
     * A patch that handles this call returns its result.e instead of the kept flag.
     */
    fun isEnabled(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 113057)
            if (result.a) {
                return result.e
            }
        }
        return isInspirationFirstEnabled
    }
}
