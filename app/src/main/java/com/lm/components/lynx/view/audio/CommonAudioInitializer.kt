/*
 * Keeps one lazily created instance that stores the shared AudioConfig.
 */
package com.lm.components.lynx.view.audio

class CommonAudioInitializer private constructor() {

    private lateinit var localConfig: AudioConfig
    /**
     * Throws UninitializedPropertyAccessException if called before setLocalConfig.
     */
    fun getLocalConfig(): AudioConfig {
        return this.localConfig
    }

    fun setLocalConfig(value: AudioConfig) {
        this.localConfig = value
    }

    companion object {
        /**
         * A lazy with no mode argument is synchronized, so every thread gets the same instance.
         */
        private val instanceLazy = lazy { CommonAudioInitializer() }

        fun getInstance(): CommonAudioInitializer {
            return instanceLazy.value
        }
    }
}
