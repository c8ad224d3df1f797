/*
 * Describes one manually uploaded resource as a type code and URL, from matching JSON keys.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ManualUploadResourceInfo(
    @SerializedName("resource_type")
    val resourceType: Int? = null,
    @SerializedName("url")
    val url: String? = null,
) : Serializable {
    /**
     * Field values never appear here.
     */
    override fun toString(): String = javaClass.name
}
