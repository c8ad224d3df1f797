/*
 * Holds one Gson-mapped Float read from the JSON key score, 0f by default; this class does not
 * compare or range-check the score.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class DeviceScoreAnrConfig(
    @SerializedName("score")
    val score: Float = 0f,
) {

    fun getDefault(): DeviceScoreAnrConfig {
        // getDefault returns the proxied result cast to this type when isSupported is true,
        // otherwise a new instance with score 0f.
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32619)
        if (result.isSupported) {
            return result.result as DeviceScoreAnrConfig
        }

        return DeviceScoreAnrConfig()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
