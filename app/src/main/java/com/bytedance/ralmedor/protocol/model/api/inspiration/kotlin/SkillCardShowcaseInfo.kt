/*
 * Holds a showcase entry's type, url, cover url, width and height, each nullable and defaulting to
 * null, with Gson reading them from the annotated JSON keys. Equality and hashing cover all five
 * fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SkillCardShowcaseInfo(
    @SerializedName("type") val `type`: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("cover_url") val coverURL: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
): Serializable {

    override fun toString(): String {
        // Returns only the class name, so log output never shows the field values.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkillCardShowcaseInfo) return false

        if (`type` != other.`type`) return false
        if (url != other.url) return false
        if (coverURL != other.coverURL) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, with a null field counting as 0. With only width
        // set to 1, the steps give 0, 0, 0, 1, then 31.
        var result = `type`?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (coverURL?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }
}
