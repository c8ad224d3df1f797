/*
 * Sets the image layout, texture render and native render options on a TTVideoEngine from a
 * RenderEngineOptionConfig.
 */
package com.ss.android.metaplayer.engineoption.opiniter;

import com.ss.android.metaplayer.engineoption.config.RenderEngineOptionConfig;
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.ttvideoengine.TTVideoEngine;

final class RenderEngineOptionIniter implements IEngineOptionIniter<RenderEngineOptionConfig> {
    private final String TAG = "RenderEngineOptionIniter";

    @Override
    public void configEngineOption(RenderEngineOptionConfig config, TTVideoEngine engine) {
        if (config == null || engine == null) {
            MetaVideoPlayerLog.error(TAG, "config fail, config = " + config + ", engine = " + engine);
            return;
        }
        MetaVideoPlayerLog.info(TAG, "config = " + config);
        engine.setIntOption(4, config.getImageLayout());
        engine.setIntOption(199, config.getUseTextureRender());
        // A native render value of 1 writes 5 to option 5 and 1 to option 566; any other value
        // leaves both untouched rather than writing 0.
        if (config.getEnableNativeRender() == 1) {
            engine.setIntOption(5, 5);
            engine.setIntOption(566, 1);
        }
        // Written in every case, independent of the native render flag.
        engine.setIntOption(543, config.getEnableNativeYV12Render());
    }
}
