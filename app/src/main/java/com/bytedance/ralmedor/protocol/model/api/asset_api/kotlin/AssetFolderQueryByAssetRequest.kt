/*
 * Request body carrying one asset ID, used to look up the folders that hold that asset. Equality
 * and hash follow that single field.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 描述：资产反查文件夹 Request
 */
data class AssetFolderQueryByAssetRequest(
    @SerializedName("pippit_asset_id")
    val pippitAssetID: String? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetFolderQueryByAssetRequest) return false

        if (pippitAssetID != other.pippitAssetID) return false

        return true
    }

    override fun hashCode(): Int {
        // A null ID hashes to 0, the same as every other request whose ID is null.
        return pippitAssetID?.hashCode() ?: 0
    }
}
