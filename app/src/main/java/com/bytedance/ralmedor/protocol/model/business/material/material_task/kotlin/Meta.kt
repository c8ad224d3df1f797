/*
 * Carries media metadata that Gson reads from capitalised JSON keys such as Height, Duration and
 * MD5. Every field is nullable, so a missing key gives null rather than zero or an empty string.
 * Duration is a Double, while the numeric height, width, size and bitrate are Long values.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 信息元数据
 */
data class Meta(
    /**
     * Height
     *
     */
    @SerializedName("Height") val height: Long? = null,
    /**
     * Width
     *
     */
    @SerializedName("Width") val width: Long? = null,
    /**
     * Format
     *
     */
    @SerializedName("Format") val format: String? = null,
    /**
     * Duration
     *
     */
    @SerializedName("Duration") val duration: Double? = null,
    /**
     * Size
     *
     */
    @SerializedName("Size") val size: Long? = null,
    /**
     * Bitrate
     *
     */
    @SerializedName("Bitrate") val bitrate: Long? = null,
    /**
     * Definition
     *
     */
    @SerializedName("Definition") val definition: String? = null,
    /**
     * CodecType
     *
     */
    @SerializedName("CodecType") val codecType: String? = null,
    /**
     * EncodedType
     *
     */
    @SerializedName("EncodedType") val encodedType: String? = null,
    /**
     * FileHash
     *
     */
    @SerializedName("FileHash") val fileHash: String? = null,
    /**
     * MD5
     *
     */
    @SerializedName("MD5") val mD5: String? = null
) : Serializable {
    /**
     * Returns the class name instead of the data-class listing, so dimensions, sizes and the hash
     * and MD5 strings never appear through toString.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
