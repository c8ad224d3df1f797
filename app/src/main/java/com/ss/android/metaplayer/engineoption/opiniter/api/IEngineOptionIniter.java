package com.ss.android.metaplayer.engineoption.opiniter.api;

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig;
import com.ss.ttvideoengine.TTVideoEngine;

/**
 * Applies one module's config to an engine.
 */
public interface IEngineOptionIniter<T extends IEngineOptionConfig> {
    void configEngineOption(T config, TTVideoEngine engine);
}
