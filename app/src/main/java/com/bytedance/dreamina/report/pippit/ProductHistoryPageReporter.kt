/*
 * Describes one report for the product_history_page event as a data class whose constructor values
 * map to snake_case keys through Gson's SerializedName annotations. A caller has to supply only
 * action. page_from and tab_name default to history, the other text fields default to empty
 * strings, and most numbers default to -1, while item_count defaults to 0. The event name is
 * handed to Reportable, and getVerifiers builds its verifier from that same event.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Every field is private with no getter, so Gson takes the SerializedName strings, not the
 * property names, as the report keys. Renaming a property leaves the keys unchanged, but editing
 * an annotation changes them.
 */
data class ProductHistoryPageReporter(
    @SerializedName("action")
    private val action: String,

    @SerializedName("page_from")
    private val pageFrom: String = "history",

    @SerializedName("tab_name")
    private val tabName: String = "history",

    @SerializedName("primary_tab")
    private val primaryTab: String = "",

    @SerializedName("category_name")
    private val categoryName: String = "",

    @SerializedName("route_source")
    private val routeSource: String = "",

    @SerializedName("target_tab")
    private val targetTab: String = "",

    @SerializedName("target_id")
    private val targetId: String = "",

    @SerializedName("scroll_behavior")
    private val scrollBehavior: String = "",

    @SerializedName("load_scene")
    private val loadScene: String = "",

    @SerializedName("load_status")
    private val loadStatus: String = "",

    @SerializedName("list_status")
    private val listStatus: String = "",

    @SerializedName("item_count")
    private val itemCount: Int = 0,

    @SerializedName("has_more")
    private val hasMore: String = "",

    @SerializedName("is_cache")
    private val isCache: String = "",

    @SerializedName("cost_ms")
    private val costMs: Long = -1,

    @SerializedName("network_cost_ms")
    private val networkCostMs: Long = -1,

    @SerializedName("render_cost_ms")
    private val renderCostMs: Long = -1,

    @SerializedName("request_offset")
    private val requestOffset: Int = -1,

    @SerializedName("page_size")
    private val pageSize: Int = -1,

    @SerializedName("record_count")
    private val recordCount: Int = -1,

    @SerializedName("dropped_count")
    private val droppedCount: Int = -1,

    @SerializedName("request_version")
    private val requestVersion: Long = -1,

    @SerializedName("operation_type")
    private val operationType: String = "",

    @SerializedName("generate_id")
    private val generateId: String = "",

    @SerializedName("generate_version")
    private val generateVersion: Long = -1,

    @SerializedName("generate_type")
    private val generateType: String = "",

    @SerializedName("result")
    private val result: String = "",

    @SerializedName("error_code")
    private val errorCode: String = "",

    @SerializedName("error_msg")
    private val errorMsg: String = "",

    @SerializedName("reason")
    private val reason: String = "",

    @SerializedName("page_no")
    private val pageNo: Int = -1,

    @SerializedName("start_ts")
    private val startTs: Long = -1,
) : Reportable(event = "product_history_page") {

    // Builds a new one-element list on each call, wrapping the event held by Reportable, which for
    // this class is product_history_page.
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    // An empty companion, which gives extension functions a place to attach.
    companion object
}
