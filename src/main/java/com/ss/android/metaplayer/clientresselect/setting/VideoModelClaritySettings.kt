/*
 * Holds clarity-selection config for the player, filled by updateSettings from a JSON string and
 * read field by field by MetaClaritySettingManager. Default definitions are stored as packed
 * integers with one 4-bit level per device tier. getDefinitionByNetwork picks the Wi-Fi or mobile
 * value, switching to the evening-peak pair when that mode is active. clarity2DefinitionByDevice
 * then pulls the current tier's nibble, and clarity2Definition turns it into a label such as
 * "720p". Most other fields are flags or numbers that this class only stores and exposes.
 */
package com.ss.android.metaplayer.clientresselect.setting

import com.ss.android.metaplayer.callback.IDeviceSituationCallback
import com.ss.android.metaplayer.callback.MetaResSelectSettingManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.vap.MetaVapPlatformManager

import org.json.JSONException
import org.json.JSONObject

class VideoModelClaritySettings {

    var enableDowngradeBySlowNetwork = false
    var speedBitrateParamA = 4.04330129E-9
    var speedBitrateParamB = 0.0164405979
    var speedBitrateParamC = 225511.28
    /**
     * Packed per-tier levels: bits 0–3 for High, 4–7 for Middle, 8–11 for MiddleLow and 12–15 for
     * Low devices; these initializers last only until updateSettings parses a JSON object.
     */
    private var newDefinitionWifi: Int = 0x233
    private var newDefinitionMobile: Int = 0x122
    var bitrateMatchConfig: Int = 0
    var enableFilterInOldPanel = true
    var enableHDR = false
    var orderByQuality = ""
    var resolutionsConfig = ""
    var portraitVideoVerticalLowDefType = 0
    var verticalLowDefType = 0
    /**
     * Kept as an int; MetaClaritySettingManager treats any positive value as enabled.
     */
    var enableAbrAggressiveLow = 1

    var radicalLowerDefinitionPrecondition = 0
    var diffWidthToDownShift = 100
    var thresholdWidthToDownShift = 240
    var enableEveningPeakDefinition = false
    /**
     * Same packed layout as newDefinitionWifi, used in its place only while
     * enableNewDefinitionAtEveningPeak returns true.
     */
    private var eveningPeakDefinitionWifi = 0x233
    private var eveningPeakDefinitionMobile = 0x122

    var enableVapApiRequest = false

    var fixClarityFromError = false

    /**
     * Levels 0 to 3 map to increasing definitions; negatives give "360p", and any level above 3 (a
     * nibble can reach 15) falls back to "720p".
     */
    private fun clarity2Definition(clarity: Int): String {
        return when {
            clarity <= 0 -> "360p"
            clarity == 1 -> "480p"
            clarity == 2 -> "720p"
            clarity == 3 -> "1080p"
            else -> "720p"
        }
    }

    // Each device tier reads its own 4-bit clarity level from the packed value.
    private fun clarity2DefinitionByDevice(clarity: Int): String {
        // Example with clarity 0x0321: a High device reads 0x1 and gets "480p", Middle reads 0x2
        // for "720p", MiddleLow reads 0x3 for "1080p", and Low reads 0x0 for "360p"; a situation
        // outside these four also yields "360p".
        when (MetaResSelectSettingManager.getDeviceSituation()) {
            IDeviceSituationCallback.MetaDeviceSituation.High -> return clarity2Definition(clarity and 0xF)
            IDeviceSituationCallback.MetaDeviceSituation.Middle -> return clarity2Definition(
                (clarity and 0xF0) shr 4
            )
            IDeviceSituationCallback.MetaDeviceSituation.MiddleLow -> return clarity2Definition(
                (clarity and 0xF00) shr 8
            )
            IDeviceSituationCallback.MetaDeviceSituation.Low -> return clarity2Definition(
                (clarity and 0xF000) shr 12
            )
            else -> return clarity2Definition(0)
        }
    }

    /**
     * All three conditions must hold; the && short-circuits, so the platform checks are not called
     * while the flag is off.
     */
    fun enableNewDefinitionAtEveningPeak(): Boolean {
        return enableEveningPeakDefinition
                && MetaVapPlatformManager.isLowValueEnableDefinitionFilter()
                && MetaVapPlatformManager.isEveningPeak()
    }

    /**
     * Evening-peak values win over the normal defaults whenever that mode is on; the result is
     * always one of the four labels from clarity2Definition, never null.
     */
    fun getDefinitionByNetwork(isWifi: Boolean): String? {
        if (enableNewDefinitionAtEveningPeak()) {
            return if (isWifi) {
                clarity2DefinitionByDevice(eveningPeakDefinitionWifi)
            } else {
                clarity2DefinitionByDevice(eveningPeakDefinitionMobile)
            }
        }
        return if (isWifi) {
            clarity2DefinitionByDevice(newDefinitionWifi)
        } else {
            clarity2DefinitionByDevice(newDefinitionMobile)
        }
    }

