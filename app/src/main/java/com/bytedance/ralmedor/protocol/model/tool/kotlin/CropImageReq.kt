/*
 * Holds the input for an image crop: the source image URL and the target ratio as a string. Each
 * is optional and is mapped to a JSON key through Gson.
 */
package com.bytedance.ralmedor.protocol.model.tool.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CropImageReq(

    @SerializedName("image_url")
    val imageURL: String? = null,

    @SerializedName("target_ratio")
    val targetRatio: String? = null

) : Serializable {

    /**
     * Returns only the class name, so field values never show in logs or debug output.
     */
    override fun toString()= javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropImageReq) return false

        if (imageURL != other.imageURL) return false
        if (targetRatio != other.targetRatio) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageURL?.hashCode() ?: 0
        result = 31 * result + (targetRatio?.hashCode() ?: 0)
        return result
    }

}
