/*
 * Response to the asset-to-folder lookup, holding a status code, error message, server time, log
 * ID and the list of folders. Every field defaults to null, so JSON keys that are missing stay
 * null. Equality compares all five fields in order, and the hash folds them with multiplier 31.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 描述：资产反查文件夹 Response
 */
data class AssetFolderQueryByAssetResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: List<AssetFolderInfo>? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetFolderQueryByAssetResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // List equality compares elements pairwise in order, so this result depends on
        // AssetFolderInfo's own equals.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
