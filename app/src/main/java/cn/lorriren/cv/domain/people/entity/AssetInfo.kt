/*
 * Gson maps the JSON keys asset_id, ios_local_id and platform onto these nullable properties, and
 * absent keys stay null.
 */
package cn.lorriren.cv.domain.people.entity

import com.google.gson.annotations.SerializedName

data class AssetInfo(
        @SerializedName("asset_id")
        val asset_id: String?,
        @SerializedName("ios_local_id")
        val ios_local_id: Long?,
        @SerializedName("platform")
        val platform: String?)
