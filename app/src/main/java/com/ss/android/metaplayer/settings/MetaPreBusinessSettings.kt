/*
 * Parses a JSON array of pre-play settings into one config per array position and serves them by
 * position. updateSettings fills or overwrites entries in a shared map, and getPreStrategyConfig
 * reads from it, falling back to a default-constructed config. Parse defaults and class defaults
 * differ, so a missing key and a missing entry give different values.
 */
package com.ss.android.metaplayer.settings

import org.json.JSONArray
import org.json.JSONException

class MetaPreBusinessSettings {
    /**
     * Keyed by the element's index in the settings array. Entries are overwritten but never
     * removed, so a later, shorter array leaves higher indices with their earlier configs.
     */
    private val configMap = mutableMapOf<Int, PreStrategyConfig>()

    /**
     * A type with no stored entry gets the class defaults, for example preloadSize 819200 and
     * bufferPercent 90. A stored entry whose keys were absent gets the parse defaults instead, for
     * example 0 for both.
     */
    internal fun getPreStrategyConfig(type: Int): PreStrategyConfig {
        return configMap[type] ?: PreStrategyConfig()
    }

    /**
     * A null or empty string changes nothing.
     */
    internal fun updateSettings(settingsString: String?) {
        if (!settingsString.isNullOrEmpty()) {
            try {
                // Input that is not a JSON array throws here. The exception is caught below, and
                // the map keeps its previous contents.
                val settingsArray = JSONArray(settingsString)
                for (i in 0 until settingsArray.length()) {
                    // A non-object element gives a null obj. The boolean flags then compare null
                    // == 1 and become false, even scrollPreRender, whose key default is 1. The
                    // integer fields fall back to their literal values through the elvis operator.
                    val obj = settingsArray.optJSONObject(i)
                    val enablePreload = obj?.optInt("enable_preload", 0) == 1
                    val enablePreRender = obj?.optInt("enable_pre_render", 0) == 1
                    val startPreloadSize = obj?.optInt("preload_size", 0) ?: 0
                    val bufferDuration = obj?.optInt("buffer_duration", 0) ?: 0
                    val bufferDurationForAD = obj?.optInt("buffer_duration_for_ad", 30) ?: 30
                    val bufferPercent = obj?.optInt("buffer_percent", 0) ?: 0
                    val preloadNum = obj?.optInt("preload_num", 1) ?: 1
                    val weakNetworkLevel = obj?.optInt("weak_network_level", 0) ?: 0
                    val networkSpeedLimit = obj?.optInt("network_speed_kbps", 300) ?: 300
                    val preRenderCacheSize = obj?.optInt("pre_render_cache_size", 512000) ?: 512000
                    val scrollPreRender = obj?.optInt("scroll_pre_render", 1) == 1
                    val scrollPreRenderCheckCache = obj?.optInt("scroll_pre_render_check_cache", 0) == 1
                    val checkCacheSizeOptimize = obj?.optInt("check_cache_size_optimize", 1) == 1
                    val preloadBufferPercent = obj?.optInt("preload_buffer_percent", 80) ?: 80
                    val preRenderMaxVideoDurationForClick = obj?.optInt("prerender_max_video_duration_for_click", 36000) ?: 36000
                    val preRenderMaxVideoDurationForDraw = obj?.optInt("prerender_max_video_duration_for_draw", 900) ?: 900
                    val preRenderControlTime = obj?.optInt("prerender_frequency_control_time", 1000) ?: 1000
                    val preStrategyConfig = PreStrategyConfig(
                        enablePreload = enablePreload,
                        enablePreRender = enablePreRender,
                        preloadSize = startPreloadSize,
                        bufferDuration = bufferDuration,
                        bufferDurationForAD = bufferDurationForAD,
                        bufferPercent = bufferPercent,
                        preloadNum = preloadNum,
                        weakNetworkLevel = weakNetworkLevel,
                        networkSpeedKbps = networkSpeedLimit,
                        preRenderCacheSize = preRenderCacheSize,
                        scrollPreRender = scrollPreRender,
                        scrollCheckCacheSize = scrollPreRenderCheckCache,
                        checkCacheSizeOptimize = checkCacheSizeOptimize,
                        preloadBufferPercent = preloadBufferPercent,
                        preRenderMaxVideoDurationForClick = preRenderMaxVideoDurationForClick,
                        preRenderMaxVideoDurationForDraw = preRenderMaxVideoDurationForDraw,
                        preRenderFrequencyControlTime = preRenderControlTime
                    )
                    // Index i becomes the type key. Given [{"enable_preload":1}], type 0 has
                    // enablePreload true and preloadSize 0, while type 1 stays at the class
                    // defaults.
                    configMap[i] = preStrategyConfig
                }
            } catch (e: JSONException) {
                // malformed settings are ignored
            }
        }
    }

    /**
     * Immutable value type, so a new config replaces the old one instead of being changed in
     * place.
     */
    data class PreStrategyConfig(
        val enablePreload: Boolean = true,
        val enablePreRender: Boolean = true,
        val preloadSize: Int = 100 * 8192,
        val bufferDuration: Int = 20,
        val bufferDurationForAD: Int = 30,
        val bufferPercent: Int = 90,
        val preloadNum: Int = 1,
        val weakNetworkLevel: Int = 0,
        val networkSpeedKbps: Int = 300,
        val preRenderCacheSize: Int = 512000,
        val scrollPreRender: Boolean = true,
        val scrollCheckCacheSize: Boolean = false,
        val checkCacheSizeOptimize: Boolean = true,
        val preloadBufferPercent: Int = 80,
        val preRenderMaxVideoDurationForClick: Int = 36000,
        val preRenderMaxVideoDurationForDraw: Int = 900,
        val preRenderFrequencyControlTime: Int = 1000
    )
}
