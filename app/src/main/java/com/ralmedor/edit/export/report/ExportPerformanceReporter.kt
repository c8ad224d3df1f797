/*
 * Holds one export's metrics and sends them as an "export_performance" event through
 * ReportManagerWrapper. report copies every constructor field into a JSONObject under the same
 * keys its @SerializedName annotations name, then adds caller extras. success and stage_costs are
 * plain strings whose format callers decide.
 */
package com.ralmedor.edit.export.report

import com.google.gson.annotations.SerializedName
import com.mimenix.report.ReportManagerWrapper
import kotlin.jvm.Throws
import org.json.JSONException
import org.json.JSONObject

data class ExportPerformanceReporter(

    @SerializedName("export_type")
    val exportType: String,

    @SerializedName("total_cost_ms")
    val totalCostMs: Int,

    @SerializedName("success")
    val success: String,

    @SerializedName("error_code")
    val errorCode: String,

    @SerializedName("error_msg")
    val errorMsg: String,

    @SerializedName("meta_info")
    val metaInfo: String,

    @SerializedName("duration_ms")
    val durationMs: Int,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    @SerializedName("cover_status")
    val coverStatus: String,

    @SerializedName("meta_status")
    val metaStatus: String,

    @SerializedName("device_brand")
    val deviceBrand: String,

    @SerializedName("stage_costs")
    val stageCosts: String
) {

    /**
     * JSONObject.put declares JSONException, so Java callers must handle it.
     */
    @Throws(JSONException::class)
    fun report(extraInfo: JSONObject?) {
        val jsonObj = JSONObject().apply {
            put("export_type", exportType)
            put("total_cost_ms", totalCostMs)
            put("success", success)
            put("error_code", errorCode)
            put("error_msg", errorMsg)
            put("meta_info", metaInfo)
            put("duration_ms", durationMs)
            put("width", width)
            put("height", height)
            put("cover_status", coverStatus)
            put("meta_status", metaStatus)
            put("device_brand", deviceBrand)
            put("stage_costs", stageCosts)
        }

        // 额外信息只补充尚未存在的字段
        extraInfo?.keys()?.forEach { key ->
            if (!jsonObj.has(key)) {
                jsonObj.put(key, extraInfo[key])
            }
        }

        // The event name is fixed, so every report lands under "export_performance".
        ReportManagerWrapper.reportEventWithJson("export_performance", jsonObj)
    }

    companion object
}
