/*
 * Forwards every ISimKitConfig getter to the wrapped config unchanged, with one exception. The
 * preload config is wrapped in VideoPreloadConfigWrapper, which lets that part of the
 * configuration be changed while everything else passes through. Kotlin property access such as
 * config.aLog calls the wrapped object's matching getter, so no values are cached here. Each
 * wrapped getter reads the wrapped config at call time, so changes in it show up on the next call.
 */
package com.mimenix.libmedia

import com.ss.android.ugc.aweme.simkit.ISimKitConfig
import com.ss.android.ugc.aweme.simkit.api.ICommonConfig
import com.ss.android.ugc.aweme.simkit.api.IDimensionBitrateCurveConfig
import com.ss.android.ugc.aweme.simkit.api.IDimensionBitrateFilterConfig
import com.ss.android.ugc.aweme.simreporter.api.ISimReporterConfig
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculatorConfig
import com.ss.android.ugc.aweme.video.config.IPlayerExperiment
import com.ss.android.ugc.aweme.video.config.ISimPlayerConfig
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadConfig
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment
import com.ss.android.ugc.playerkit.exp.PlayerSettingService
import com.ss.android.ugc.playerkit.model.PlayerGlobalConfig
import com.ss.android.ugc.playerkit.simapicommon.IAppConfig
import com.ss.android.ugc.playerkit.simapicommon.reporter.IALog
import com.ss.android.ugc.playerkit.simapicommon.reporter.IEvent
import com.ss.android.ugc.playerkit.simapicommon.reporter.IMonitor

/**
 * Holds the config it forwards to, and nothing else.
 */
class LVSimKitConfigWrapper(private val config: ISimKitConfig) : ISimKitConfig {

    override fun getALog(): IALog {
        return config.aLog
    }

    override fun getAppConfig(): IAppConfig {
        return config.appConfig
    }

    override fun getSpeedCalculatorConfig(): ISpeedCalculatorConfig {
        return config.speedCalculatorConfig
    }

    /**
     * Creates a new VideoPreloadConfigWrapper on each call, so callers should not rely on getting
     * the same instance back.
     */
    override fun getVideoPreloaderManagerConfig(): IVideoPreloadConfig {
        return VideoPreloadConfigWrapper(config.videoPreloaderManagerConfig)
    }

    override fun getEvent(): IEvent {
        return config.event
    }

    override fun getMonitor(): IMonitor {
        return config.monitor
    }

    override fun getDimensionBitrateCurveConfig(): IDimensionBitrateCurveConfig {
        return config.dimensionBitrateCurveConfig
    }

    override fun getSimPlayerConfig(): ISimPlayerConfig {
        return config.simPlayerConfig
    }

    override fun getSimPlayerExperiment(): IPlayerExperiment {
        return config.simPlayerExperiment
    }

    override fun getPlayerGlobalConfig(): PlayerGlobalConfig {
        return config.playerGlobalConfig
    }

    override fun getSimReporterConfig(): ISimReporterConfig {
        return config.simReporterConfig
    }

    /**
     * The interface names this method without a get prefix, so it has no property form and is
     * called directly on the wrapped config.
     */
    override fun PlayerSettingService(): PlayerSettingService {
        return config.PlayerSettingService()
    }

    override fun getPreloaderExperiment(): IPreloaderExperiment {
        return config.preloaderExperiment
    }

    override fun getCommonConfig(): ICommonConfig {
        return config.commonConfig
    }

    override fun getDimensionBitrateFilterConfig(): IDimensionBitrateFilterConfig {
        return config.dimensionBitrateFilterConfig
    }
}
