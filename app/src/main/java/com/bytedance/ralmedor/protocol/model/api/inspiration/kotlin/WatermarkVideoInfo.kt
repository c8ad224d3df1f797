/*
 * Gson reads five snake_case JSON keys into camelCase URL strings for one video, using the same
 * key set as WatermarkImageInfo; absent keys stay null, and equals compares all five.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WatermarkVideoInfo(
    @SerializedName("ai_url")
    val aiURL: String? = null,
    
    @SerializedName("brand_url")
    val brandURL: String? = null,
    
    @SerializedName("brand_user_url")
    val brandUserURL: String? = null,
    
    @SerializedName("download_url")
    val downloadUrl: String? = null,
    
    @SerializedName("share_url")
    val shareUrl: String? = null
) : Serializable {
    
    // Only the class name, not the field values.
    override fun toString(): String {
        return javaClass.name
    }
}
