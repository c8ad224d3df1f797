/*
 * Carries one group string parsed from JSON, which defaults to "v0", and reports whether it equals
 * "v1". create delegates to createDefault, which returns a new instance with default values unless
 * a hot patch supplies the result.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class NativeAssetInputBoxConfig(
    @SerializedName("group")
    val group: String? = "v0"
) : IConfig<NativeAssetInputBoxConfig> {
    override fun create(): NativeAssetInputBoxConfig {
        return createDefault()
    }

    fun createDefault(): NativeAssetInputBoxConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 36202)
            if (result.a) {
                return result.b as NativeAssetInputBoxConfig
            }
        }
        return NativeAssetInputBoxConfig()
    }

    fun isV1(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 36203)
            if (result.a) {
                return result.e
            }
        }
        // Case-sensitive match: "v1" gives true, while "v0", "V1" and null give false.
        return group == "v1"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
