/*
 * Gson request body, serialized as an asset_ids array of longs, with an empty companion.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NGetAssetFaceFeatureRequest(
    @SerializedName("asset_ids") val assetIds: List<Long>?
) {
    companion object
}
