/*
 * Holds the fields of one tech_digital_human_apply_status event and passes that topic name to
 * Reportable. Each field is mapped by @SerializedName to its snake_case key.
 * DigitalManReportUtils.reportApplyHumanTech builds instances and calls report() on them, after
 * deriving the ID list, type and count from its tasks.
 */
package com.ralmedor.edit.digitalman.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Class Name: com.ralmedor.edit.digitalman.report.TechDigitalHumanReporter
 * Description: tech_digital_human_apply_status topic
 */
data class TechDigitalHumanReporter(
    @SerializedName("status")
    private val status: String,
    @SerializedName("scene")
    private val scene: String,
    @SerializedName("err_code")
    private val errCode: Int,
    @SerializedName("err_msg")
    private val errMsg: String,
    @SerializedName("digital_human_id")
    private val digitalHumanId: String,
    @SerializedName("digital_human_type")
    private val digitalHumanType: Int,
    @SerializedName("apply_count")
    private val applyCount: Int,
    @SerializedName("cost_time")
    private val costTime: Long,
    @SerializedName("fetch_cost_time")
    private val fetchCostTime: Long,
    @SerializedName("download_cost_time")
    private val downloadCostTime: Long,
    @SerializedName("apply_cost_time")
    private val applyCostTime: Long
): Reportable("tech_digital_human_apply_status") {
    /**
     * Declared with no members; it gives the type a companion object that extension functions can
     * target.
     */
    companion object
}
