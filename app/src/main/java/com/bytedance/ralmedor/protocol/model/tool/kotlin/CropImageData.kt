/*
 * Holds an image crop result: an asset id and an image URL. Each is optional and is mapped from
 * the JSON key named in its Gson annotation.
 */
package com.bytedance.ralmedor.protocol.model.tool.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CropImageData(

    @SerializedName("pippit_asset_id")
    val pippitAssetID: String? = null,

    @SerializedName("image_url")
    val imageURL: String? = null

) : Serializable {

    override fun toString()= javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropImageData) return false

        if (pippitAssetID != other.pippitAssetID) return false
        if (imageURL != other.imageURL) return false

        return true
    }

    /**
     * A null field counts as 0, so two null fields hash to 0, which matches equals treating null
     * as equal to null.
     */
    override fun hashCode(): Int {
        var result = pippitAssetID?.hashCode() ?: 0
        result = 31 * result + (imageURL?.hashCode() ?: 0)
        return result
    }

}
