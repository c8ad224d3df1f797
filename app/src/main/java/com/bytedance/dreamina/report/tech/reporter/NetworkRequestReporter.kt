/*
 * Carries a network request's timing, status, log id and errors, with Gson writing each property
 * under its annotated snake_case key.
 */
package com.bytedance.dreamina.report.tech.reporter

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Every property is required, but both error messages may be null.
 */
data class NetworkRequestReporter(
    @SerializedName("request_name")
    var requestName: String,
    @SerializedName("cost_time")
    var costTime: Long,
    @SerializedName("status")
    var status: String,
    @SerializedName("log_id")
    var logId: String,
    @SerializedName("error_code")
    var errorCode: Int,
    @SerializedName("error_msg")
    var errorMsg: String?,
    @SerializedName("req_error_msg")
    var reqErrorMsg: String?
) : Reportable(
    event = "network_request"
)
