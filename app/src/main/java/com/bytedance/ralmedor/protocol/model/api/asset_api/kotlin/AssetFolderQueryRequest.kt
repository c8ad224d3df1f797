/*
 * Holds folder-query parameters that Gson maps to the snake_case keys given in each
 * SerializedName; every field defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderQueryRequest(
    @SerializedName("folder_id") val folderID: String? = null,
    @SerializedName("cursor") val cursor: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("asset_types") val assetTypes: List<Int>? = null,
    @SerializedName("sort_order") val sortOrder: Int? = null

) : Serializable {
    /**
     * Returns just the class name, so logs never show the field values.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
