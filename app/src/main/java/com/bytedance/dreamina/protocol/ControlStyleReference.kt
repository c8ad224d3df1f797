/*
 * Wraps a single nullable image under the JSON key image, and toString gives only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ControlStyleReference(
    @SerializedName("image")
    val image: ImageInfo? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
