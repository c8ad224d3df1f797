/*
 * Holds one preview, a URL plus a metadata object, read from JSON by Gson under the serialized
 * keys; equality and hashing compare both properties by value.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Preview Info
 */
data class PreviewInfo (
    /* 预览地址 (preview_url) */
    @SerializedName("preview_url") val previewURL: String? = null,

    /* 元数据信息 (metadata) */
    @SerializedName("metadata") val metadata: Metadata? = null
) : Serializable {
    /**
     * Returns only the class name, so logging an instance never prints the URL or metadata.
     */
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewInfo) return false

        if (previewURL != other.previewURL) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = previewURL?.hashCode() ?: 0
        result = 31 * result + (metadata?.hashCode() ?: 0)

        return result
    }
}
