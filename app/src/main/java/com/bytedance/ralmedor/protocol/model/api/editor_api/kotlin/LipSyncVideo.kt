/*
 * Describes a LipSyncVideo entry as Gson maps it from JSON: vid and a nested VidInfo, a url, a
 * code and msg, a progress value, received_at as a Double, and finished_at and processed_at as
 * Long. Every field is nullable. equals compares every property in declaration order, and hashCode
 * folds the same properties in the same order with a 31 multiplier, so the two stay in step. The
 * Double fields are compared as boxed objects to keep that true. Each overridden method first
 * gives changeQuickRedirect the chance to supply its result.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LipSyncVideo(
    @SerializedName("vid")
    val vid: String? = null,
    @SerializedName("vid_info")
    val vidInfo: VidInfo? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("code")
    val code: Long? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("progress")
    val progress: Double? = null,
    @SerializedName("received_at")
    val receivedAt: Double? = null,
    @SerializedName("finished_at")
    val finishedAt: Long? = null,
    @SerializedName("processed_at")
    val processedAt: Long? = null
) :
    Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10926)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Only the class name is returned, so vid, url and msg never reach logs through toString.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10925)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is LipSyncVideo) {
            return false
        }
        if (vid != other.vid) return false
        // The nested comparison delegates to VidInfo.equals.
        if (vidInfo != other.vidInfo) return false
        if (url != other.url) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        // Boxed equality, not IEEE comparison
        if (progress as Any? != other.progress) return false
        // Casting to Any? calls Double.equals, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit-based Double.hashCode used for these fields below.
        if (receivedAt as Any? != other.receivedAt) return false
        if (finishedAt != other.finishedAt) return false
        if (processedAt != other.processedAt) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10924)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Uses the same property order as equals. A property added to one method must be added to
        // the other, or equal objects could hash differently.
        var result = vid?.hashCode() ?: 0
        result = 31 * result + (vidInfo?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        // Double.hashCode mixes the value's bits, so 0.0 hashes to 0 and -0.0 to -2147483648,
        // consistent with the boxed equals above.
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + (receivedAt?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (processedAt?.hashCode() ?: 0)
        return result
    }
}
