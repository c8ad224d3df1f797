/*
 * Wraps an optional list of engine option key/value pairs and tags it with the custom module type.
 */
package com.ss.android.metaplayer.engineoption.config

import com.ss.android.metaplayer.engineoption.config.api.IEngineOptionConfig
import com.ss.android.metaplayer.engineoption.constants.OptionModuleType

class CustomEngineOptionConfig(val options: List<Pair<Int,Any>>?): IEngineOptionConfig {
    override fun getOptionModuleType() = OptionModuleType.ModuleType_Custom
}
