/*
 * Settings block parsed by Gson through the SerializedName keys. When no value is supplied,
 * create() gives the default: disabled, an empty black list and a fixed enable list.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Shark 上报 settings 子配置，默认关闭。
 */
data class SharkReportConfig(
    /** 主开关 */
    @SerializedName("enable")
    var enable: Boolean = false,
    /**
     * 黑名单列表
     */
    @SerializedName("black_list")
    var blackList: List<String> = emptyList(),

    /**
     * 需要上报的列表
     */
    @SerializedName("enable_list")
    var enableList: List<String> = DEFAULT_ENABLE_LIST
) : IDefaultValueProvider<SharkReportConfig> {
    /**
     * Returns a new default-constructed instance, whatever this object's current field values are.
     */
    override fun create(): SharkReportConfig {
        return SharkReportConfig()
    }

    companion object {
        /**
         * A read-only list shared by every default instance as the starting enableList.
         */
        private val DEFAULT_ENABLE_LIST = listOf(
            "video_template",
            "click_ads_video_create",
            "click_template_edit_function",
            "ads_template_edit_page",
            "template_export_time",
            "ads_export_time"
        )
    }
}
