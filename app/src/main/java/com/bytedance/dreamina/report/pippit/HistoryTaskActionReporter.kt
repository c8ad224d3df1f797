package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/** One history task event (show, click_card, retry, ...); null fields are left out of the params. */
class HistoryTaskActionReporter(
    @SerializedName("action") private val initAction: String,
    @SerializedName("business_info") private val initBusinessInfo: String?,
    @SerializedName("output_type") private val initOutputType: String?,
    @SerializedName("generate_id") private val initGenerateId: String,
    @SerializedName("generate_version") private val initGenerateVersion: Long,
    @SerializedName("task_id") private val initTaskId: Long,
    @SerializedName("task_rank") private val initTaskRank: Int,
    @SerializedName("task_status") private val initTaskStatus: String?,
    @SerializedName("input_info") private val initInputInfo: String?,
    @SerializedName("planner_info") private val initPlannerInfo: String?,
    @SerializedName("director_info") private val initDirectorInfo: String?,
    @SerializedName("designer_info") private val initDesignerInfo: String?,
    @SerializedName("generate_date") private val initGenerateDate: String?,
    @SerializedName("generate_dur") private val initGenerateDuration: String?,
    @SerializedName("item_info") private val initItemInfo: String?,
    @SerializedName("template_info") private val initTemplateId: String?,
    @SerializedName("entrance_from") private val initEntranceFrom: String?,
) : Reportable("history_task_action")
