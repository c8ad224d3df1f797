/*
 * Wraps one nullable string-to-string map read from the resource_data JSON key.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetShareResourceData(
    @SerializedName("resource_data")
    val resourceData: Map<String, String>? = null
): Serializable {
    override fun toString(): String = javaClass.name
}
