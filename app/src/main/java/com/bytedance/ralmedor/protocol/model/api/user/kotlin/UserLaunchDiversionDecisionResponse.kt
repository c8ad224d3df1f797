/*
 * Response envelope for the launch diversion decision call: Gson reads the status, error text,
 * server time and log id from their keys, and the payload sits under data.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A key missing from the JSON leaves its field at the null default, so data must be null-checked.
 */
data class UserLaunchDiversionDecisionResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: UserLaunchDiversionDecisionData? = null,
) : Serializable {
    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
