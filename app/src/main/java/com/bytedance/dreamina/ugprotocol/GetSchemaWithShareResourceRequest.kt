/*
 * Serializable payload of three optional strings, each bound by SerializedName to its snake_case
 * JSON key.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetSchemaWithShareResourceRequest(
    @SerializedName("resource_type")
    val resourceType: String? = null,
    @SerializedName("resource")
    val resource: String? = null,
    @SerializedName("extra")
    val extra: String? = null
) : Serializable {
    /**
     * toString yields the class name alone, never the field values.
     */
    override fun toString(): String = javaClass.name
}
