// Stand-in for the effect platform SDK's platform base (com.ss.ugc.effectplatform.BaseEffectPlatform),
// which no registry serves: checks the config when the platform is made.
package com.ss.ugc.effectplatform

abstract class BaseEffectPlatform<T : BaseConfig>(config: T) {

    init {
        validateConfig(config)
    }

    /** The base check: a given config must name the host its requests go to. */
    open fun validateConfig(config: T?) {
        if (config != null && config.host.isBlank()) {
            throw IllegalArgumentException("Not set host")
        }
    }
}
