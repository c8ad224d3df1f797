/*
 * Holds a video's height, width, ratio, format and duration in milliseconds, read from JSON keys
 * through Gson's @SerializedName, and the class can be Java-serialized. Every constructor
 * parameter defaults to null, so a JSON key that is absent leaves its property null. toString,
 * equals and hashCode each read the shared changeQuickRedirect first. When it is set, the call is
 * passed to PatchProxy.a, and that result is returned if its flag a is true. Otherwise the plain
 * field-based code below runs.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoMetadata (
                          @SerializedName("height")
                          val height: Long? = null,
                          @SerializedName("width")
                          val width: Long? = null,
                          @SerializedName("ratio")
                          val ratio: String? = null,
                          @SerializedName("format")
                          val format: String? = null,
                          @SerializedName("duration_ms")
                          val durationMS: Long? = null) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13900)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.b as String
                return proxiedResult
            }
        }
        // Returns only the class name, so logs and debug output show no field values.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 13898)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.e
                return proxiedResult
            }
        }
        // Compares all five properties with null-aware equality, so two instances whose properties
        // are all null are equal.
        if (this === other) return true
        if (other !is VideoMetadata) return false
        if (height != other.height) return false
        if (width != other.width) return false
        if (ratio != other.ratio) return false
        if (format != other.format) return false
        if (durationMS != other.durationMS) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13897)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.g
                return proxiedResult
            }
        }
        // A null property counts as 0. Example: height 1080 and width 1920 with the rest null
        // gives 1080, then 31*1080+1920 = 35400, then 1097400, 34019400 and 1054601400.
        var result = height?.hashCode() ?: 0
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (ratio?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (durationMS?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * This field is static and shared by every instance. While it is null, all three overrides
         * run their own code path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
