package com.ss.android.ugc.aweme.simkit;

import com.ss.android.ugc.aweme.simkit.api.ICommonConfig;
import com.ss.android.ugc.aweme.simkit.api.IDimensionBitrateCurveConfig;
import com.ss.android.ugc.aweme.simkit.api.IDimensionBitrateFilterConfig;
import com.ss.android.ugc.aweme.simreporter.api.ISimReporterConfig;
import com.ss.android.ugc.aweme.speedpredictor.api.ISpeedCalculatorConfig;
import com.ss.android.ugc.aweme.video.config.IPlayerExperiment;
import com.ss.android.ugc.aweme.video.config.ISimPlayerConfig;
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadConfig;
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment;
import com.ss.android.ugc.playerkit.exp.PlayerSettingService;
import com.ss.android.ugc.playerkit.model.PlayerGlobalConfig;
import com.ss.android.ugc.playerkit.radar.IRadarTransmitter;
import com.ss.android.ugc.playerkit.simapicommon.IAppConfig;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IALog;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IEvent;
import com.ss.android.ugc.playerkit.simapicommon.reporter.IMonitor;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Everything the kit is set up with.
public interface ISimKitConfig {
    IALog getALog();

    IAppConfig getAppConfig();

    // No config: the kit falls back to its own speed calculator.
    default ISpeedCalculatorConfig getSpeedCalculatorConfig() {
        return null;
    }

    IVideoPreloadConfig getVideoPreloaderManagerConfig();

    IEvent getEvent();

    IMonitor getMonitor();

    // No config: the plain bitrate selector is used.
    default IDimensionBitrateCurveConfig getDimensionBitrateCurveConfig() {
        return null;
    }

    ISimPlayerConfig getSimPlayerConfig();

    IPlayerExperiment getSimPlayerExperiment();

    PlayerGlobalConfig getPlayerGlobalConfig();

    default ISimReporterConfig getSimReporterConfig() {
        return null;
    }

    default PlayerSettingService PlayerSettingService() {
        return null;
    }

    IPreloaderExperiment getPreloaderExperiment();

    ICommonConfig getCommonConfig();

    default IDimensionBitrateFilterConfig getDimensionBitrateFilterConfig() {
        return null;
    }

    default IRadarTransmitter getRadarTransmitter() {
        return null;
    }
}
