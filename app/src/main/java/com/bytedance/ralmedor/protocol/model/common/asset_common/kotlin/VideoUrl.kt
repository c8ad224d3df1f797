/*
 * Carries a video's download, preview and original cover URLs, mapped from JSON keys by
 * @SerializedName, and the class is Java-serializable. toString, equals and hashCode follow one
 * pattern. When the companion's changeQuickRedirect is non-null, they pass the call to
 * PatchProxy.a and return its result if its flag a is true. Otherwise they fall through to the
 * field-based logic.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoUrl (
                     @SerializedName("download_url")
                     val downloadUrl: String? = null,
                     @SerializedName("preview_url")
                     val previewUrl: String? = null,
                     @SerializedName("origin_cover_url")
                     val originCoverUrl: String? = null) : Serializable {

    /**
     * Because this field is transient, Java serialization leaves it out, and equals and hashCode
     * ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13905)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.b as String
                return proxiedResult
            }
        }
        // Yields only the class name, so no URL values appear in the output.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 13904)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.e
                return proxiedResult
            }
        }
        // All three URLs must match. A null value equals only null, so a null URL and an empty
        // string are not equal.
        if (this === other) return true
        if (other !is VideoUrl) return false
        if (downloadUrl != other.downloadUrl) return false
        if (previewUrl != other.previewUrl) return false
        if (originCoverUrl != other.originCoverUrl) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13902)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.g
                return proxiedResult
            }
        }
        // Example: with only previewUrl = "a" set, the result goes 0, then 31*0+97 = 97, then
        // 31*97+0 = 3007.
        var result = downloadUrl?.hashCode() ?: 0
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        result = 31 * result + (originCoverUrl?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
