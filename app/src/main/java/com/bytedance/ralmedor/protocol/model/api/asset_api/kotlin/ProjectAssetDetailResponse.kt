/*
 * Wraps a reply: a ret status string, errmsg text, server time as a Long, a log ID, and a
 * ProjectAssetDetailData payload holding the asset list, next cursor and has-more flag. Every
 * field may be null.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProjectAssetDetailResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ProjectAssetDetailData? = null) : Serializable {

    // Only the class name, so field values are not printed
    override fun toString(): String {
        return javaClass.name
    }
}
