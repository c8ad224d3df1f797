/*
 * Holds one frame reference, made of an asset id, a URL and a millisecond timestamp, which Gson
 * fills from JSON through the snake_case keys in the SerializedName annotations. Equality and
 * hashing use those three values. Each override first reads the shared static changeQuickRedirect,
 * and only when it is set and the proxy result's a flag is true does that result replace the
 * normal answer.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Frame(@SerializedName("asset_id") val assetID: String? = null,
                 @SerializedName("url") val uRL: String? = null,
                 @SerializedName("timestamp_ms") val timestampMs: Long? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Because it is transient, Java serialization skips it, and it takes no part in equals or
     * hashCode; volatile makes a write on one thread visible to readers on others.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null


    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 13538)
            if (patchProxyResult.a)
                return patchProxyResult.e
        }
        if (this === other)
            return true

        if (other !is Frame)
            return false

        if (assetID != other.assetID)
            return false
        if (uRL != other.uRL)
            return false
        if (timestampMs != other.timestampMs)
            return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 13537)
            if (patchProxyResult.a)
                return patchProxyResult.g
        }
        // Null fields add 0; e.g. with only timestampMs = 5 set, result goes 0, then 0, then 5,
        // and equal frames get equal hashes while the redirect is unset.
        var result = assetID?.hashCode() ?: 0
        result = result * 31 + (uRL?.hashCode() ?: 0)
        result = result * 31 + (timestampMs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 13540)
            if (patchProxyResult.a)
                return patchProxyResult.b as String
        }
        // Only the class name is returned, so logs show no field values.
        return javaClass.name
    }
}
