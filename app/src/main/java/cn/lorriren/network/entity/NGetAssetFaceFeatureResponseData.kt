/*
 * Gson data payload whose assets key holds a nullable list of NAssetFaces.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NGetAssetFaceFeatureResponseData(
    @SerializedName("assets") val assets: List<NAssetFaces>?
)
