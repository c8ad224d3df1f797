/*
 * Holds a mask reference as two nullable strings, uri and url, under the same JSON keys, and is
 * the value nested in each SegmentResult. Each override defers to PatchProxy through
 * changeQuickRedirect when the result's a flag is set, and otherwise compares or hashes uri then
 * url.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SegmentMask(
    @SerializedName("uri") val uri: String?,
    @SerializedName("url") val url: String?
): Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object{
        // Hotfix hook checked by each method below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    constructor() : this(null , null ,){
        val proxy = changeQuickRedirect
        if (proxy != null && PatchProxy.a(this, proxy, false, 31771).a) {
            return
        }
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31769)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(other, this, proxy, false, 31768)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SegmentMask) {
            return false
        }
        if (this.uri != other.uri) {
            return false
        }
        // Both strings must match, so a mask with the same uri but a different url is not equal.
        if (this.url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 31767)
            if (result.a) {
                return result.g
            }
        }
        var result = uri?.hashCode() ?: 0
        // Order matters: a uri hash of 1 with a url hash of 2 gives 1*31+2 = 33, while the swapped
        // pair gives 2*31+1 = 63.
        result = result * 31 + (url?.hashCode() ?: 0)
        return result
    }
}
