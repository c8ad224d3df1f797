/*
 * Mirrors the inspiration API image model, including nested transcoded variants, for Gson and Java
 * serialization, and builds it by copying each field.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImgInfo(
    @SerializedName("url")
    val uRL: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val iD: String? = null,
    @SerializedName("md5")
    val mD5: String? = null,
    @SerializedName("sourcePlatform")
    val sourcePlatform: Int? = null,
    @SerializedName("transcodeImageInfoList")
    val transcodeImageInfoList: List<ImgInfo>? = null,
    @SerializedName("height")
    val height: Long? = null,
    @SerializedName("width")
    val width: Long? = null,
) : Serializable {
    companion object {
        /**
         * Recurses into transcodeImageInfoList; the `!!` holds because convert returns null only
         * for a null element.
         */
        fun convert(info: com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ImgInfo?): ImgInfo? {
            if (info == null) return null
            // Arguments are positional, and the first four are all String?, so a reordering would
            // silently swap values.
            return ImgInfo(
                info.uRL,
                info.name,
                info.iD,
                info.mD5,
                info.sourcePlatform,
                info.transcodeImageInfoList?.map { convert(it)!! },
                info.height,
                info.width
            )
        }
    }
}
