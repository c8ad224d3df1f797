/*
 * Exposes video SDK configuration values as read-only properties on one shared instance. Each
 * getter fetches the settings object anew through getMSettings and reads one field from its nested
 * metaVideoSdkSettings. It substitutes an empty string, or false for forceLayerSettings, when that
 * nested object or the field is null. Nothing is cached here, so every read reflects whatever
 * getMSettings returns at that moment. Kotlin callers use instance, and Java callers use
 * obtainInstance.
 */
package com.ss.android.metaplayer.settings

import com.bytedance.news.common.settings.SettingsManager

class MetaVideoSDKSettingsManager {
    /**
     * INSTANCE is built the first time Holder is touched, which happens when the companion
     * initializes instance. JVM class initialization runs that construction once, so every caller
     * shares the same object.
     */
    private object Holder {
        val INSTANCE = MetaVideoSDKSettingsManager()
    }

    companion object {
        val instance: MetaVideoSDKSettingsManager = Holder.INSTANCE

        /**
         * The property instance already produces a Java getter named getInstance, so this function
         * would clash with it without the rename. Java callers therefore call obtainInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): MetaVideoSDKSettingsManager = instance
    }

    private fun getMSettings(): MetaVideoSDKSettings{
        // If the returned object is null or of another type, this cast throws, and that breaks
        // every property getter below.
        return SettingsManager.a(MetaVideoSDKSettings::class.java) as MetaVideoSDKSettings
    }

    /**
     * The safe call plus elvis means that a missing metaVideoSdkSettings yields an empty string
     * here rather than a NullPointerException.
     */
    val metaQualityConfig: String get() = getMSettings().metaVideoSdkSettings?.metaQualityConfig ?: ""

    /**
     * The property above already produces a Java getter named getMetaQualityConfig, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("metaQualityConfigValue")
    fun getMetaQualityConfig(): String = metaQualityConfig

    /**
     * The property name and the source field name differ here, as they do for several getters
     * below, so match fields by reading each getter's body.
     */
    val metaAudioConfig: String get() = getMSettings().metaVideoSdkSettings?.metaAudioConfigSettings ?: ""

    val metaAudioOptionConfig: String get() = getMSettings().metaVideoSdkSettings?.metaAudioOptionConfigSettings ?: ""

    val dynamicGlobalOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.dynamicGlobalOptionSettings ?: ""

    val dynamicEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.dynamicEngineOptionSettings ?: ""

    val dnsEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.dnsEngineOptionSettings ?: ""

    val baseEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.baseEngineOptionSettings ?: ""

    val dataLoaderOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.dataLoaderOptionSettings ?: ""

    val cdnEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.cdnEngineOptionSettings ?: ""

    val reportEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.reportEngineOptionSettings ?: ""

    val volumeBalanceEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.volumeBalanceEngineOptionSettings ?: ""

    val bashDashEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.bashDashEngineOptionSettings ?: ""

    val exoPlayerEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.exoPlayerEngineOptionSettings ?: ""

    val hardwareEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.hardwareEngineOptionSettings ?: ""

    val loadControlEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.loadControlEngineOptionSettings ?: ""

    val layerSettings: String get() = getMSettings().metaVideoSdkSettings?.metaLayerSettings ?: ""

    /**
     * This is the only Boolean setting, and it falls back to false when the nested settings or the
     * field is null.
     */
    val forceLayerSettings: Boolean get() = getMSettings().metaVideoSdkSettings?.forceLayerSettings ?: false

    val renderEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.renderEngineOptionSettings ?: ""

    val openApiVideoOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.openApiVideoOptionSettings ?: ""

    val subTitleEngineOptionSettings: String get() = getMSettings().metaVideoSdkSettings?.subTitleEngineOptionSettings ?: ""

    val metaAbrClarityConfig: String get() = getMSettings().metaVideoSdkSettings?.metaABRClarityConfig ?: ""

    val metaSuperResolutionConfig: String get() = getMSettings().metaVideoSdkSettings?.metaSuperResolutionConfig ?: ""

    val metaVMClarityConfig: String get() = getMSettings().metaVideoSdkSettings?.metaVMClarityConfig ?: ""

    /**
     * This is renamed for the same getter clash as metaQualityConfigValue.
     */
    @JvmName("metaVMClarityConfigValue")
    fun getMetaVMClarityConfig(): String = metaVMClarityConfig

    val metaOutsidePlayerConfig: String get() = getMSettings().metaVideoSdkSettings?.metaOutsidePlayerConfig ?: ""

    /**
     * This reads metaPreBusinessConfig, and the two getters below likewise map ...Settings
     * property names onto ...Config fields.
     */
    val metaPreBusinessSettings: String get() = getMSettings().metaVideoSdkSettings?.metaPreBusinessConfig ?: ""

    val metaPreloadStrategySettings: String get() = getMSettings().metaVideoSdkSettings?.metaPreloadStrategyConfig ?: ""

    val metaLibraBusinessSettings: String get() = getMSettings().metaVideoSdkSettings?.metaLibraBusinessConfig ?: ""

    val metaLivePlayerConfigSettings: String get() = getMSettings().metaVideoSdkSettings?.metaLivePlayerConfigSettings ?: ""

    val metaLiveResolutionConfigSettings: String get() = getMSettings().metaVideoSdkSettings?.metaLiveResolutionConfigSettings ?: ""

    val metaLiveSdkOptConfigSettings: String get() = getMSettings().metaVideoSdkSettings?.metaLiveSdkOptConfigSettings ?: ""
}
