/*
 * Models one generated result as Gson reads it. Plain fields carry the id, numeric position, URLs
 * and media type, and a nested ProductHistoryGenerateLightProductAssetIdentifier names the asset.
 * The media and product sections stay as untyped JsonObject trees.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The product_result and productResult keys map to separate fields, as do the two preview keys, so
 * either spelling is captured. A payload that carries both spellings fills both fields
 * independently.
 */
data class ProductHistoryGenerateLightProductResult(
    @SerializedName("result_id")
    var resultId: String? = null,
    @SerializedName("result_index")
    var resultIndex: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("cover_url")
    var coverUrl: String? = null,
    @SerializedName("media_type")
    var mediaType: String? = null,
    @SerializedName("asset_identifier")
    var assetIdentifier: ProductHistoryGenerateLightProductAssetIdentifier? = null,
    @SerializedName("raw_payload")
    var rawPayload: String? = null,
    @SerializedName("video")
    var video: JsonObject? = null,
    @SerializedName("image")
    var image: JsonObject? = null,
    @SerializedName("product")
    var product: JsonObject? = null,
    @SerializedName("product_result")
    var productResult: JsonObject? = null,
    @SerializedName("productResult")
    var productResultCamel: JsonObject? = null,
    @SerializedName("preview_product_result")
    var previewProductResult: JsonObject? = null,
    @SerializedName("previewProductResult")
    var previewProductResultCamel: JsonObject? = null,
)
