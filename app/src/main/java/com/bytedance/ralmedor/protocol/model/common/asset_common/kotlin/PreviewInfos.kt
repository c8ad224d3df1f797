/*
 * Groups up to five resolutions of one preview, each a PreviewInfo read from its own JSON key; a
 * key missing from the JSON leaves that property null. Equality compares by value through
 * PreviewInfo.equals, and toString, like PreviewInfo's, prints only the class name.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreviewInfos(
    @SerializedName("previewinfo_1080p") val previewInfo1080P: PreviewInfo? = null,

    @SerializedName("previewinfo_720p") val previewInfo720P: PreviewInfo? = null,

    @SerializedName("previewinfo_480p") val previewInfo480P: PreviewInfo? = null,

    @SerializedName("previewinfo_2048p") val previewInfo2048P: PreviewInfo? = null,

    @SerializedName("previewinfo") val previewInfo: PreviewInfo? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewInfos) return false

        if (previewInfo1080P != other.previewInfo1080P) return false
        if (previewInfo720P != other.previewInfo720P) return false
        if (previewInfo480P != other.previewInfo480P) return false
        if (previewInfo2048P != other.previewInfo2048P) return false
        if (previewInfo != other.previewInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, with null counting as 0,
        // so an instance with every property null hashes to 0 and instances that equals treats as
        // equal hash alike.
        var result = previewInfo1080P?.hashCode() ?: 0
        result = 31 * result + (previewInfo720P?.hashCode() ?: 0)
        result = 31 * result + (previewInfo480P?.hashCode() ?: 0)
        result = 31 * result + (previewInfo2048P?.hashCode() ?: 0)
        result = 31 * result + (previewInfo?.hashCode() ?: 0)

        return result
    }
}
