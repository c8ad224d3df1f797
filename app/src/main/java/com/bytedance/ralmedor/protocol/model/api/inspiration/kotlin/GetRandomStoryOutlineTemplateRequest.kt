/*
 * Describes a request for random story outline templates: how many to fetch, whether to include
 * covers, and a type string. Every field is optional and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRandomStoryOutlineTemplateRequest(
    @field:SerializedName("count")
    val count: Int? = null,
    @field:SerializedName("with_cover")
    val withCover: Boolean? = null,
    @field:SerializedName("type")
    val type: String? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRandomStoryOutlineTemplateRequest) return false

        if (count != other.count) return false
        if (withCover != other.withCover) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls add 0, so with count 2 and the rest null the result is 2*31*31 = 1922.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (withCover?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
