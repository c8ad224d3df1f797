/*
 * Gson maps five snake_case JSON keys onto camelCase URL properties for one image; each missing
 * key stays null, and Serializable lets the whole object pass through Java serialization.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WatermarkImageInfo(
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
