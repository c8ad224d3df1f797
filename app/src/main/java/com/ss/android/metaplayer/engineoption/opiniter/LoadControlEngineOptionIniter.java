/*
 * Applies the player cache and dynamic-buffer options from a LoadControlEngineOptionConfig to a
 * TTVideoEngine, writing each one only under its own condition.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.LoadControlEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class LoadControlEngineOptionIniter implements IEngineOptionIniter<LoadControlEngineOptionConfig> {
    private final String TAG = "LoadControlEngineOptionIniter";

    @Override
    public void configEngineOption(LoadControlEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        int playerCache = config.getPlayerCache();
        // A zero or negative value leaves option 0 at the engine's own value instead of sending
        // it.
        if (playerCache > 0) {
            engine.setIntOption(0, playerCache);
        }
        // 不开启动态buffer对这两个开关不感知
        if (config.getEnableDynamicBuffer() == 1) {
            engine.setIntOption(322, config.getNotifyBufferingDirectly());
            engine.setIntOption(370, config.getEnableLoadControlBufferingTimeOut());
        }
    }
}
