/*
 * Holds the preload-strategy switches and an algorithm config string, filled from one JSON string
 * by updateSettings. MetaPreloadStrategySettingManager creates a single instance and reads these
 * fields; until an update succeeds, the field initializers are the values in effect.
 */
package com.ss.android.metaplayer.settings.preload

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONObject

class MetaPreloadStrategySetting {
    var enableImmersePreloadStrategyCenter = 0

    var algoConfigStringPreload: String? = ""

    var enableVodSuffix: Int = 1
    var enableSetDirectUrlWithVid: Int = 0

    var fixAiEntryLeak: Int = 1

    /**
     * A null value returns at once, and a string that is not valid JSON throws inside the try, is
     * logged and changes nothing. Once parsing succeeds every field is reassigned, so absent keys
     * reset to their defaults: "{}" yields 0, "", 0, 1, 1.
     */
    fun updateSettings(value: String?) {
        if (value == null) {
            return
        }
        try {
            val obj = JSONObject(value)
            enableImmersePreloadStrategyCenter =
                obj.optInt(JSON_ENABLE_IMMERSE_PRELOAD_STRATEGY_CENTER)
            algoConfigStringPreload = obj.optString(JSON_ALGO_CONFIG_STRING_PRELOAD)
            enableSetDirectUrlWithVid = obj.optInt(JSON_ENABLE_SET_DIRECT_URL_WITH_VID)
            enableVodSuffix = obj.optInt(JSON_ENABLE_VOD_SUFFIX, 1)
            fixAiEntryLeak = obj.optInt(FIX_AI_ENTRY_LEAK, 1)
        } catch (t: Exception) {
            MetaVideoPlayerLog.error("MetaPreloadStrategySetting", t.toString())
        }
    }

    companion object {

        private const val JSON_ENABLE_IMMERSE_PRELOAD_STRATEGY_CENTER =
            "enable_immerse_preload_strategy_center"
        private const val JSON_ALGO_CONFIG_STRING_PRELOAD = "algo_config_string_preload"
        private const val JSON_ENABLE_VOD_SUFFIX = "enable_vod_suffix"
        private const val JSON_ENABLE_SET_DIRECT_URL_WITH_VID = "enable_set_direct_url_with_vid"
        private const val FIX_AI_ENTRY_LEAK = "fix_ai_entry_leak"
    }
}
