/*
 * Request body that names an image by its file_uri so the server can describe it.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetImageDescriptionReq(
    @SerializedName("file_uri") val fileUri: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
