/*
 * Holds a personalization-config response: status code, error message, server time, log id and
 * payload, each read by Gson from its snake_case JSON key.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAgentPersonalizationConfigResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetAgentPersonalizationConfigData? = null
): Serializable {
    /**
     * Returns only the class name, so logging never prints field values, while equality still
     * compares every field.
     */
    override fun toString(): String = javaClass.name
}
