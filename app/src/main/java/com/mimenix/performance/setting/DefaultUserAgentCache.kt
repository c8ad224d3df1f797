/*
 * Holds one Gson-mapped boolean, read from the JSON key enable and false when not set.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class DefaultUserAgentCache(
    @SerializedName("enable")
    val enable: Boolean = false,
)  {

    fun getDefault(): DefaultUserAgentCache {
        // getDefault asks PatchProxy.proxy first and returns its cast result when isSupported;
        // otherwise it builds a new instance with enable false, ignoring this instance's value.
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32610)
        if (result.isSupported) {
            return result.result as DefaultUserAgentCache
        }

        return DefaultUserAgentCache()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
