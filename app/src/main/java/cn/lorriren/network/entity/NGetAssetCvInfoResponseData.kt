/*
 * Gson data payload whose assets key holds a nullable list of NAssetCvInfo.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NGetAssetCvInfoResponseData(
    @SerializedName("assets") val assets: List<NAssetCvInfo>?
)
