/*
 * Gives the rest of the player one shared ABR configuration, built lazily from the SDK settings
 * and exposed through read-only getters. Every getter goes through the private aBRClarityConfig
 * accessor, which creates and fills the config on first use. Later calls reuse that object, so
 * settings changes after the first read are not picked up here. Integer switches become Booleans
 * by comparing with 1, and each getter falls back to 0, 0.0, 0f, false or the empty string when
 * the config is null.
 */
package com.ss.android.metaplayer.clientresselect.setting

import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager

/**
 * Player ABR settings
 */
class ABRClarityConfigManager {
    private var mABRClarityConfig: ABRClarityConfig? = null

    /**
     * A nested object, so the single instance is created when Holder is first referenced through
     * the companion's instance.
     */
    private object Holder {
        val INSTANCE = ABRClarityConfigManager()
    }

    /**
     * Get ABR config, created and filled from the SDK settings on first use
     */
    private val aBRClarityConfig: ABRClarityConfig?
        private get() {
            // Runs once, because after the first call the field is non-null, so the settings
            // string is fetched and parsed only on first access.
            if (mABRClarityConfig == null) {
                mABRClarityConfig = ABRClarityConfig()
                mABRClarityConfig?.updateSettings(MetaVideoSDKSettingsManager.getInstance().metaAbrClarityConfig)
            }
            return mABRClarityConfig
        }

    /**
     * Get Switch model
     *
     * @return SwitchModel
     */
    val switchModel: Int
        get() = aBRClarityConfig?.switchModel ?: 0

    /**
     * Get fixed level
     *
     * @return FixedLevel
     */
    val fixedLevel: Int
        get() = aBRClarityConfig?.fixedLevel ?: 0

    /**
     * Get startupBandwidthParameter
     *
     * @return startupBandwidthParameter
     */
    val startupBandwidthParameter: Float
        get() = aBRClarityConfig?.startupBandwidthParameter?.toFloat() ?: 0f
    val startupModel: Int
        get() = aBRClarityConfig?.startupModel ?: 0
    val startupModelFirstParam: Double
        get() = aBRClarityConfig?.startupModelFirstParam ?: 0.0
    val startupModelSecondParam: Double
        get() = aBRClarityConfig?.startupModelSecondParam ?: 0.0
    val startupModelThirdParam: Double
        get() = aBRClarityConfig?.startupModelThirdParam ?: 0.0
    val startupModelFourthParam: Double
        get() = aBRClarityConfig?.startupModelFourthParam ?: 0.0

    /**
     * ABR switch
     *
     * @return whether ABR is enabled
     */
    val aBREnable: Boolean
        get() = aBRClarityConfig?.run { isABREnable == 1 } ?: false

    /**
     * Normal video
     *
     * @return whether ABR is enabled for normal videos
     */
    val isNormalVideoEnable: Boolean
        get() = aBRClarityConfig?.run { isNormalVideoEnable == 1 } ?: false
    val flowJson: String
        get() = aBRClarityConfig?.flowJson ?: ""
    val preloadJson: String
        get() = aBRClarityConfig?.preloadJson ?: ""
    val startupJson: String
        get() = aBRClarityConfig?.startupJson ?: ""
    val standAlongAbrStartUp: Int
        get() = aBRClarityConfig?.standAlongAbrStartUp ?: 0
    val enableDashAbr: Int
        get() = aBRClarityConfig?.enableDashAbr ?: 0
    val startupAlgoType: Int
        get() = aBRClarityConfig?.startupAlgoType ?: 0
    val speedAlgorithm: Int
        get() = aBRClarityConfig?.speedAlgorithm ?: 0
    val speedInterval: Int
        get() = aBRClarityConfig?.speedInterval ?: 0
    val isReportSelector: Boolean
        get() = aBRClarityConfig?.run { isReportSelector == 1 } ?: false

    fun enableClarityCache(): Boolean {
        return aBRClarityConfig?.run { enableClarityCache == 1 } ?: false
    }

    val stratupUseCache: Int
        get() = aBRClarityConfig?.stratupUseCache ?: 0

    fun disableAbrByChooseDefault(): Boolean {
        // With a null config this compares null with 1, which is false, so the default matches the
        // other Boolean getters.
        return aBRClarityConfig?.disableAbrByChooseDefault == 1
    }

    companion object {
        /**
         * A single shared manager, so all callers read the same lazily built config.
         */
        val instance: ABRClarityConfigManager = Holder.INSTANCE
    }
}
