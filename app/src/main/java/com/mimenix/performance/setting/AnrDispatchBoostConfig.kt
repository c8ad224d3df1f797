/*
 * Holds two Gson-mapped flags, enable and kitkatEnable, both false by default, with JSON keys that
 * match the property names exactly. getDefault returns a proxied value or a new all-false
 * instance.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class AnrDispatchBoostConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("kitkatEnable")
    val kitkatEnable: Boolean = false,
)  {

    fun getDefault(): AnrDispatchBoostConfig {
        // If isSupported is true, the cast proxy result replaces the default; otherwise a new
        // instance with both flags false is returned, whatever this instance holds.
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32592)
        if (result.isSupported) {
            return result.result as AnrDispatchBoostConfig
        }

        return AnrDispatchBoostConfig()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
