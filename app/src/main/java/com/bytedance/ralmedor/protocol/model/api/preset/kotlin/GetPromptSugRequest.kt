/*
 * Serializable request model holding one optional value that Gson reads and writes under the JSON
 * key gen_type. If the key is absent, the value stays null. toString, equals and hashCode each
 * first let a hotfix patch answer through changeQuickRedirect. Only when no patch handles the call
 * do they fall back to their own logic, and that logic compares and hashes genType alone.
 */
package com.bytedance.ralmedor.protocol.model.api.preset.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPromptSugRequest(
    @SerializedName("gen_type")
    val genType: Int? = null
) : Serializable {
    /**
     * Being transient, this field is skipped by Java serialization and by Gson's default settings,
     * and it takes no part in equals or hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        // If a patch is installed and reports that it handles this call, its result replaces the
        // method body; otherwise the default below runs.
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(this, redirect, false, 12461)
            if (patchResult.isSupported) {
                return patchResult.result as String
            }
        }
        // Only the class name is exposed, not the field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(other, this, redirect, false, 12459)
            if (patchResult.isSupported) {
                return patchResult.booleanResult
            }
        }
        if (this === other) return true
        if (other !is GetPromptSugRequest) return false

        if (genType != other.genType) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult = PatchProxy.dispatch(this, redirect, false, 12458)
            if (patchResult.isSupported) {
                return patchResult.intResult
            }
        }
        // Kotlin's nullable hashCode gives 0 for null, so genType = null hashes to 0 and genType =
        // 3 hashes to 3, matching equals on genType.
        return genType.hashCode()
    }

    companion object {
        // Set by the hotfix runtime when a patch redirects methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
