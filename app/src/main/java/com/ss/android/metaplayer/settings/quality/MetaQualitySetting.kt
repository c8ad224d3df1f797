/*
 * Parses the quality and threading configuration JSON into integer fields, most of them on/off
 * switches where 1 means on. MetaQualitySettingManager creates one instance, calls updateSettings
 * once with the SDK quality config string, and then only reads the fields. engineThreadPoolSize
 * and playerThreadPriority carry plain numbers rather than switches, yet share the switches'
 * default of 0.
 */
package com.ss.android.metaplayer.settings.quality

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class MetaQualitySetting {
    var enableSetEngineThreadPoolSize: Int = PLAYER_CONFIG_BOOL_DEFAULT
    /**
     * A plain number, not a switch; stays 0 when the key is absent, and the manager returns it as
     * is.
     */
    var engineThreadPoolSize: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableSlideUpOpt: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableSlideGCBlock: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enablePopulateSplit: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableQueueBuffer: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableCollectMemMsg: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enablePlayerThreadOptimize: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableViewPagerLimit: Int = PLAYER_CONFIG_BOOL_DEFAULT
    /**
     * A numeric priority value rather than a switch, 0 when the key is absent.
     */
    var playerThreadPriority: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableCollectPageMemDiff: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableStashEngineEvent: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableThreadOptimize: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var increaseResolutionDefault: Int = PLAYER_CONFIG_BOOL_DEFAULT
    var enableLynxVideoH265: Int = PLAYER_CONFIG_BOOL_DEFAULT

    var enableEventParamsResolution: Int = PLAYER_CONFIG_BOOL_DEFAULT

    /**
     * The only field whose default is 1, so it reads as on when the config is null, cannot be
     * parsed, or lacks the key.
     */
    var fixPortraitFullscreenCrash: Int = PLAYER_CONFIG_FIX_PORTRAIT_FULL_SCREEN_CRASH_DEFAULT

    var enableAdAgentSurfaceView: Int = PLAYER_CONFIG_BOOL_DEFAULT

    var fixTextureAsyncNpe: Int = PLAYER_CONFIG_BOOL_DEFAULT

    /**
     * A null value returns early, and malformed JSON throws JSONException before any assignment,
     * so both cases keep the current values. After a successful parse every field is rewritten,
     * replacing rather than merging: any key missing from the JSON falls back to its default.
     */
    fun updateSettings(value: String?) {
        if (value == null) {
            return
        }
        try {
            val obj = JSONObject(value)
            // Example: {"engine_thread_pool_size":4,"enable_queue_buffer":1} gives
            // engineThreadPoolSize 4, enableQueueBuffer 1, fixPortraitFullscreenCrash 1, and 0 for
            // every other field.
            enableSetEngineThreadPoolSize =
                obj.optInt("enable_set_engine_thread_pool_size", PLAYER_CONFIG_BOOL_DEFAULT)
            engineThreadPoolSize =
                obj.optInt("engine_thread_pool_size", PLAYER_CONFIG_BOOL_DEFAULT)
            // These two keys use their own default constants, which both equal the shared 0.
            enableSlideUpOpt =
                obj.optInt("enable_slide_up_opt", PLAYER_CONFIG_SLIDE_UP_OPT_DEFAULT)
            enablePopulateSplit =
                obj.optInt("enable_populate_split", PLAYER_CONFIG_POPULATE_SPLIT_DEFAULT)
            enableQueueBuffer = obj.optInt("enable_queue_buffer", PLAYER_CONFIG_BOOL_DEFAULT)
            enableSlideGCBlock = obj.optInt("enable_slide_gc_block", PLAYER_CONFIG_BOOL_DEFAULT)
            enableCollectMemMsg = obj.optInt("enable_collect_mem_msg", PLAYER_CONFIG_BOOL_DEFAULT)
            enableThreadOptimize =
                obj.optInt("enable_thread_optimize", PLAYER_CONFIG_BOOL_DEFAULT)
            enablePlayerThreadOptimize =
                obj.optInt("enable_player_thread_optimize", PLAYER_CONFIG_BOOL_DEFAULT)
            enableViewPagerLimit =
                obj.optInt("enable_view_pager_limit", PLAYER_CONFIG_BOOL_DEFAULT)
            enableCollectPageMemDiff =
                obj.optInt("enable_collect_page_mem_diff", PLAYER_CONFIG_BOOL_DEFAULT)
            enableStashEngineEvent =
                obj.optInt("enable_stash_engine_event", PLAYER_CONFIG_BOOL_DEFAULT)
            increaseResolutionDefault =
                obj.optInt("increase_resolution_default", PLAYER_CONFIG_BOOL_DEFAULT)
            enableLynxVideoH265 =
                obj.optInt("enable_lynx_video_h265", PLAYER_CONFIG_BOOL_DEFAULT)
            enableEventParamsResolution =
                obj.optInt("enable_event_params_resolution", PLAYER_CONFIG_BOOL_DEFAULT)
            playerThreadPriority =
                obj.optInt("player_thread_priority", PLAYER_CONFIG_BOOL_DEFAULT)
            fixPortraitFullscreenCrash =
                obj.optInt(FIX_PORTRAIT_FULLSCREEN_CRASH, PLAYER_CONFIG_FIX_PORTRAIT_FULL_SCREEN_CRASH_DEFAULT)
            enableAdAgentSurfaceView =
                obj.optInt(ENABLE_AD_AGENT_SURFACE_VIEW, PLAYER_CONFIG_BOOL_DEFAULT)
            fixTextureAsyncNpe =
                obj.optInt(FIX_TEXTURE_ASYNC_NPE, PLAYER_CONFIG_BOOL_DEFAULT)
            // Reached only on success, after every field has been assigned.
            MetaVideoPlayerLog.info("MetaQualitySetting", "[updateSettings]$this")
        } catch (t: JSONException) {
            MetaVideoPlayerLog.error("MetaQualitySetting", t.toString())
        }
    }

    companion object {

        /**
         * Shared default for the switches and for both numeric fields; the other defaults are kept
         * as separate names even where their values match.
         */
        private const val PLAYER_CONFIG_BOOL_DEFAULT = 0
        private const val PLAYER_CONFIG_SLIDE_UP_OPT_DEFAULT = 0
        private const val PLAYER_CONFIG_POPULATE_SPLIT_DEFAULT = 0
        private const val PLAYER_CONFIG_FIX_PORTRAIT_FULL_SCREEN_CRASH_DEFAULT = 1

        private const val FIX_PORTRAIT_FULLSCREEN_CRASH = "fix_portrait_fullscreen_crash"

        private const val ENABLE_AD_AGENT_SURFACE_VIEW = "enable_ad_agent_surface_view"

        private const val FIX_TEXTURE_ASYNC_NPE = "fix_texture_async_npe"
    }
}
