/*
 * Gson maps the two nullable fields to the JSON keys resource_type and resource.
 */
package com.bytedance.ralmedor.protocol.model.business.common.security.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class File(
    @SerializedName("resource_type")
    val resourceType:Int? = null,
    @SerializedName("resource")
    val resource:String? = null
): Serializable {
    /**
     * Replaces the generated data-class toString, so neither field value appears in the text.
     */
    override fun toString(): String = javaClass.name
}