    /**
     * Used for the log line in updateSettings; the evening-peak, VAP and error-fix fields are not
     * included.
     */
    override fun toString(): String {
        return "VideoModelClaritySettings(" +
                "newDefinitionWifi='$newDefinitionWifi', " +
                "newDefinitionMobile='$newDefinitionMobile', " +
                "enableDowngradeBySlowNetwork=$enableDowngradeBySlowNetwork, " +
                "speedBitrateParamA=$speedBitrateParamA, " +
                "speedBitrateParamB=$speedBitrateParamB, " +
                "speedBitrateParamC=$speedBitrateParamC, " +
                "bitrateMatchConfig=$bitrateMatchConfig, " +
                "enableFilterInOldPanel=$enableFilterInOldPanel, " +
                "enableHDR=$enableHDR, " +
                "orderByQuality='$orderByQuality', " +
                "resolutionsConfig='$resolutionsConfig', " +
                "portraitVideoVerticalLowDefType=$portraitVideoVerticalLowDefType, " +
                "verticalLowDefType=$verticalLowDefType, " +
                "enableAbrAggressiveLow=$enableAbrAggressiveLow, " +
                "radicalLowerDefinitionPrecondition=$radicalLowerDefinitionPrecondition, " +
                "diffWidthToDownShift=$diffWidthToDownShift, " +
                "thresholdWidthToDownShift=$thresholdWidthToDownShift)"
    }

    fun updateSettings(jsonString: String?) {
        // A null string leaves every field unchanged.
        if (jsonString == null) {
            return
        }
        try {
            // This constructor is the only call here that can throw, so a malformed string skips
            // all the assignments below, keeps the previous values, and is logged as an error.
            val json = JSONObject(jsonString)
            // A missing key yields 0 here, not the field initializer, and 0 in every nibble makes
            // each device tier resolve to "360p".
            newDefinitionWifi = json.optInt(
                META_VIDEO_SETTINGS_WIFI_DEFAULT_CLARITY_NEW,
                0
            )
            newDefinitionMobile = json.optInt(
                META_VIDEO_SETTINGS_MOBILE_DEFAULT_CLARITY_NEW,
                0
            )
            // Flags parsed this way are true only for exactly 1; a configured 2 or -1 reads as
            // false.
            enableDowngradeBySlowNetwork = json.optInt(META_VIDEO_SETTINGS_ENABLE_DOWNGRADE_BY_SLOW_NETWORK) == 1
            // These optDouble defaults match the field initializers, so a missing speed parameter
            // restores the built-in value rather than keeping a previous one.
            speedBitrateParamA = json.optDouble(META_VIDEO_SETTINGS_SPEED_BITRATE_PARAM_A, 4.04330129E-9)
            speedBitrateParamB = json.optDouble(META_VIDEO_SETTINGS_SPEED_BITRATE_PARAMB, 0.0164405979)
            speedBitrateParamC = json.optDouble(META_VIDEO_SETTINGS_SPEED_BITRATE_PARAMC, 225511.28)
            bitrateMatchConfig = json.optInt(META_VIDEO_SETTINGS_BITRATE_MATCH_CONFIG, 0)
            // Defaults to 1, so this flag is on when the key is absent, unlike the other boolean
            // flags parsed here.
            enableFilterInOldPanel = json.optInt(META_VIDEO_SETTINGS_ENABLE_FILTER_IN_OLD_PANEL, 1) == 1
            enableHDR = json.optInt(META_VIDEO_SETTINGS_ENABLE_HDR, 0) == 1
            orderByQuality = json.optString(META_VIDEO_SETTINGS_ORDER_BY_QUALITY, "")
            resolutionsConfig = json.optString(META_VIDEO_SETTINGS_RESOLUTIONS_CONFIG, "")
            portraitVideoVerticalLowDefType = json.optInt(
                META_VIDEO_SETTINGS_PORTRAIT_VIDEO_VERTICAL_LOW_DEF_TYPE,
                0
            )
            verticalLowDefType = json.optInt(META_VIDEO_SETTINGS_VERTICAL_RESOLUTION_CONFIG, 0)
            enableAbrAggressiveLow = json.optInt(
                META_VIDEO_SETTINGS_ABR_AGGRESSIVE_LOW,
                1
            )
            radicalLowerDefinitionPrecondition = json.optInt(
                META_VIDEO_SETTINGS_RADICAL_LOWER_DEFINITION_PRECONDITION,
                0
            )
            diffWidthToDownShift = json.optInt(
                META_VIDEO_SETTINGS_DIFF_WIDTH_TO_DOWN_SHIFT,
                100
            )
            thresholdWidthToDownShift = json.optInt(
                META_VIDEO_SETTINGS_THRESHOLD_WIDTH_TO_DOWN_SHIFT,
                240
            )

            enableEveningPeakDefinition = json.optInt(
                META_VIDEO_SETTINGS_WIFI_EVENING_PEAK_DEFINITION_ENABLED,
                0
            ) == 1
            // As with the normal clarity keys, an absent key means 0, so every tier gets "360p"
            // while the evening-peak mode is active.
            eveningPeakDefinitionWifi = json.optInt(
                META_VIDEO_SETTINGS_WIFI_EVENING_PEAK_DEFINITION,
                0
            )
            eveningPeakDefinitionMobile = json.optInt(
                META_VIDEO_SETTINGS_MOBILE_EVENING_PEAK_DEFINITION,
                0
            )

            enableVapApiRequest = json.optInt(META_VIDEO_SETTINGS_ENABLE_VAP_API_REQUEST, 0) == 1
            fixClarityFromError = json.optInt(META_VIDEO_SETTINGS_FIX_CLARITY_FROM_ERROR, 0) == 1
            MetaVideoPlayerLog.info(TAG, "[updateSettings]$this")
        } catch (jsonException: JSONException) {
            MetaVideoPlayerLog.error(TAG, jsonException.toString())
        }

    }

