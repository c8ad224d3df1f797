/*
 * Models a cover's image URL, preview URL and preview key as a Gson-mapped, Java-serializable
 * value.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null.
 */
data class CoverInfo(
    @SerializedName("cover_url")
    val coverURL: String? = null,
    @SerializedName("cover_preview_url")
    val coverPreviewURL: String? = null,
    @SerializedName("cover_preview_key")
    val coverPreviewKey: String? = null,
) : Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
