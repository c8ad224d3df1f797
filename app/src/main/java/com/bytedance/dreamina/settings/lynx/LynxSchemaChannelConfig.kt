/*
 * Gson fills two maps from channel_mappings and channel_extra_query_coverage. By default, sixteen
 * dreamina_lynx_ names each map to the same name without lynx_, and only dreamina_profile gets
 * extra query values: an empty status_bar_color, hide_nav_bar 1 and immersive_mode 1. The coverage
 * keys use the mapped names, so dreamina_lynx_profile maps to dreamina_profile, which then matches
 * that coverage entry. Both maps are nullable, so a JSON null replaces the default with null.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Lynx schema 渠道映射及各渠道额外 query 覆盖配置
 */
data class LynxSchemaChannelConfig(
    @SerializedName("channel_mappings")
    val channelMappings: Map<String, String>? = mapOf(
        "dreamina_lynx_privacy" to "dreamina_privacy",
        "dreamina_lynx_profile" to "dreamina_profile",
        "dreamina_lynx_profile_detail" to "dreamina_profile_detail",
        "dreamina_lynx_fans" to "dreamina_fans",
        "dreamina_lynx_feedback" to "dreamina_feedback",
        "dreamina_lynx_content_report" to "dreamina_content_report",
        "dreamina_lynx_discover" to "dreamina_discover",
        "dreamina_lynx_userinfo_collection" to "dreamina_userinfo_collection",
        "dreamina_lynx_detail" to "dreamina_detail",
        "dreamina_lynx_phone_bind" to "dreamina_phone_bind",
        "dreamina_lynx_notice" to "dreamina_notice",
        "dreamina_lynx_account" to "dreamina_account",
        "dreamina_lynx_activity_list" to "dreamina_activity_list",
        "dreamina_lynx_activity_detail" to "dreamina_activity_detail",
        "dreamina_lynx_asset_detail" to "dreamina_asset_detail",
        "dreamina_lynx_comment" to "dreamina_comment",
    ),

    @SerializedName("channel_extra_query_coverage")
    val channelExtraQueryCoverage: Map<String, Map<String, String>>? = mapOf(
        // dreamina_profile: 启用沉浸模式
        "dreamina_profile" to mapOf(
            "status_bar_color" to "",
            "hide_nav_bar" to "1",
            "immersive_mode" to "1"
        )
    )
) : IConfig<LynxSchemaChannelConfig> {

    /**
     * Prints both maps in full, and a null map appears as null.
     */
    override fun toString(): String {
        return "LynxSchemaChannelConfig(" +
                "channelMappings=$channelMappings, " +
                "channelExtraQueryCoverage=$channelExtraQueryCoverage" +
                ")"
    }
}