    /**
     * These strings are the JSON keys read by updateSettings; changing one changes which config
     * entry feeds the matching field.
     */
    companion object {
        private const val TAG = "VideoModelClaritySettings"
        private const val META_VIDEO_SETTINGS_WIFI_DEFAULT_CLARITY_NEW = "meta_default_clarity_wifi_new"
        private const val META_VIDEO_SETTINGS_MOBILE_DEFAULT_CLARITY_NEW = "meta_default_clarity_mobile_new"
        private const val META_VIDEO_SETTINGS_ENABLE_DOWNGRADE_BY_SLOW_NETWORK = "meta_enable_downgrade_by_slow_network"
        private const val META_VIDEO_SETTINGS_SPEED_BITRATE_PARAM_A = "meta_speed_bitrate_param_a"
        private const val META_VIDEO_SETTINGS_SPEED_BITRATE_PARAMB = "meta_speed_bitrate_param_b"
        private const val META_VIDEO_SETTINGS_SPEED_BITRATE_PARAMC = "meta_speed_bitrate_param_c"
        private const val META_VIDEO_SETTINGS_BITRATE_MATCH_CONFIG = "meta_bitrate_match_config"
        private const val META_VIDEO_SETTINGS_ENABLE_FILTER_IN_OLD_PANEL = "meta_filter_in_old_panel"
        private const val META_VIDEO_SETTINGS_ENABLE_HDR = "meta_enable_hdr"
        private const val META_VIDEO_SETTINGS_ORDER_BY_QUALITY = "meta_order_by_quality"
        private const val META_VIDEO_SETTINGS_RESOLUTIONS_CONFIG = "meta_resolution_config"
        private const val META_VIDEO_SETTINGS_PORTRAIT_VIDEO_VERTICAL_LOW_DEF_TYPE =
            "meta_portrait_video_vertical_low_def_type"
        private const val META_VIDEO_SETTINGS_VERTICAL_RESOLUTION_CONFIG =
            "meta_vertical_low_def_type"
        private const val META_VIDEO_SETTINGS_ABR_AGGRESSIVE_LOW = "meta_abr_aggressive_low"
        private const val META_VIDEO_SETTINGS_RADICAL_LOWER_DEFINITION_PRECONDITION =
            "meta_radical_lower_definition_precondition"
        private const val META_VIDEO_SETTINGS_DIFF_WIDTH_TO_DOWN_SHIFT =
            "meta_diff_width_to_downshift"
        private const val META_VIDEO_SETTINGS_THRESHOLD_WIDTH_TO_DOWN_SHIFT =
            "meta_threshold_width_to_downshift"
        private const val META_VIDEO_SETTINGS_WIFI_EVENING_PEAK_DEFINITION_ENABLED =
            "meta_enable_evening_peak_definition"
        private const val META_VIDEO_SETTINGS_WIFI_EVENING_PEAK_DEFINITION =
            "meta_evening_peak_definition_wifi"
        private const val META_VIDEO_SETTINGS_MOBILE_EVENING_PEAK_DEFINITION =
            "meta_evening_peak_definition_mobile"
        private const val META_VIDEO_SETTINGS_ENABLE_VAP_API_REQUEST = "enable_vap_api_request"

        private const val META_VIDEO_SETTINGS_FIX_CLARITY_FROM_ERROR =
            "fixClarityFromError"
    }
}
