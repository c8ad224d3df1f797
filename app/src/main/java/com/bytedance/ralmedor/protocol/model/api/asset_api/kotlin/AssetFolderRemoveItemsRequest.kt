/*
 * Lists the folder item keys to remove and the folder they leave, sent by Gson as items and
 * source_folder_id.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderRemoveItemsRequest(
    @SerializedName("items") val items: List<AssetFolderItemKey>? = null,
    @SerializedName("source_folder_id") val sourceFolderID: String? = null

) : Serializable {
    /**
     * Returns the class name, not the item list.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
