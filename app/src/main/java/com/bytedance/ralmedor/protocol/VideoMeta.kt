/*
 * Holds ten nullable attributes of an encoded video, among them height, width, a Double duration,
 * size, bitrate and file_hash, each read from its snake_case JSON key. VideoInfo nests it, so
 * VideoInfo's equality and hashing reach the methods here. Every override asks PatchProxy.proxy
 * first and takes the default path when isSupported is false.
 */
package com.bytedance.ralmedor.protocol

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
    @SerializedName("file_hash") val fileHash: String? = null,
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2052)
        if(proxy.isSupported) {
            return proxy.result as String
        }
        // Returns the class name without any of the ten values.
        return javaClass.name
    }
    /**
     * Because Double.equals compares bit patterns, two NaN durations count as equal while 0.0 and
     * -0.0 do not, which keeps equality in step with the Double hash used below.
     */
    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 2050)
        if(proxy.isSupported) {
            return proxy.result as Boolean
        }
        // duration is compared with equals(), not IEEE 754 semantics
        return this === other || other is VideoMeta &&
            this.height == other.height &&
            this.width == other.width &&
            this.format == other.format &&
            (this.duration as Any?) == other.duration &&
            this.size == other.size &&
            this.bitrate == other.bitrate &&
            this.definition == other.definition &&
            this.codecType == other.codecType &&
            this.encodedType == other.encodedType &&
            this.fileHash == other.fileHash
    }
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 2049)
        if(proxy.isSupported) {
            return proxy.result as Int
        }
        // Field order shapes the result: height 1 with width 0 reaches 31 after the width line,
        // while height 0 with width 1 reaches 1, so swapped values hash differently.
        var result = 0
        result = result * 31 + (this.height?.hashCode() ?: 0)
        result = result * 31 + (this.width?.hashCode() ?: 0)
        result = result * 31 + (this.format?.hashCode() ?: 0)
        // The boxed Double hash comes from the value's bits, so it agrees with the equals rule for
        // duration.
        result = result * 31 + (this.duration?.hashCode() ?: 0)
        result = result * 31 + (this.size?.hashCode() ?: 0)
        result = result * 31 + (this.bitrate?.hashCode() ?: 0)
        result = result * 31 + (this.definition?.hashCode() ?: 0)
        result = result * 31 + (this.codecType?.hashCode() ?: 0)
        result = result * 31 + (this.encodedType?.hashCode() ?: 0)
        result = result * 31 + (this.fileHash?.hashCode() ?: 0)
        return result
    }
}
