/*
 * Read-only facade over remote core settings. The backing RemoteCoreSettings is obtained once
 * through SettingsObtainer, and most getters then read straight from it. Some getters are aliases
 * that return the same object as another: videoPlayerConfig2 and engineConfig reuse
 * videoPlayerConfig, and getLynxPlayerHlsConfig2 reuses lynxPlayerHlsConfig.
 */
package com.mimenix.core.settings

import com.mimenix.core.settings.obtain.SettingsObtainer

internal object CoreSettings {
    /**
     * The lazy delegate defers obtaining until the first getter reads it and reuses that instance
     * afterwards; the default lazy mode synchronizes that first call.
     */
    private val settings: RemoteCoreSettings by lazy {
        SettingsObtainer.obtain(RemoteCoreSettings::class.java)
    }

    val videoPlayerConfig: VideoPlayerConfig
        get() = settings.videoPlayerConfig

    val videoPlayerConfig2: VideoPlayerConfig
        get() = videoPlayerConfig

    val videoPlayerOpt: VideoPlayerOpt
        get() = settings.videoPlayerOptAb

    val lynxPlayerHlsConfig: LynxPlayerHlsConfig
        get() = settings.lynxPlayerHlsConfig

    fun getLynxPlayerHlsConfig2(): LynxPlayerHlsConfig = lynxPlayerHlsConfig

    val sliderViewDrawShadowConfig: SliderViewDrawShadowConfig
        get() = settings.sliderViewDrawShadowConfig

    val anrOptimizeConfig: AnrOptimizeConfig
        get() = settings.anrOptimizeConfig

    val fixManualFaceLiftVipConfig: FixManualFaceLiftVipConfig
        get() = settings.fixManualFaceLiftVipConfig

    /**
     * The underlying call can run twice per read; an empty result maps to null, so callers get
     * either a non-empty string or null.
     */
    val videoEngineUa1: String?
        get() = if (settings.videoEngineUa1().isEmpty()) null else settings.videoEngineUa1()

    val videoEngineUa2: String?
        get() = if (settings.videoEngineUa2().isEmpty()) null else settings.videoEngineUa2()

    val videoEngineUa3: String?
        get() = if (settings.videoEngineUa3().isEmpty()) null else settings.videoEngineUa3()

    /** The player's IO manager; no setting turns it on, so it stays off. */
    val ioManagerConfig: IoManagerConfig
        get() = IoManagerConfig

    object IoManagerConfig {
        fun enable(): Boolean = false
    }

    /**
     * Passed through as is, with none of the empty-to-null mapping the user-agent getters apply.
     */
    val playRangeAlgoConfig: String?
        get() = settings.rangeAlgoConfig()

    val engineConfig: VideoPlayerConfig
        get() = videoPlayerConfig

    val cacheConfig: VideoCacheControlConfig
        get() = settings.videoCacheControlConfig

    val decodeConfig: SimplePlayerConfig
        get() = settings.simplePlayerConfig

    val closeIoConfig: AbVideoCloseIoWhenStop
        get() = settings.abVideoCloseIoWhenStop
}
