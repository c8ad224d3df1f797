/*
 * Gson fills six optional video settings from JSON keys of the same names; a key missing from the
 * JSON leaves its property null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * equals and hashCode still compare all six properties, nulls included.
 */
data class VideoSetting(
    @SerializedName("ratio")
    val ratio: String? = null,
    
    @SerializedName("duration")
    val duration: Int? = null,
    
    @SerializedName("language")
    val language: String? = null,
    
    @SerializedName("accent")
    val accent: String? = null,
    
    @SerializedName("model")
    val model: String? = null,
    
    @SerializedName("resolution")
    val resolution: String? = null
) : Serializable {
    
    // Only the class name, not the field values.
    override fun toString(): String {
        return javaClass.name
    }
}
