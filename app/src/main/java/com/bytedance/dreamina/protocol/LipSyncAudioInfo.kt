/*
 * Describes an audio resource for lip sync with six nullable fields: url, file_id, duration,
 * format, file_hash and vid. Gson fills each field from its serialized key. Construction and the
 * three overrides share one pattern: test the static changeQuickRedirect, possibly return through
 * PatchProxy.a's result, and otherwise act on the fields. Equality compares all six fields in
 * declaration order and hashing folds them in that same order, so the two stay consistent.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LipSyncAudioInfo(
    @SerializedName(value = "url") val url: String? = null,
    @SerializedName(value = "file_id") val fileId: String? = null,
    @SerializedName(value = "duration") val duration: Double? = null,
    @SerializedName(value = "format") val format: String? = null,
    @SerializedName(value = "file_hash") val fileHash: String? = null,
    @SerializedName(value = "vid") val vid: String? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Not part of equality, hashing or serialized output.
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Passes all six field values to PatchProxy.a in declaration order, followed by this.
     */
    init {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                url,
                fileId,
                duration,
                format,
                fileHash,
                vid,
                this,
                changeQuickRedirect,
                false,
                31207
            )
            if (patchProxyResult.a) {
            }
        }
    }

    /**
     * Delegates with all six fields null, which leaves an instance equal to any other all-null
     * LipSyncAudioInfo.
     */
    constructor():this(
        url = null,
        fileId = null,
        duration = null,
        format = null,
        fileHash = null,
        vid = null
    ){
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31208
            )
            if (patchProxyResult.a) {
            }
        }
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31206
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Returns the class name only, so the URL, file hash and other field values stay out of
        // this string.
        return this.javaClass.name
    }

    override fun equals(any: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                any,
                this,
                changeQuickRedirect,
                false,
                31205
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Compares the fields in order and returns false at the first mismatch, so later fields
        // are not read.
        if (this === any) return true
        if (any !is LipSyncAudioInfo) return false
        val other = any
        if (this.url != other.url) return false
        if (this.fileId != other.fileId) return false
        // duration is a nullable Double, so a missing value and 0.0 differ: null never equals 0.0.
        if (this.duration != other.duration) return false
        if (this.format != other.format) return false
        if (this.fileHash != other.fileHash) return false
        if (this.vid != other.vid) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                31204
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Folds the six fields left to right with multiplier 31, so the same value in a different
        // field gives a different hash. Example with duration 2.0 and every other field null: the
        // result stays 0 and 0 through url and fileId, then becomes
        // Double.hashCode(2.0)=1073741824. The next three multiplications by 31 overflow Int and
        // wrap silently.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (fileId?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (fileHash?.hashCode() ?: 0)
        result = 31 * result + (vid?.hashCode() ?: 0)
        return result
    }
}
