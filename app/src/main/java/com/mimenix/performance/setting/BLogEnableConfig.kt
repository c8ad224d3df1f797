/*
 * Holds one Gson-mapped flag read from the JSON key enable. It defaults to true, so it stays on
 * unless the JSON sets it to false.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class BLogEnableConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
)  {
    fun getDefault(): BLogEnableConfig {
        // getDefault returns the proxied result when isSupported is true; otherwise it returns a
        // new instance whose enable is true.
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32599)
        if (result.isSupported) {
            return result.result as BLogEnableConfig
        }

        return BLogEnableConfig()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
