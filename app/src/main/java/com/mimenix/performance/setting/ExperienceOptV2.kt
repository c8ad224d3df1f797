/*
 * Holds one Gson-mapped flag, enableV2, read from the JSON key enableV2 and false by default.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ExperienceOptV2(
    @SerializedName("enableV2")
    val enableV2: Boolean = false,
) {

    fun getDefault(): ExperienceOptV2 {
        // getDefault returns the proxied result cast to this type when isSupported is true, and
        // otherwise a new instance with enableV2 false.
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32643)
        if (result.isSupported) {
            return result.result as ExperienceOptV2
        }

        return ExperienceOptV2()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
