/*
 * Gson-mapped value wrapping one optional idInfo under the JSON key id_info; every override first
 * asks PatchProxy through the shared changeQuickRedirect and uses its answer only when the
 * result's flag a is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoiceInfo(@SerializedName("id_info") val idInfo: IdInfo? = null) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {
            val patchRedirectResult =
                    PatchProxy.a(this, patchRedirect, false, 32126)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as String
            } else this::class.java.name
        } else this::class.java.name
    }

    /**
     * Two instances are equal when they are the same object or both are VoiceInfo with equal
     * idInfo, so two empty instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult =
                    PatchProxy.a(other, this, patchRedirect, false, 32125)
            if (patchRedirectResult.a) {
                return patchRedirectResult.e
            } else return if (this === other) true else other is VoiceInfo && this.idInfo == other.idInfo
        } else return if (this === other) true else other is VoiceInfo && this.idInfo == other.idInfo

    }

    /**
     * A null idInfo hashes to 0, which agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int = changeQuickRedirect?.let { robustHashCode ->
        val patchRedirectResult =
                PatchProxy.a(this, robustHashCode, false, 32124)
        if (patchRedirectResult.a) {
            return patchRedirectResult.g
        } else idInfo.hashCode()
    } ?: idInfo.hashCode()

    companion object {
        // Static and shared by all instances; while it stays null, each override skips PatchProxy
        // entirely.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
