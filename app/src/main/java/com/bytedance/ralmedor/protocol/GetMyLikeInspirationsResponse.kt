/*
 * Liked-inspirations reply envelope with the same status, error, time and log id fields as the
 * inspirations reply.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetMyLikeInspirationsResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetMyLikeInspirationsResponseData? = null
) : Serializable {
    /**
     * Prints only the class name, like the other protocol classes.
     */
    override fun toString(): String = javaClass.name
}
