/*
 * Holds the player's switches, limits and block lists as public fields with defaults, and rewrites
 * them from a JSON string in updateSettings. Callers read the fields directly, and nothing here
 * guards a read against an update in progress. Each successful parse assigns every field, so a key
 * missing from the JSON sets that field to the parse fallback rather than keeping an earlier
 * value. A null or unparseable string leaves every field unchanged.
 */
package com.ss.android.metaplayer.nativeplayer.settings

import com.ss.android.metaplayer.player.MetaVideoPlayerLog

import org.json.JSONObject

class MetaOutsidePlayerSetting {
    companion object

    // 总预加载开关
    var allTsPreloadEnable: Int = 0
    var tsPreloadMaxTaskNum: Int = 5
    var tsPreloadMaxTaskNumPeak: Int = 1
    var allTsPreloadCacheTimeMs: Int = 0
    var enableCacheModuleLog: Int = 0
    var enable302PlayFailOptimize: Int = 0
    var enableEventTypeCacheOptimize: Int = 0
    var customVid1: Int = 0
    var customVid2: Int = 0
    var customVid3: Int = 0
    var customVid4: Int = 0
    var customVid5: Int = 0
    var enableSearchResultToIndividualPage: Boolean = true
    var enablePreDecode: Int = 0


    // Wifi下载缓冲区时长
    var wifiBufferDuration: Int = -1

    // 移动网络下载缓冲区时长
    var networkBufferDuration: Int = -1

    var metaMDLEnableHLS: Int = 0

    var metaEnableNativeDataLoader: Int = 0

    // 默认开启NativeRender
    var enableVideoNativeRender: Boolean = true

    var offSiteProgressRecoverEnable: Boolean = false

    var optFirstTsMsg: Int = 0

    var optFirstTsSeperateLogic: Int = 0

    // 自动播开关，默认关闭
    var enableAutoPlay: Boolean = false

    // 自动播开关，默认开启
    var newEnableAutoPlay: Boolean = true

    var enableAutoPortraitAdapt: Int = 1

    var forceClocsAsyncInit: Int = 0

    var enableOutsideVideoEngineConfig : Int = 0

    var enableFixUserRetryPlay = 0

    var enableBanRetryPlay = 0

    var enableBanRetryPlayByVid = 0

    var firstTsPreloadEnable = 0

    // 第一个视频帧不显示 自动可见时，显示loading
    var enableVideoShowPreFrameLoading = 1

    /**
     * A Long read with optLong under the key video_delay_loading_configure_loading_duration; 600
     * is both the initial value and the fallback.
     */
    var delayLoadingDuration: Long = 600



    var enableThirdPartyVideoEpisodeSwitch = true

    var enableThirdPartyVideoEpisodeAutoSwitch = true

    /**
     * hls m3u8 请求优化
     */
    var m3u8RequestOptimizeEnable = 0

    /**
     * Filled from the key zhanwai_video_m3u8_optimize_enable, whose name differs from the field's;
     * tsOptimizeEnable likewise comes from zhanwai_video_ts_optimize_enable.
     */
    var m3u8OptimizeEnable = false

    var tsOptimizeEnable = 0

    var enableEncodeUrl = true

    /**
     * -1 is both the initial value and the fallback for the three ts count limits, so they stay -1
     * unless the JSON supplies them.
     */
    var tsOptimizeMaxCount = -1

    var tsOptimizeMaxCountPeak = -1

    var tsOptimizeMinCount = -1

    /**
     * Null only until the first successful parse: optString returns an empty string for a missing
     * key, so afterwards an absent list reads as empty, not null.
     */
    var tsBlackList : String? = null

    var m3u8BlackList: String? = null

    var enableM3u8WithParams = false

    //探测次数
    var mdlRetryCount = 1

    var fixEncodeDecodePlayFail = 0

    //是否修复插件升级后播放失败
    var fixPluginUpdatePlayFail = true

    //高峰期开始时，00~24
    var peakStartHour = -1
    //高峰期结束时，00~24
    var peakEndHour = -1

    var enableSecureOpt = true

