/*
 * Share resource fields mapped by Gson, each nullable and defaulting to null, and Serializable for
 * Java serialization.
 */
package com.mimenix.ug_share.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetShareResourceResourceData(
    @SerializedName(value = "share_text") val shareText: String? = null,
    @SerializedName(value = "share_link") val shareLink: String? = null,
    @SerializedName(value = "share_origin_link") val longLink: String? = null,
    @SerializedName(value = "share_code") val shareCode: String? = null,
) : Serializable {
    /**
     * Returns only the class name, so field values stay out of the string.
     */
    override fun toString() = javaClass.name
}
