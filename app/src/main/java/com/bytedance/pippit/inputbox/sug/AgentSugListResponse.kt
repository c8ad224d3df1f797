/*
 * Gson-mapped reply envelope for the suggestion list, holding a status, error text, server time, a
 * log id and the payload.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so any key absent from the reply stays null.
 */
data class AgentSugListResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: AgentSugListData? = null
)
