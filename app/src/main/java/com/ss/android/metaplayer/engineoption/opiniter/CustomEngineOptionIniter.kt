/*
 * Applies each key/value pair of a custom option config to a video engine, choosing the setter
 * from the runtime type of the value. Both config and engine must be non-null; otherwise nothing
 * is set and only the two arguments are logged. A null or empty options list is logged and then
 * applies nothing.
 */
package com.ss.android.metaplayer.engineoption.opiniter

import com.ss.android.metaplayer.engineoption.config.CustomEngineOptionConfig
import com.ss.android.metaplayer.engineoption.opiniter.api.IEngineOptionIniter
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.ttvideoengine.TTVideoEngine

class CustomEngineOptionIniter : IEngineOptionIniter<CustomEngineOptionConfig> {
    companion object {
        private const val TAG = "CustomEngineOptionIniter"
    }

    override fun configEngineOption(config: CustomEngineOptionConfig?, engine: TTVideoEngine?) {
        if (config != null && engine != null) {
            MetaVideoPlayerLog.error(TAG, "configEngineOption, config = ${config.options?.joinToString()}, engine = $engine")
            config.options?.forEach {
                // Matching uses the boxed runtime class, so a value of 5 goes to setIntOption and
                // 5L to setLongOption, while Double, Boolean and any other type fall through to
                // setObjectOption.
                when(val value = it.second) {
                    is Int -> {
                        engine.setIntOption(it.first, value)
                    }
                    is String -> {
                        engine.setStringOption(it.first, value)
                    }
                    is Float -> {
                        engine.setFloatOption(it.first, value)
                    }
                    is Long -> {
                        engine.setLongOption(it.first, value)
                    }
                    else -> {
                        engine.setObjectOption(it.first, value)
                    }
                }
            }
        } else {
            MetaVideoPlayerLog.error(TAG, "config fail, config = $config, engine = $engine")
        }
    }
}
