package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id and tagId are separate JSON keys, and either may be null independently.
 */
public data class HashTag(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tag_id")
    val tagId: String? = null
): Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
