/*
 * Copies general playback settings from a BaseEngineOptionConfig onto a TTVideoEngine as numbered
 * int options and one string option. Nothing is written when either argument is null. Otherwise
 * the config is logged and each value is passed through unchanged, since no value is range-checked
 * here.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.BaseEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.android.metaplayer.settings.quality.MetaQualitySettingManager;
import com.ss.ttvideoengine.TTVideoEngine;

final class BaseEngineOptionIniter implements IEngineOptionIniter<BaseEngineOptionConfig> {
    private final String TAG = "BaseEngineOptionIniter";

    @Override
    public void configEngineOption(BaseEngineOptionConfig config, TTVideoEngine engine) {
        // A null config or engine is logged as an error and the method returns before touching the
        // engine, so callers get no exception or result to check.
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        engine.setIntOption(11, config.getBufferTimeOut());
        engine.setIntOption(12, config.getNetWorkTimeOut());
        engine.setIntOption(21, config.getUseVideoModelCache());
        engine.setIntOption(471, config.getUseFallbackRetry());
        engine.setIntOption(663, config.getGetPostionSkipLooper());
        engine.setIntOption(205, config.getMaxFps());
        engine.setIntOption(482, config.getPostPrepare());
        // The only string option here; the network quality text goes in as given.
        engine.setStringOption(715, config.getNetworkQualityVarStr());
        engine.setIntOption(606, config.getEnableDirectURLCheck());
        engine.setIntOption(602, config.getPositionUpdateInterval());
        engine.setIntOption(198, config.getDisableShortSeek());
        engine.setIntOption(1070, config.getHlsSubDemuxerProbeType());
        engine.setIntOption(1405, config.getAllowAllExtensions());
        config.getCanSetFormatHLS();
        MetaQualitySettingManager.Companion.getInstance().fixTextureAsyncNpe();
        engine.setIntOption(101, config.getVideoUseSharp());

    }
}
