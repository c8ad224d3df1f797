/*
 * Gson-mapped holder of four edge values, a maximum size and an image ratio as nullable fields;
 * omitted constructor arguments stay null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqOutPaintingUpScale(
    @SerializedName("top")
    val top: Double? = null,
    @SerializedName("bottom")
    val bottom: Double? = null,
    @SerializedName("left")
    val left: Double? = null,
    @SerializedName("right")
    val right: Double? = null,
    @SerializedName("max_size")
    val maxSize: Long? = null,
    @SerializedName("image_ratio")
    val imageRatio: Int? = null,
) : Serializable {
    /**
     * Equality still compares fields, but the text output is only the class name.
     */
    override fun toString(): String = javaClass.name
}
