/*
 * Identifies a font resource by id plus a source number, which defaults to 2. Equality, hashing
 * and toString are written by hand over both fields.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

class FontInfoParam(
    @SerializedName("resource_id") val resourceId: String = "",
    @SerializedName("source") val source: Int = 2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontInfoParam) return false

        if (resourceId != other.resourceId) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resourceId.hashCode()
        // source is an Int, so it is added directly: a resourceId hash h with source 2 gives 31*h
        // + 2.
        result = 31 * result + source
        return result
    }

    override fun toString(): String {
        return "FontInfoParam(resourceId=$resourceId, source=$source)"
    }
}
