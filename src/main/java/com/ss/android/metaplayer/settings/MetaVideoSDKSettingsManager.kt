package com.ss.android.metaplayer.settings

import com.bytedance.news.common.settings.SettingsManager

/**
 * Single shared entry point for the video SDK's settings strings. Each getter reads the current
 * settings and keeps no copy of its own.
 */
class MetaVideoSDKSettingsManager {
    /**
     * The nested object holds the one instance, so every caller of instance gets the same object.
     */
    private object Holder {
        val INSTANCE = MetaVideoSDKSettingsManager()
    }

    companion object {
        val instance: MetaVideoSDKSettingsManager = Holder.INSTANCE
    }

    /**
     * Looked up again on every getter call rather than stored in a field, so each read goes
     * through SettingsManager. The cast throws if the lookup returns null or another type, so a
     * failed lookup surfaces as an exception, not as a default.
     */
    private fun getMSettings(): MetaVideoSDKSettings{
        return SettingsManager.a(MetaVideoSDKSettings::class.java) as MetaVideoSDKSettings
    }

    /**
     * The getters below return "" when metaVideoSdkSettings is null or the individual value is
     * null. Callers cannot tell "absent" from "set to empty".
     */
    fun getMetaQualityConfig(): String = getMSettings().metaVideoSdkSettings?.getMetaQualityConfig() ?: ""

    fun getMetaAudioConfig(): String = getMSettings().metaVideoSdkSettings?.getMetaAudioConfigSettings() ?: ""

    fun getMetaAudioOptionConfig(): String = getMSettings().metaVideoSdkSettings?.getMetaAudioOptionConfigSettings() ?: ""

    fun getDynamicGlobalOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getDynamicGlobalOptionSettings() ?: ""

    fun getDynamicEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getDynamicEngineOptionSettings() ?: ""

    fun getDnsEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getDnsEngineOptionSettings() ?: ""

    fun getBaseEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getBaseEngineOptionSettings() ?: ""

    fun getDataLoaderOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getDataLoaderOptionSettings() ?: ""

    fun getCdnEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getCdnEngineOptionSettings() ?: ""

    fun getReportEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getReportEngineOptionSettings() ?: ""

    fun getVolumeBalanceEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getVolumeBalanceEngineOptionSettings() ?: ""

    fun getBashDashEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getBashDashEngineOptionSettings() ?: ""

    fun getExoPlayerEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getExoPlayerEngineOptionSettings() ?: ""

    fun getHardwareEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getHardwareEngineOptionSettings() ?: ""

    fun getLoadControlEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getLoadControlEngineOptionSettings() ?: ""

    fun getLayerSettings(): String = getMSettings().metaVideoSdkSettings?.getMetaLayerSettings() ?: ""

    /**
     * The one Boolean getter falls back to false under the same null rules.
     */
    fun getForceLayerSettings(): Boolean = getMSettings().metaVideoSdkSettings?.getForceLayerSettings() ?: false

    fun getRenderEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getRenderEngineOptionSettings() ?: ""

    fun getOpenApiVideoOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getOpenApiVideoOptionSettings() ?: ""

    fun getSubTitleEngineOptionSettings(): String = getMSettings().metaVideoSdkSettings?.getSubTitleEngineOptionSettings() ?: ""

    fun getMetaAbrClarityConfig(): String = getMSettings().metaVideoSdkSettings?.getMetaABRClarityConfig() ?: ""

    fun getMetaSuperResolutionConfig(): String = getMSettings().metaVideoSdkSettings?.getMetaSuperResolutionConfig() ?: ""

    fun getMetaVMClarityConfig(): String = getMSettings().metaVideoSdkSettings?.getMetaVMClarityConfig() ?: ""

    fun getMetaOutsidePlayerConfig(): String = getMSettings().metaVideoSdkSettings?.getMetaOutsidePlayerConfig() ?: ""

    fun getMetaPreBusinessSettings(): String = getMSettings().metaVideoSdkSettings?.getMetaPreBusinessConfig() ?: ""

    fun getMetaPreloadStrategySettings(): String = getMSettings().metaVideoSdkSettings?.getMetaPreloadStrategyConfig() ?: ""

    fun getMetaLibraBusinessSettings(): String = getMSettings().metaVideoSdkSettings?.getMetaLibraBusinessConfig() ?: ""

    fun getMetaLivePlayerConfigSettings(): String = getMSettings().metaVideoSdkSettings?.getMetaLivePlayerConfigSettings() ?: ""

    fun getMetaLiveResolutionConfigSettings(): String = getMSettings().metaVideoSdkSettings?.getMetaLiveResolutionConfigSettings() ?: ""

    fun getMetaLiveSdkOptConfigSettings(): String = getMSettings().metaVideoSdkSettings?.getMetaLiveSdkOptConfigSettings() ?: ""
}
