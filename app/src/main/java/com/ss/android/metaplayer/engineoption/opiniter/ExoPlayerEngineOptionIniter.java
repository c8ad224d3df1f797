/*
 * Sets ExoPlayer-related options on a TTVideoEngine from an ExoPlayerEngineOptionConfig and from
 * two global settings, the ExoPlayer fallback flag and the downgrade optimization level.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.exoplayer.ExoPlayerSettingManager;
import com.ss.android.metaplayer.engineoption.config.ExoPlayerEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class ExoPlayerEngineOptionIniter implements IEngineOptionIniter<ExoPlayerEngineOptionConfig> {
    private final String TAG = "ExoPlayerEngineOptionIniter";

    @Override
    public void configEngineOption(ExoPlayerEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        // This only ever sets option 85 to 1; when fallback is off nothing is written, so the
        // engine keeps its own value.
        if (ExoPlayerSettingManager.getInstance().isFallbackExoPlayer()) {
            engine.setIntOption(85, 1);
        }

        String loadControlParams = config.getExoLoadControlParams();
        // A null or empty parameter string is skipped rather than sent as an empty option.
        if (null != loadControlParams && !loadControlParams.isEmpty()) {
            engine.setStringOption(5000, loadControlParams);
        }

        // These four codec and native MDL values are written on every call, whatever the fallback
        // state.
        engine.setIntOption(5003, config.getExoCodecReuseable());
        engine.setIntOption(5004, config.getExoCodecAsyncInitEnable());
        engine.setIntOption(5005, config.getExoAllowMediaCodecHelper());
        engine.setIntOption(5010, config.getExoEnableNativeMDL());

        // Levels 2 and above turn on option 743; lower levels leave it untouched.
        if (MetaEngineSettingsManager.Companion.getInstance().getExoDowngradeOptimization() >= 2) {
            engine.setIntOption(743, 1);
        }
    }
}
