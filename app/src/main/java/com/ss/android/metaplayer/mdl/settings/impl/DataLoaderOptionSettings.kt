/*
 * Holds data loader and player tuning values as mutable fields and refills them from a JSON
 * settings string. A caller passes the string to updateSettings, which parses it once and then
 * reads each key with an opt getter, so a missing or mistyped key gets the fallback written at
 * that read. The fields are plain vars with no synchronization, so a reader on another thread may
 * see a mix of old and new values while an update runs. Input that is not a JSON object leaves
 * every field as it was.
 */
package com.ss.android.metaplayer.mdl.settings.impl

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class DataLoaderOptionSettings {

    companion object

    //engine options
    var engineCacheControlEnable = 0
    var metaSocketBufferSizeByte = 0
    var metaTryCount = 0
    var metaUseUnifyCdnType = 0
    var metaCdnType = 0
    var metaDataLoaderType = 0
    var metaOpenTimeout = 5
    var metaRWTimeout = 5
    /**
     * 300 * 1024 * 1024 is 314,572,800, well within Int range, and updateSettings uses the same
     * expression as its fallback.
     */
    var metaMDLMaxCacheSize = 300 * 1024 * 1024 //最大的缓存大小
    var metaMDLSocketIdleTimeout = 120
    var metaMDLHeartBeatInternal = 0 //心跳间隔
    var metaMDLFirstRangeLeftThreshold = 0
    var metaMDLP2PPreDown = 0
    var metaMDLStrVdpAbTestId = "" //MDL 实验ID
    var metaMDLStrVdpAbGroupId = "" //MDL 实验group
    var metaMDLNetworkChangedListenerEnable = 0
    var metaMDLProtocolEnable = 0
    var metaMDLRingBufferSizeKb = 1024 //默认1M，单位kb
    var metaMDLFileExtendBufferEnable = 0
    var metaMDLPreLinkEnable = false //是否开启预链接
    var metaMDLPreLinkNumPerDomain = 0
    var metaMDLXYLibValue = -1
    /**
     * Declared as Boolean but filled from an integer key; see the conversion in updateSettings.
     */
    var metaMDLVideoLoadingShowSpeedEnable: Boolean = true
    var playerBuryDataOptimize = 0
    var mdlLockOptimize = 0
    var metaMDLUseShadowsVersion = 0
    var metaThreadPoolIdleTTLSecond = 0
    var metaMDLPCDNAuto = 0
    var metaMDLEnableStorageModule = 0
    var metaMDLStringSTOStrategyConfig = ""
    var metaMDLEnableMDLV2 = 0 //是否开启mdlv2的流程
    var metaMDLWifiToCellular = 0 //wifi切流量
    var metaMDLCacheControlEnable = false
    var metaMDLCacheControlCommonConfig = ""
    var metaMDLCacheControlPlayConfig = ""
    var metaMDLSocketReuseEnable = 1
    var metaMDLExternDnsEnable = 1
    var metaMDLMainDnsType = 0
    var metaMDLBackUpDnsType = 1
    var metaMDLIntDnsMainDelayedUseBackUpTime = 0
    var metaMDLOwnDnsHost = ""
    var metaMDLEngineSettingsEnable = 0
    var metaMDLTempOpts = "" //临时的设置值
    var metaMDLCustomUA1 = ""
    var metaMDLCustomUA2 = ""
    var metaMDLCustomUA3 = ""

    var metaMDLExtensionOpts = ""


    /**
     * Overwrites every field on each call, because a key absent from json does not keep the
     * earlier value but resets the field to the fallback given at its read. For example, calling
     * with "{}" sets metaOpenTimeout back to 5 and metaMDLStrVdpAbTestId to an empty string, even
     * if an earlier call set them to something else.
     */
    fun updateSettings(json: String) {
        try {
            // This constructor is the step that can throw JSONException, and it runs before any
            // assignment, so malformed input leaves all fields unchanged. The opt getters below do
            // not throw.
            val jsonObject = JSONObject(json)
            engineCacheControlEnable = jsonObject.optInt("meta_engine_cache_control_config", 0)
            metaSocketBufferSizeByte = jsonObject.optInt("meta_mdl_socket_recv_buffer", 0)
            metaTryCount = jsonObject.optInt("meta_mdl_try_count", 0)
            metaUseUnifyCdnType = jsonObject.optInt("meta_use_unify_cdn_type", 0)
            metaCdnType = jsonObject.optInt("meta_cdn_type", 0)
            metaDataLoaderType = jsonObject.optInt("meta_mdl_dataloader_type", 0)
            metaOpenTimeout = jsonObject.optInt("meta_mdl_open_timeout", 5)
            metaRWTimeout = jsonObject.optInt("meta_mdl_rw_timeout", 5)
            metaMDLMaxCacheSize = jsonObject.optInt("meta_mdl_max_cache_size", 300 * 1024 * 1024)
            metaMDLSocketIdleTimeout = jsonObject.optInt("meta_mdl_socket_idle_timeout", 120)
            metaMDLHeartBeatInternal = jsonObject.optInt("meta_mdl_heart_beat_internal", 0)
            metaMDLFirstRangeLeftThreshold = jsonObject.optInt("meta_mdl_first_range_left_threshold", 0)
            metaMDLP2PPreDown = jsonObject.optInt("meta_mdl_enable_p2p_pre_down", 0)
            metaMDLNetworkChangedListenerEnable = jsonObject.optInt("meta_mdl_network_changed_listener_enable", 0)
            // optString without a fallback yields an empty string when the key is missing.
            metaMDLStrVdpAbTestId = jsonObject.optString("meta_mdl_str_vdp_abtest_id")
            metaMDLStrVdpAbGroupId = jsonObject.optString("meta_mdl_str_vdp_abgroup_id")
            metaMDLProtocolEnable = jsonObject.optInt("meta_mdl_protocol_enable", 0)
            metaMDLRingBufferSizeKb = jsonObject.optInt("meta_mdl_ring_buffer_size_kb", 1024)
            metaMDLFileExtendBufferEnable = jsonObject.optInt("meta_mdl_file_extend_buffer_enable", 0)
            // optBoolean accepts a JSON boolean or the strings true and false. A number such as 1
            // is not converted and gives the fallback false.
            metaMDLPreLinkEnable = jsonObject.optBoolean("meta_mdl_pre_link_enable", false)
            metaMDLPreLinkNumPerDomain = jsonObject.optInt("meta_mdl_pre_link_num_per_domain", 0)
            metaMDLXYLibValue = jsonObject.optInt("meta_mdl_xy_lib_value", -1)
            // Unlike the other switches, this one is read as an int and turned into a Boolean. 1
            // or any other positive value gives true, and 0 or a negative value gives false. A
            // missing key counts as 1, so it also gives true.
            metaMDLVideoLoadingShowSpeedEnable = jsonObject.optInt("meta_mdl_video_loading_show_speed", 1) > 0
            metaMDLEnableMDLV2 = jsonObject.optInt("meta_mdl_enable_mdl_v2",0)
            metaMDLWifiToCellular = jsonObject.optInt("meta_mdl_wifi_to_cellular_enable", 0)
            metaMDLCacheControlEnable = jsonObject.optBoolean("meta_mdl_cache_control_enable", false)
            metaMDLCacheControlCommonConfig = jsonObject.optString("meta_mdl_cache_control_common_config", "")
            metaMDLCacheControlPlayConfig = jsonObject.optString("meta_mdl_cache_control_play_config", "")
            metaMDLSocketReuseEnable = jsonObject.optInt("meta_mdl_enable_socket_reuse", 1)
            metaMDLExternDnsEnable = jsonObject.optInt("meta_mdl_enable_extern_dns", 1)
            metaMDLMainDnsType = jsonObject.optInt("meta_mdl_maindns_type", 0)
            metaMDLBackUpDnsType = jsonObject.optInt("meta_mdl_backdns_type", 2)
            metaMDLIntDnsMainDelayedUseBackUpTime =
                jsonObject.optInt("meta_mdl_int_maindns_delayed_use_backuptime", 0)
            metaMDLOwnDnsHost = jsonObject.optString("meta_mdl_own_dns_host", "")
            metaMDLEngineSettingsEnable = jsonObject.optInt("meta_mdl_engine_internal_settings_enable", 0)
            metaMDLTempOpts = jsonObject.optString("meta_mdl_temp_opts", "")
            metaMDLCustomUA1 = jsonObject.optString("meta_mdl_custom_ua_1", "")
            metaMDLCustomUA2 = jsonObject.optString("meta_mdl_custom_ua_2", "")
            metaMDLCustomUA3 = jsonObject.optString("meta_mdl_custom_ua_3", "")


            metaMDLExtensionOpts = jsonObject.optString("meta_mdl_extension_opts","")

            playerBuryDataOptimize =  jsonObject.optInt("player_bury_data_optimize",0)

            mdlLockOptimize = jsonObject.optInt("mdl_lock_optimize",0)
            metaMDLUseShadowsVersion = jsonObject.optInt("meta_mdl_use_shadow_version",0)
            metaThreadPoolIdleTTLSecond = jsonObject.optInt("meta_thread_pool_idle_ttl_second",0)
            metaMDLPCDNAuto = jsonObject.optInt("meta_mdl_pcdn_auto",0)
            metaMDLEnableStorageModule = jsonObject.optInt("meta_mdl_enable_storage_module",0)
            metaMDLStringSTOStrategyConfig = jsonObject.optString("meta_mdl_string_sto_strategy_config","")

            // toString returns fixed text, so this log line records that an update finished but
            // not the parsed values.
            MetaVideoPlayerLog.info(
                "SubTitleEngineOptionSettings",
                "[updateSettings]" + this.toString()
            )
        } catch (e: JSONException) {
            // Only the parse failure is logged, and no exception reaches the caller, who cannot
            // tell from the return whether the update took effect.
            MetaVideoPlayerLog.error("SubTitleEngineOptionSettings", e.toString())
        }
    }

    override fun toString(): String {
        return "DataLoaderOptionSettings()"
    }
}
