package com.ss.android.metaplayer.engineoption.config.api;

import com.ss.android.metaplayer.engineoption.constants.OptionModuleType;

/**
 * One module's engine options; the module type picks the initer that applies them.
 */
public interface IEngineOptionConfig {
    OptionModuleType getOptionModuleType();
}
