/*
 * Response envelope for a group update: Gson fills ret, errmsg, svr_time, log_id and the nested
 * AssetFolderInfo under "data", each nullable so absent keys stay null. Equals compares all five
 * fields in turn, and hashCode folds the same five with factor 31, so equal objects hash alike.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 素材分组修改结果
 */
data class AssetFolderUpdateResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: AssetFolderInfo? = null

) : Serializable {

    /**
     * Returns only the class name with no field values, so a logged response shows none of its
     * content.
     */
    override fun toString(): String = this::class.java.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetFolderUpdateResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false

        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ret.hashCode()
        result = 31 * result + errmsg.hashCode()
        result = 31 * result + svrTime.hashCode()
        result = 31 * result + logID.hashCode()

        result = 31 * result + data.hashCode()
        return result
    }
}
