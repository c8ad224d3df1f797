/*
 * Serializable, Gson-mapped copy of protocol video metadata. Every property is nullable and
 * defaults to null, so values missing from the source stay null. fromMaterial is the only
 * conversion from the protocol type.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoMeta(
    @SerializedName("height")
    val height: Long? = null,
    @SerializedName("width")
    val width: Long? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("duration")
    val duration: Double? = null,
    @SerializedName("size")
    val size: Long? = null,
    @SerializedName("bitrate")
    val bitrate: Long? = null,
    @SerializedName("definition")
    val definition: String? = null,
    @SerializedName("codecType")
    val codecType: String? = null,
    @SerializedName("encodedType")
    val encodedType: String? = null,
    @SerializedName("fileHash")
    val fileHash: String? = null,
) : Serializable {

    companion object {

        fun fromMaterial(videoMeta: com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.VideoMeta?): VideoMeta? {
            // A null source yields null. Otherwise all ten fields are copied one to one by name,
            // so a field added to either class has to be mapped here as well.
            if (videoMeta == null) return null

            return VideoMeta(
                height = videoMeta.height,
                width = videoMeta.width,
                format = videoMeta.format,
                duration = videoMeta.duration,
                size = videoMeta.size,
                bitrate = videoMeta.bitrate,
                definition = videoMeta.definition,
                codecType = videoMeta.codecType,
                encodedType = videoMeta.encodedType,
                fileHash = videoMeta.fileHash
            )
        }
    }
}
