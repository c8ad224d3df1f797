/*
 * Supplies video clarity settings to the player from two sources: remote config parsed into a
 * VideoModelClaritySettings, and the user's own Wi-Fi and mobile clarity choices kept in
 * MetaVideoLocalSettings. The remote object is built on first use from MetaVideoSDKSettingsManager
 * and then reused, so most getters just forward one of its fields and fall back to a fixed default
 * when it is null. Writing a user choice clears the target cache in MetaClientVMSelectManager
 * first. One shared instance is exposed through the companion.
 */
package com.ss.android.metaplayer.clientresselect.setting

import com.bytedance.news.common.settings.SettingsManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaClientVMSelectManager
import com.ss.android.metaplayer.engineoption.settings.MetaVideoLocalSettings
import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager

class MetaClaritySettingManager {

    /**
     * Fetched from SettingsManager on every access rather than held in a field, so each read and
     * write goes to the settings store directly.
     */
    private val mLocalSettings: MetaVideoLocalSettings
        get() = SettingsManager.obtain(MetaVideoLocalSettings::class.java)

    private val videoModelClaritySettings: VideoModelClaritySettings?
        get() {
            // Built and parsed only once; after that cachedSettings is returned as is, so config
            // read later from MetaVideoSDKSettingsManager does not reach this instance.
            if (null == cachedSettings) {
                cachedSettings = VideoModelClaritySettings()
                cachedSettings!!.updateSettings(
                    MetaVideoSDKSettingsManager.instance.getMetaVMClarityConfig()
                )
            }
            return cachedSettings
        }

    private var cachedSettings: VideoModelClaritySettings? = null

    fun getDefinitionByNetwork(isWifi: Boolean): String {
        return videoModelClaritySettings?.getDefinitionByNetwork(isWifi) ?: "720p"
    }

    val userSelectedClarityWifi: String
        get() = mLocalSettings.userSelectedClarityWifi

    val userSelectedClarityMobile: String
        get() = mLocalSettings.userSelectedClarityMobile

    fun setUserSelectedClarityDefinition(clarityDefinition: String?, isWifi: Boolean) {
        // Clears the cached selection target before storing, so a target chosen under the old
        // preference is not reused.
        MetaClientVMSelectManager.clearTargetCache()

        if (isWifi) {
            mLocalSettings.userSelectedClarityWifi = clarityDefinition
        } else {
            mLocalSettings.userSelectedClarityMobile = clarityDefinition
        }
    }

    val resolutionsConfig: String
        get() = videoModelClaritySettings?.resolutionsConfig ?: ""

    val resolutionOrder: String
        get() = videoModelClaritySettings?.orderByQuality ?: ""

    fun enableNewDefinitionAtEveningPeak(): Boolean {
        return videoModelClaritySettings?.enableNewDefinitionAtEveningPeak() ?: false
    }

    fun enableHDR(): Boolean {
        return videoModelClaritySettings?.enableHDR ?: false
    }

    fun bitrateMatchConfig(): Int {
        return videoModelClaritySettings?.bitrateMatchConfig ?: 0
    }

    val portraitVideoVerticalLowDefType: Int
        get() = videoModelClaritySettings?.portraitVideoVerticalLowDefType ?: 0

    val verticalLowDefType: Int
        get() = videoModelClaritySettings?.verticalLowDefType ?: 0

    /**
     * Any positive value of verticalLowDefType counts as enabled; 0 or a negative value disables
     * it.
     */
    fun isEnabledVerticalLowRes(): Boolean {
        return verticalLowDefType > 0
    }

    fun isEnabledAbrAggressiveLow(): Boolean {
        // With no settings object the default of 1 turns this on; a configured value of 0 or below
        // turns it off.
        return (videoModelClaritySettings?.enableAbrAggressiveLow ?: 1) > 0
    }

    fun enableDowngradeBySlowNetwork(): Boolean {
        return videoModelClaritySettings?.enableDowngradeBySlowNetwork ?: false
    }

    val radicalLowerDefinitionPrecondition: Int
        get() = videoModelClaritySettings?.radicalLowerDefinitionPrecondition ?: 0

    fun speedBitrateParamA(): Double {
        return videoModelClaritySettings?.speedBitrateParamA ?: 4.04330129E-9
    }

    fun speedBitrateParamB(): Double {
        return videoModelClaritySettings?.speedBitrateParamB ?: 0.0164405979
    }

    fun speedBitrateParamC(): Double {
        return videoModelClaritySettings?.speedBitrateParamC ?: 225511.28
    }

    fun enableFilterInOldPanel(): Boolean {
        return videoModelClaritySettings?.enableFilterInOldPanel ?: false
    }

    val diffWidthToDownShift: Int
        get() = videoModelClaritySettings?.diffWidthToDownShift ?: 100

    val thresholdWidthToDownShift: Int
        get() = videoModelClaritySettings?.thresholdWidthToDownShift ?: 240

    val enableVapApiRequest: Boolean
        get() = videoModelClaritySettings?.enableVapApiRequest ?: false

    val fixClarityFromError: Boolean
        get() = videoModelClaritySettings?.fixClarityFromError ?: false

    /**
     * Holder is initialized on first reference, which happens when the companion is initialized
     * and reads INSTANCE.
     */
    private object Holder {
        val INSTANCE = MetaClaritySettingManager()
    }

    companion object {
        val instance: MetaClaritySettingManager = Holder.INSTANCE
    }
}
