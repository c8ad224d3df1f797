package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either list may be null when its key is absent; equality still compares contents.
 */
data class SegmentMaterial(
        @SerializedName("videos")
        val videos: List<PackageItem>? = null,
        @SerializedName("audios")
        val audios: List<PackageItem>? = null
): Serializable {
        // Reports only the class name, not the field values.
        override fun toString(): String = javaClass.name
}
