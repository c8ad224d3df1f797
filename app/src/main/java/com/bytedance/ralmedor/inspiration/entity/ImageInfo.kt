/*
 * Holds an image URL for Gson and Java serialization, and maps the protocol-layer image model into
 * it by copying only the URL.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageInfo(
    @SerializedName("url")
    val url: String? = null,
) : Serializable {
    companion object {
        fun convert(info: com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.ImageInfo?): ImageInfo? {
            // A null source yields null, not an empty ImageInfo.
            if (info == null) return null
            return ImageInfo(info.url)
        }
    }
}
