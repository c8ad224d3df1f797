/*
 * Describes an asset by type, code, status and nested CommonAssetsContent, bound to JSON keys
 * through Gson.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of a non-null content works only if CommonAssetsContent is itself
 * Serializable.
 */
data class CommonAssets(
    @SerializedName("asset_type")
    val assetType: String? = null,
    @SerializedName("asset_code")
    val assetCode: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("content")
    val content: CommonAssetsContent? = null
): Serializable {
    // Only the class name, without the field values
    override fun toString(): String = javaClass.name
}
