/*
 * Material record that Gson fills from snake_case JSON keys, holding identifiers, type and
 * visibility codes, and material and cover URLs. Every field defaults to null, so Kotlin code can
 * build one from any subset of fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class it offers copy(), which lets callers change one field and keep the rest.
 */
data class MaterialInfo(
    /**
     * 素材Id
     */
    @SerializedName("material_id")
    val materialID: String? = null,
    /**
     * 素材类型
     */
    @SerializedName("material_type")
    val materialType: Int? = null,
    /**
     * 素材URL
     */
    @SerializedName("material_url")
    val materialURL: String? = null,
    /**
     * 工作空间ID
     */
    @SerializedName("workspace_id")
    val workspaceID: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    /**
     * 可见类型
     */
    @SerializedName("visibility_type")
    val visibilityType: Int? = null,
    @SerializedName("material_cover_url")
    val materialCoverURL: String? = null,
    /**
     * 素材封面 key
     */
    @SerializedName("material_cover_url_key")
    val materialCoverURLKey: String? = null,
    /**
     * 素材封面压缩url
     */
    @SerializedName("material_cover_compressed_url")
    val materialCoverCompressedURL: String? = null,
) : Serializable {
    /**
     * Returns the class name only; read the properties when field values are needed.
     */
    override fun toString(): String = javaClass.name
}
