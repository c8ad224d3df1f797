/*
 * Holds one asset's identifiers, URI and id type as nullable strings that Gson fills from
 * snake_case keys when it parses the assetIdentifier field of a
 * ProductHistoryGenerateLightProductResult.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

data class ProductHistoryGenerateLightProductAssetIdentifier(
    @SerializedName("pippit_asset_id")
    var pippitAssetId: String? = null,
    @SerializedName("asset_id")
    var assetId: String? = null,
    @SerializedName("source_asset_id")
    var sourceAssetId: String? = null,
    @SerializedName("uri")
    var uri: String? = null,
    @SerializedName("asset_id_type")
    var assetIdType: String? = null,
)
