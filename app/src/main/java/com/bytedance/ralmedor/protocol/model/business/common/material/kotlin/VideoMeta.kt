/*
 * Describes a video's technical properties: height, width, format, duration, size, bitrate,
 * definition, codec and encoding types, and a file hash. Each maps from a snake_case JSON key and
 * is null when absent. VideoInfo holds one as its meta, so these equals and hashCode results feed
 * into VideoInfo's. Every constructor and override checks the shared static changeQuickRedirect
 * first and falls through to the property-based logic only when no patch result takes over.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoMeta(
    @SerializedName("height") val height: Long? = null,
    @SerializedName("width") val width: Long? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("duration") val duration: Double? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("bitrate") val bitrate: Long? = null,
    @SerializedName("definition") val definition: String? = null,
    @SerializedName("codec_type") val codecType: String? = null,
    @SerializedName("encoded_type") val encodedType: String? = null,
    @SerializedName("file_hash") val fileHash: String? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    // Hotfix hook: gives an installed patch the chance to handle construction.
    init {
        // Copied to a local because Kotlin cannot smart-cast a mutable property, and the null
        // check and the call then see the same value.
        val c = changeQuickRedirect
        if (c != null) {
            PatchProxy.a(
                height, width, format, duration, size, bitrate,
                definition, codecType, encodedType, fileHash,
                this, c, false, 12995
            )
        }
    }

    /**
     * Yields an instance with all ten properties null; the init block runs before this body, so
     * the patch check happens twice.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 13000)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12998)
            if (result.a) return result.b as String
        }
        // Returns only the class name, not the property values a data class would otherwise print,
        // unless a patch supplies the string.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12997)
            if (result.a) return result.e
        }
        if (this === other) return true
        if (other !is VideoMeta) return false
        val that = other
        if (height != that.height) return false
        if (width != that.width) return false
        if (format != that.format) return false
        // Compared as objects, not by IEEE 754 rules.
        if ((duration as Any?) != (that.duration as Any?)) return false
        if (size != that.size) return false
        if (bitrate != that.bitrate) return false
        if (definition != that.definition) return false
        if (codecType != that.codecType) return false
        if (encodedType != that.encodedType) return false
        if (fileHash != that.fileHash) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12996)
            if (result.a) return result.g
        }
        // Each step multiplies by 31 and adds the next property's hash, with null counting as 0.
        // For example, an instance with only fileHash set hashes to fileHash.hashCode(), because
        // every earlier step stays at zero.
        var result = height?.hashCode() ?: 0
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        // Double.hashCode agrees with the object equality used in equals: NaN hashes like NaN,
        // while 0.0 and -0.0 hash differently. In the unpatched path, equal instances therefore
        // share a hash.
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (bitrate?.hashCode() ?: 0)
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (codecType?.hashCode() ?: 0)
        result = 31 * result + (encodedType?.hashCode() ?: 0)
        result = 31 * result + (fileHash?.hashCode() ?: 0)
        return result
    }
}
