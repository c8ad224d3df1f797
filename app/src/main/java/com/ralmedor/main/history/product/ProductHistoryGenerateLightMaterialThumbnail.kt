/*
 * Holds one input material's thumbnail as Gson reads it: URLs, a uri, a media type, a nested asset
 * identifier and a raw payload kept as a string. Every field is nullable and defaults to null.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

data class ProductHistoryGenerateLightMaterialThumbnail(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("uri")
    val uri: String? = null,
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("asset_identifier")
    val assetIdentifier: ProductHistoryGenerateLightProductAssetIdentifier? = null,
    @SerializedName("raw_payload")
    val rawPayload: String? = null
)