    fun updateSettings(settingJson: String?) {
        // A null string returns at once, keeping every current value.
        if (settingJson == null) return
        try {
            // The constructor throws on malformed text before any field is written, so bad input
            // changes nothing and goes to the catch.
            val json = JSONObject(settingJson)
            // Each opt call yields its fallback when the key is absent or its value can't be read
            // as the wanted type, so one bad key never aborts the rest. Example:
            // {"ts_preload_max_task_num":8} sets tsPreloadMaxTaskNum to 8 and also sets
            // allTsPreloadEnable back to 0, even if it was 1.
            allTsPreloadEnable = json.optInt("all_ts_preload_enable", 0)
            tsPreloadMaxTaskNum = json.optInt("ts_preload_max_task_num", 5)
            tsPreloadMaxTaskNumPeak = json.optInt("ts_preload_max_task_num_peak", 1)
            allTsPreloadCacheTimeMs = json.optInt("all_ts_preload_cache_time_ms", 0)
            enableCacheModuleLog = json.optInt("enable_cache_module_log", 0)
            enable302PlayFailOptimize = json.optInt("enable_302_play_fail_optimize", 0)
            enableEventTypeCacheOptimize = json.optInt("enable_event_type_cache_optimize", 0)
            wifiBufferDuration = json.optInt("wifi_buffer_duration", 0)
            networkBufferDuration = json.optInt("network_buffer_duration", 0)
            metaMDLEnableHLS = json.optInt("meta_mdl_enable_hls", 0)
            metaEnableNativeDataLoader = json.optInt("meta_enable_native_data_loader", 0)
            enableVideoNativeRender = json.optBoolean("enable_video_native_render", true)
            offSiteProgressRecoverEnable = json.optBoolean("offsite_progress_recover_enable", false)
            enableAutoPlay = json.optBoolean("enable_auto_play", false)
            newEnableAutoPlay = json.optBoolean("new_enable_auto_play", true)
            forceClocsAsyncInit = json.optInt("force_clocs_async_init", 0)
            enableAutoPortraitAdapt = json.optInt("enable_auto_portrait_adapt", 1)
            enableOutsideVideoEngineConfig = json.optInt("enable_outside_video_engine_config", 0)
            enableBanRetryPlay = json.optInt("enable_ban_retryplay", 0)
            enableBanRetryPlayByVid = json.optInt("enable_ban_retryplay_by_vid", 0)
            enableFixUserRetryPlay = json.optInt("enable_fix_user_retry_play", 0)
            firstTsPreloadEnable = json.optInt("first_ts_preload_enable", 0)
            optFirstTsSeperateLogic = json.optInt("opt_first_ts_seperate_logic", 0)
            optFirstTsMsg = json.optInt("opt_first_ts_msg", 0)
            enableVideoShowPreFrameLoading = json.optInt("enable_video_show_pre_frame_loading", 1)
            delayLoadingDuration = json.optLong("video_delay_loading_configure_loading_duration", 600)
            enableThirdPartyVideoEpisodeSwitch = json.optBoolean("enable_third_party_video_episode_switch", true)
            enableThirdPartyVideoEpisodeAutoSwitch = json.optBoolean("enable_third_party_video_episode_auto_switch", true)
            // From here on the keys mix camelCase and snake_case; each must match the JSON
            // exactly, so renaming a field never changes its key.
            m3u8RequestOptimizeEnable = json.optInt("m3u8RequestOptimizeEnable", 0)
            m3u8OptimizeEnable = json.optBoolean("zhanwai_video_m3u8_optimize_enable", false)
            tsOptimizeEnable = json.optInt("zhanwai_video_ts_optimize_enable", 0)
            enableEncodeUrl = json.optBoolean("enableEncodeUrl", true)
            tsOptimizeMaxCount = json.optInt("tsOptimizeMaxCount", -1)
            tsOptimizeMaxCountPeak = json.optInt("tsOptimizeMaxCountPeak", -1)
            tsOptimizeMinCount = json.optInt("tsOptimizeMinCount", -1)
            tsBlackList = json.optString("tsBlackList")
            m3u8BlackList = json.optString("m3u8BlackList")
            // No fallback is passed, so a missing key yields false, the same as the initial value.
            enableM3u8WithParams = json.optBoolean("enableM3u8WithParams")
            mdlRetryCount = json.optInt("mdl_retry_count", 1)
            enablePreDecode = json.optInt("enable_predecode", 0)
            fixPluginUpdatePlayFail = json.optBoolean("fix_plugin_update_play_fail", true)
            fixEncodeDecodePlayFail = json.optInt("fix_encode_decode_play_fail", 0)
            peakStartHour = json.optInt("peak_start_hour", -1)
            peakEndHour = json.optInt("peak_end_hour", -1)
            customVid1 = json.optInt("custom_vid_1", 0)
            customVid2 = json.optInt("custom_vid_2", 0)
            customVid3 = json.optInt("custom_vid_3", 0)
            customVid4 = json.optInt("custom_vid_4", 0)
            customVid5 = json.optInt("custom_vid_5", 0)
            enableSearchResultToIndividualPage = json.optBoolean("enableSearchResultToIndividualPage", true)
            enableSecureOpt = json.optBoolean("enable_secure_opt", true)
        } catch (e: Exception) {
            // The exception is logged under this tag and swallowed, so callers never see a failed
            // update.
            MetaVideoPlayerLog.error("MetaOutsidePlayerSetting", e.toString())
        }

    }
}
