/*
 * Gson-mapped list of detected faces belonging to one asset id.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NAssetFaces(
    @SerializedName("asset_id") val assetId: Long?,
    @SerializedName("faces") val faces: List<NFaceInfo>?
)
