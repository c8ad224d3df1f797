/*
 * Carries the parameters of a share request, which Gson maps to and from the snake_case keys given
 * in the annotations.
 */
package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Unless set, the selected index is 0, the share panel is reported and request metadata is not
 * updated, while the nullable fields stay null.
 */
data class ShareParamsRequest(
    @SerializedName("template_id")
    val templateId: String? = null,
    @SerializedName("items")
    val items: List<ShareItemInfo>? = null,
    @SerializedName("cur_select_index")
    val curSelectIndex: Int = 0,
    @SerializedName("extra_query")
    val extraQuery: Map<String, String>? = null,
    @SerializedName("report_extra")
    val reportExtra: JSONObject? = null,
    @SerializedName("need_report_share_panel")
    val needReportSharePanel: Boolean = true,
    @SerializedName("need_update_share_request_metadata")
    val needUpdateShareRequestMetadata: Boolean = false
)
