/*
 * Exposes one switch through isEnabled, which returns the proxied value when PatchProxy.proxy
 * reports isSupported, and false otherwise.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class EnableAppCompatInitOpt {

    fun isEnabled(): Boolean? {
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32639)
        if (result.isSupported) {
            // The cast permits null, so the supported path can yield null.
            return (result.result as Boolean?)
        }
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
