/*
 * Describes the commerce_auth_banner_latency report event; the Gson SerializedName annotations
 * give each property its snake_case field name, such as costTime to cost_time.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class CommerceAuthBannerLatencyReporter(
    @SerializedName("status")
    private val status: String,
    @SerializedName("is_cache")
    private val isCache: Int,
    @SerializedName("cost_time")
    private val costTime: Long,
    @SerializedName("network_cost_time")
    private val networkCostTime: Long,
    @SerializedName("log_id")
    private val logId: String,
    @SerializedName("error_code")
    private val errorCode: Int,
    @SerializedName("error_msg")
    private val errorMsg: String,
) : Reportable("commerce_auth_banner_latency") {

    /**
     * Supplies a single BooleanVerifier keyed on the event name inherited from Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
