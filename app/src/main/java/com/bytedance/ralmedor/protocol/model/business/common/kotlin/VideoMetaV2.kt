/*
 * Describes one video's dimensions, encoding, size and file identity as Gson reads them from JSON,
 * each property tied to its wire key by @SerializedName. All properties are nullable with null
 * defaults, and the class is Serializable for Java serialization.
 */
package com.bytedance.ralmedor.protocol.model.business.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Numeric fields are Long, so a size or duration_ms beyond Int range is kept; duration is in
 * milliseconds per its key. ratio stays a String, and nothing here derives it from width and
 * height. The generated equals and hashCode still compare all fields despite the short toString.
 */
data class VideoMetaV2(
        @SerializedName("height")
        val height: Long? = null,

        @SerializedName("width")
        val width: Long? = null,

        @SerializedName("format")
        val format: String? = null,

        @SerializedName("duration_ms")
        val durationMS: Long? = null,

        @SerializedName("size")
        val size: Long? = null,

        @SerializedName("bitrate")
        val bitrate: Long? = null,

        @SerializedName("definition")
        val definition: String? = null,

        @SerializedName("codec_type")
        val codecType: String? = null,

        @SerializedName("encoded_type")
        val encodedType: String? = null,

        @SerializedName("file_hash")
        val fileHash: String? = null,

        @SerializedName("md5")
        val mD5: String? = null,

        @SerializedName("ratio")
        val ratio: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("mime")
        val mime: String? = null) : Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
