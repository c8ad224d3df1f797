/*
 * Holds the fields of a "generate_item_action" report event for a product history item. Gson's
 * @SerializedName maps each property to its snake_case key, and the Reportable base receives the
 * fixed event name.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * editType, templateInfo and resolution are the only nullable fields; every other value must be
 * supplied by the caller.
 */
data class ProductHistoryTurboActionReporter(
    @SerializedName("action") val action: String,
    @SerializedName("tab_name") val tabName: String,
    @SerializedName("page_from") val pageFrom: String,
    @SerializedName("enter_from") val enterFrom: String,
    @SerializedName("edit_type") val editType: String?,
    @SerializedName("entrance_from") val entranceFrom: String,
    @SerializedName("page_type") val pageType: String,
    @SerializedName("generate_id") val generateId: String,
    @SerializedName("thread_id") val threadId: String,
    @SerializedName("generate_version") val generateVersion: Long,
    @SerializedName("task_id") val taskId: Long,
    @SerializedName("generate_item_id") val generateItemId: String,
    @SerializedName("item_type") val itemType: String,
    @SerializedName("rank") val rank: Int,
    @SerializedName("item_info") val itemInfo: String,
    @SerializedName("task_rank") val taskRank: Int,
    @SerializedName("task_status") val taskStatus: String,
    @SerializedName("input_info") val inputInfo: String,
    @SerializedName("template_info") val templateInfo: String?,
    @SerializedName("resolution") val resolution: String?
) : Reportable(event = "generate_item_action") {
    /**
     * Returns a one-element list holding a BooleanVerifier built from the event name passed to
     * Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }

    /**
     * An empty companion object still gives Kotlin a target for companion extension functions
     * declared on this type.
     */
    companion object
}
