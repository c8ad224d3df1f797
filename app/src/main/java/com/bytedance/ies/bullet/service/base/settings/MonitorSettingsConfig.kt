/*
 * Gson-mapped reporting settings: a log switch, allow and deny lists for events, URLs and
 * channels, a match-rule map, an A/B map and two web SSP report flags. Without JSON input,
 * reporting is on and every list and map is empty. Nearly all setters are private, so values come
 * only from deserialization or the defaults. The companion's shared default instance gives callers
 * an all-defaults fallback.
 */
package com.bytedance.ies.bullet.service.base.settings

import com.google.gson.annotations.SerializedName

class MonitorSettingsConfig {
    /**
     * 上报log开关
     */
    @SerializedName("log_switch")
    var isLogSwitch: Boolean = true
        private set

    /**
     * 不上报的event，event黑名单
     */
    @SerializedName("event_blacklist")
    var eventBlacklist: Array<String> = arrayOf()
        private set

    /**
     * 仅上报的event，event白名单
     */
    @SerializedName("event_whitelist")
    var eventWhitelist: Array<String> = arrayOf()
        private set

    /**
     * 仅上报的url，url白名单
     */
    @SerializedName("url_whitelist")
    var urlWhitelist: Array<String> = arrayOf()
        private set

    /**
     * 仅上报的channel，channel白名单
     */
    @SerializedName("channel_whitelist")
    var channelWhitelist: Array<String> = arrayOf()
        private set

    /**
     * Private with no getter, so the parsed rules stay inside this class.
     */
    @SerializedName("match_rules")
    private var matchRules: Map<String, String> = mutableMapOf()

    /**
     * Container 通用的ab test field
     */
    @SerializedName("container_ab_config")
    var containerAbConfig: Map<String, String> = mutableMapOf()
        /**
         * Exposed as a read-only Map although the default object is a mutableMapOf, so callers
         * cannot add entries through this type.
         */
        private set

    /**
     * jssdk method 数据上报过滤列表
     */
    @SerializedName("jssdk_disallow_list")
    val jssdkDisallowList: Array<String> = arrayOf()

    /**
     * 是否web ssp数据上报，默认强制上报
     */
    @SerializedName("web_ssp_report")
    var isWebSspReport: Boolean = true
        /**
         * Defaults to true, so SSP data is still reported when the settings omit this key.
         */
        private set

    /**
     * 是否web ssp 资源数据上报，默认强制上报
     */
    @SerializedName("web_ssp_resource_info_report")
    var isWebSspResourceInfoReport: Boolean = true
        /**
         * Like isWebSspReport, this defaults to true when the key is missing.
         */
        private set

    companion object {
        /**
         * Built once when the companion loads and shared by every reader; with private setters,
         * its values stay at the defaults here.
         */
        val default: MonitorSettingsConfig = MonitorSettingsConfig()
    }
}
