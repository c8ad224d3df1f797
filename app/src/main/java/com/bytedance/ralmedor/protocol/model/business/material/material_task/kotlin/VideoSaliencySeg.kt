/*
 * Holds two nullable values, playInfo and failReason, read from the JSON keys play_info and
 * fail_reason. The no-arg constructor and each overridden method first read the shared static
 * changeQuickRedirect. When it is non-null and PatchProxy.a returns a result whose a flag is true,
 * the method returns that result's value and skips its own body. Otherwise equals and hashCode use
 * only the two properties, and toString gives the class name.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoSaliencySeg(@SerializedName("play_info")
                            val playInfo: PlayInfo? = null,
                            @SerializedName("fail_reason")
                            val failReason: FailReason? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization leaves it out, and equals and hashCode never look at it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor() : this(null, null) {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null && PatchProxy.a(this, patchChangeQuickRedirect, false, 13348).a) {
            return
        }
    }

    override fun toString(): String {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchChangeQuickRedirect, false, 13347)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Only the class name is returned, so two instances with different contents print the same
        // text.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, patchChangeQuickRedirect, false, 13346)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is VideoSaliencySeg) return false

        if (playInfo != other.playInfo) return false
        if (failReason != other.failReason) return false

        return true
    }

    override fun hashCode(): Int {
        var patchChangeQuickRedirect = changeQuickRedirect
        if (patchChangeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchChangeQuickRedirect, false, 13344)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Null values count as 0. If playInfo hashes to 5 and failReason hashes to 2, the result
        // is 31*5+2 = 157; with both null it is 0.
        var result = playInfo?.hashCode() ?: 0
        result = 31 * result + (failReason?.hashCode() ?: 0)
        return result
    }
}
