/*
 * Process-wide accessor for super-resolution switches and limits. Each getter reads a
 * MetaSuperResolutionSettings that is built once, on first access, from the config string of
 * MetaVideoSDKSettingsManager, and falls back to a default when that read yields null. Integer
 * flags become Booleans by comparing with 1, except srOnlyForAbi64, which is true unless its flag
 * is 0.
 */
package com.ss.android.metaplayer.sr.setting

import com.ss.android.metaplayer.callback.IMetaSRSettingCallback
import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager

class MetaSRSettingManager {
    companion object {
        /**
         * Holder is initialised by the JVM on first use, so the single instance is created lazily
         * and only once.
         */
        val instance: MetaSRSettingManager = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = MetaSRSettingManager()
    }

    var mSettingCallback: IMetaSRSettingCallback? = null

    fun bmfSrAlgType() =
        videoModelClaritySettings?.bmfSrAlgType ?: 0

    fun bmfSrPoolSize() = videoModelClaritySettings?.bmfSrPoolSize ?: 0

    fun srMaxTextureHeight() =
        videoModelClaritySettings?.srMaxTextureHeight ?: MetaSuperResolutionSettings.DEFAULT_SR_MAX_TEXTURE_HEIGHT
    fun srMaxTextureHeightForBmf():Int =
        videoModelClaritySettings?.srMaxTextureHeightBmf ?: MetaSuperResolutionSettings.DEFAULT_SR_MAX_TEXTURE_HEIGHT

    fun srMaxTextureWidth() =
        videoModelClaritySettings?.srMaxTextureWidth ?: MetaSuperResolutionSettings.DEFAULT_SR_MAX_TEXTURE_WIDTH
    fun srMaxTextureWidthForBmf() =
        videoModelClaritySettings?.srMaxTextureWidthBmf ?: MetaSuperResolutionSettings.DEFAULT_SR_MAX_TEXTURE_WIDTH

    fun srMinPower() = videoModelClaritySettings?.srMinPower ?: MetaSuperResolutionSettings.DEFAULT_SR_MIN_POWER

    fun videoSRAlgType() =
        videoModelClaritySettings?.videoSRAlgType ?: MetaSuperResolutionSettings.DEFAULT_SR_ALG_TYPE
    fun videoSRAlgTypeForBmf() = videoModelClaritySettings?.videoSRAlgTypeBmf ?: 0

    private var mMetaSuperResolutionSettings: MetaSuperResolutionSettings? = null

    /**
     * Cached after the first read, so a later change to the SDK config string is not picked up by
     * this instance.
     */
    private val videoModelClaritySettings: MetaSuperResolutionSettings?
        get() {
            if (mMetaSuperResolutionSettings == null) {
                mMetaSuperResolutionSettings = MetaSuperResolutionSettings()
                (mMetaSuperResolutionSettings)?.updateSettings(MetaVideoSDKSettingsManager.instance.metaSuperResolutionConfig)
            }
            return mMetaSuperResolutionSettings
        }

    /**
     * Only the value 1 counts as on; 0, 2 or any other value gives false.
     */
    fun banBmfSrDevice() = videoModelClaritySettings?.banBmfSrDevice==1

    fun enableBmfSr() = videoModelClaritySettings?.enableBmfSr==1

    fun enableMaliGpuOptimize() = videoModelClaritySettings?.enableMaliGpuOptimize==1

    fun enableVideoSr() = videoModelClaritySettings?.enableVideoSr==1

    fun isEnableSrCallback() = videoModelClaritySettings?.isEnableSrCallback==1

    fun srOnlyForAbi64() : Boolean
    {
        val settings = videoModelClaritySettings
        // Inverted test: the default 1 or a value such as 2 both give true, and only an explicit 0
        // gives false.
        return !(settings != null && settings.enableSrOnlyAbi64 == 0)
    }
}
