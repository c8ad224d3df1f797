/*
 * Holds four edge values, a maximum size and an image ratio, each bound to its JSON key through
 * Gson and null when the key is absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class algoProxyUtilsOutPaintingUpScale(
    @SerializedName("bottom") val bottom: Double? = null,
    @SerializedName("left") val left: Double? = null,
    @SerializedName("right") val right: Double? = null,
    @SerializedName("top") val top: Double? = null,
    @SerializedName("max_size") val maxSize: Long? = null,
    @SerializedName("image_ratio") val imageRatio: Int? = null
) : Serializable {
    /**
     * Prints only the class name, so logs never show any field values.
     */
    override fun toString(): String = javaClass.name
}
