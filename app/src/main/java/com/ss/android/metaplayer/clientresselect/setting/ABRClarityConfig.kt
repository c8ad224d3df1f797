/*
 * Holds the ABR tuning flags and parameters as plain mutable fields and fills them from a JSON
 * settings string through updateSettings. ABRClarityConfigManager reads these fields after
 * updateSettings has run. Integer switches use 1 for on and 0 for off, since the manager turns
 * them into Booleans by comparing with 1.
 */
package com.ss.android.metaplayer.clientresselect.setting

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

/**
 * ABR settings
 */
class ABRClarityConfig {
    var isABREnable = 0
    var isNormalVideoEnable = 0
    var switchModel = 0
    var fixedLevel = 0
    var startupBandwidthParameter = 0.0
    var startupModelFirstParam = 0.0
    var startupModelSecondParam = 0.0
    var startupModelThirdParam = 0.0
    var startupModelFourthParam = 0.0
    var stratupUseCache = 0
    /**
     * Raw JSON text kept as a string, and the empty string means the key was absent from the
     * settings.
     */
    var flowJson = ""
    var preloadJson = ""
    var startupJson = ""
    var standAlongAbrStartUp = 0
    var enableDashAbr = 0
    var startupAlgoType = 0
    var speedAlgorithm: Int = 0
    var speedInterval: Int = 0
    var isReportSelector = 0
    var enableClarityCache = 0
    /**
     * updateSettings never assigns this field, so it stays at its initial 0 unless it is set
     * directly.
     */
    var startupModel: Int = 0
    var disableAbrByChooseDefault = 0

    /**
     * A null string leaves every field untouched. Otherwise every field is replaced, and a key
     * that is absent or of an unconvertible type resets its field to 0, 0.0 or the empty string,
     * so {"meta_abr_enable":1} turns ABR on and zeroes every other value. Malformed JSON fails in
     * the JSONObject constructor before any assignment, so the earlier values survive and only an
     * error is logged.
     */
    fun updateSettings(settingJson: String?) {
        try {
            settingJson?.let {
                val jsonObject = JSONObject(it)
                isABREnable = jsonObject.optInt("meta_abr_enable", 0)
                isNormalVideoEnable = jsonObject.optInt("meta_normal_video_enable", 0)
                switchModel = jsonObject.optInt("meta_abr_switch_model", 0)
                fixedLevel = jsonObject.optInt("meta_abr_fixed_level", 0)
                startupBandwidthParameter = jsonObject.optDouble("meta_abr_startup_bandwidth_parameter", 0.0)
                startupModelFirstParam = jsonObject.optDouble("meta_abr_startup_model_first_param", 0.0)
                startupModelSecondParam = jsonObject.optDouble("meta_abr_startup_model_second_param", 0.0)
                startupModelThirdParam = jsonObject.optDouble("meta_abr_startup_model_third_param", 0.0)
                startupModelFourthParam = jsonObject.optDouble("meta_abr_startup_model_fourth_param", 0.0)
                stratupUseCache = jsonObject.optInt("meta_abr_stratup_use_cache", 0)
                flowJson = jsonObject.optString("meta_abr_flow_json", "")
                preloadJson = jsonObject.optString("meta_abr_preload_json", "")
                startupJson = jsonObject.optString("meta_abr_startup_json", "")
                standAlongAbrStartUp = jsonObject.optInt("meta_abr_stand_along_abr_start_up", 0)
                enableDashAbr = jsonObject.optInt("meta_enable_dash_abr", 0)
                startupAlgoType = jsonObject.optInt("meta_startup_algo_type", 0)
                speedAlgorithm = jsonObject.optInt("meta_abr_speed_algorithm", 0)
                speedInterval = jsonObject.optInt("meta_abr_speed_interval", 0)
                isReportSelector = jsonObject.optInt("meta_is_report_selector", 0)
                enableClarityCache = jsonObject.optInt("meta_abr_enable_clarity_cache", 0)
                disableAbrByChooseDefault = jsonObject.optInt("meta_disable_abr_by_choose_default", 0)
                MetaVideoPlayerLog.info(TAG, "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error(TAG, e.toString())
        }
    }

    companion object {
        private const val TAG = "ABRClaritySetting"
    }
}
