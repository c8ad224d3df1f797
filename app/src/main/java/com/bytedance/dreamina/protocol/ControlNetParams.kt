/*
 * Gson fills the name, the strength and two integer indexes from snake_case keys, and a missing
 * key leaves null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ControlNetParams(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("strength")
    val strength: Double? = null,
    @SerializedName("image_index")
    val imageIndex: Int? = null,
    @SerializedName("mask_index")
    val maskIndex: Int? = null
) : Serializable {
    /**
     * Returns the class name alone, hiding all four values.
     */
    override fun toString(): String = javaClass.name
}
