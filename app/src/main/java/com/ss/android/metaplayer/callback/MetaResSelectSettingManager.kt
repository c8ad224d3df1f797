/*
 * Answers player resolution-selection settings by forwarding each query to an externally assigned
 * setting callback, and falls back to built-in defaults whenever that callback is unset or returns
 * null for a nullable result. Device state comes from a second, independent callback. Both
 * callbacks are public mutable fields, so until a host assigns them, every getter returns its
 * fallback.
 */
package com.ss.android.metaplayer.callback

import android.app.Application

object MetaResSelectSettingManager {

    // ======================================
    // ============ 初始化配置 =============
    // ======================================

    private val DEFAULT_NQE_SPEED_MAP = hashMapOf(
        "-999" to 27000000,
        "-1" to 13000000,
        "0" to 20000000,
        "1" to 29000000,
        "2" to 13000000,
        "3" to 16000000,
        "4" to 19000000,
        "5" to 22000000,
        "6" to 25000000,
        "7" to 30000000,
        "8" to 36000000,
    )


    private val DEFAULT_FILTER_CODEC_SET = hashSetOf("bytevc1", "h265", "hevc")

    /**
     * Shared fallback for the general, evening-peak and ad evening-peak definition filter getters.
     */
    private val DEFAULT_FILTER_DEFINITION_SET = hashSetOf("360p", "480p", "540p", "720p", "1080p")

    /**
     * Same as the general default minus "1080p"; used by both the SR and landscape getters.
     */
    private val SR_DEFAULT_FILTER_DEFINITION_SET = hashSetOf("360p", "480p", "540p", "720p")

    /**
     * Despite the name, this is a list of sixteen integers whose only key is the position.
     */
    private val DEFAULT_ENGINE_SCORE_MAP = arrayListOf(
        1050, 1000, 950, 900, 850, 650, 700, 850,
        800, 550, 550, 550, 550, 450, 400, 350
    )

    /**
     * Source of nearly all settings; when null, each getter returns its own fallback, e.g.
     * getSRMinPower gives 20 and getDefaultBitrate gives 1000000.
     */
    var mSettingCallback: IMetaResSelectSettingCallback? = null

    /**
     * Separate from mSettingCallback, so getDeviceSituation depends only on this field and yields
     * Unknown when it is null.
     */
    var mDeviceSituationCallback: IDeviceSituationCallback? = null

    fun getApplication(): Application? {
        // The trailing "?: return null" gives the same null the safe call alone would.
        return mSettingCallback?.getApplication() ?: return null
    }

    fun isVideoSREnable(): Boolean {
        return mSettingCallback?.isVideoSREnable() ?: false
    }

    fun isSRInited(): Boolean {
        return mSettingCallback?.isSRInited() ?: false
    }

    fun isMinimalism(): Boolean {
        return mSettingCallback?.isMinimalism() ?: false
    }

    /**
     * Yields an empty string rather than null when no callback is set.
     */
    fun getSpecificUrl(): String {
        return mSettingCallback?.getSpecificUrl() ?: ""
    }

    fun getFilterDefinitionSet(): HashSet<String> {
        return mSettingCallback?.getFilterDefinitionSet() ?: DEFAULT_FILTER_DEFINITION_SET
    }

    fun getEveningFilterDefinitionSet(): HashSet<String> {
        return mSettingCallback?.getEveningPeakFilterDefinitionSet() ?: DEFAULT_FILTER_DEFINITION_SET
    }

    fun getAdEveningFilterDefinitionSet(): HashSet<String> {
        return mSettingCallback?.getAdEveningPeakFilterDefinitionSet() ?: DEFAULT_FILTER_DEFINITION_SET
    }

    fun getFilterCodecSet(): HashSet<String> {
        return mSettingCallback?.getFilterCodecSet() ?: DEFAULT_FILTER_CODEC_SET
    }

    fun getNQESpeedMap(): HashMap<String, Int> {
        return mSettingCallback?.getNQESpeedMap() ?: DEFAULT_NQE_SPEED_MAP
    }


    fun getClientDefinitionSelectConfig(): Int {
        return mSettingCallback?.getClientDefinitionSelectConfig() ?: 0
    }

    /**
     * Has no fallback, so null means either no callback or no value from it.
     */
    fun getMobileDefinitionFromOuter(): String? {
        return mSettingCallback?.getMobileDefinitionFromOuter()
    }

    fun enableEveningPeakFilter() = mSettingCallback?.enableEveningPeakFilter() ?: 0

    fun needFilterDefinition() = mSettingCallback?.needFilterDefinition() ?: false

    fun needFilterCodec() = mSettingCallback?.needFilterCodec() ?: false

    fun getSRFilterDefinitionEnable() = mSettingCallback?.getSRFilterDefinitionEnable() ?: 0

    fun getSRFilterDefinitionSet() = mSettingCallback?.getSRFilterDefinitionSet() ?: SR_DEFAULT_FILTER_DEFINITION_SET

    fun enableVideoSR() = mSettingCallback?.enableVideoSR() ?: false

    fun isEnableSRReplaceAtEveningPeak() = mSettingCallback?.isEnableSRReplaceAtEveningPeak() ?: false

    fun getSRMinPower() = mSettingCallback?.getSRMinPower() ?: 20

    fun getDefaultBitrate() = mSettingCallback?.getDefaultBitrate() ?: 1000000

    fun getMinBitrate() = mSettingCallback?.getMinBitrate() ?: 300000

    fun getBitrateMatchConfig() = mSettingCallback?.getBitrateMatchConfig() ?: 0

    fun getEngineScoreBitrateMapKbps() = mSettingCallback?.getEngineScoreBitrateMapKbps() ?: DEFAULT_ENGINE_SCORE_MAP

    /**
     * Nullable with no default, like getMobileDefinitionFromOuter.
     */
    fun getTopActivity() = mSettingCallback?.getTopActivity()

    /**
     * When no callback is set, a new SpeedBitrateParamsConfig is constructed on every call.
     */
    fun getSpeedBitrateParamsConfig() = mSettingCallback?.getSpeedBitrateParamsConfig() ?: SpeedBitrateParamsConfig()

    fun getDeviceSituation() = mDeviceSituationCallback?.getDeviceSituation() ?: IDeviceSituationCallback.MetaDeviceSituation.Unknown

    fun getSpeedAlgorithmType() = mSettingCallback?.getSpeedAlgorithmType() ?: 0

    /**
     * Falls back to the SR default set, not the general one, so "1080p" is absent here.
     */
    fun getLandscapeVideoFilterDefinitionSet() = mSettingCallback?.getLandscapeVideoFilterDefinitionSet() ?: SR_DEFAULT_FILTER_DEFINITION_SET

    fun getLandscapeVideoDefinitionOptimizeEnable() = mSettingCallback?.getLandscapeVideoDefinitionOptimizeEnable() ?: false


}
