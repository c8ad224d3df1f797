/*
 * Payload of an image description reply, holding the description text, which is null when absent;
 * toString shows only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetImageDescriptionRespData(
    @SerializedName("description") val description: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
