/*
 * Holds one generation mode as Gson reads it: its key, display and short names, icon, report and
 * tag names, model kinds and three flags, each flag nullable so a missing value stays apart from
 * false.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/**
 * Gson fills tagName from either tag_name or tagName, while every other field reads only its
 * single snake_case key.
 */
data class AvailableGenerationModeItem(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("abbreviated_name")
    val abbreviatedName: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("report_name")
    val reportName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName(value = "tag_name", alternate = ["tagName"])
    val tagName: String? = null,
    @SerializedName("model_kinds")
    val modelKinds: List<String> = emptyList(),
    @SerializedName("enable_smart_auto")
    val enableSmartAuto: Boolean? = null,
    @SerializedName("show_agent_work_mode")
    val showAgentWorkMode: Boolean? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
)
