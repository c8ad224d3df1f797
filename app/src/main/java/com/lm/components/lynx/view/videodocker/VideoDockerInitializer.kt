/*
 * Keeps a single VideoDockerGUIConfig in a lazily created singleton. A caller stores it with
 * setLocalGUIConfig, and the companion getters read it back through getInstance.
 */
package com.lm.components.lynx.view.videodocker

class VideoDockerInitializer private constructor() {

    /**
     * Reading this before setLocalGUIConfig has run throws UninitializedPropertyAccessException,
     * so the setter must be called first.
     */
    private lateinit var localGUIConfig: VideoDockerGUIConfig

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls share one
         * instance.
         */
        private val instance: Lazy<VideoDockerInitializer> = lazy {
            VideoDockerInitializer()
        }

        fun getInstance(): VideoDockerInitializer {
            return instance.value
        }

        /** The config set at start, as the video elements read it. */
        fun getBaseGUIEntries(): VideoDockerGUIConfig = getInstance().getLocalGUIConfig()

        fun getLocalGUIConfig(): VideoDockerGUIConfig = getInstance().getLocalGUIConfig()
    }

    fun getLocalGUIConfig(): VideoDockerGUIConfig {
        return localGUIConfig
    }

    fun setLocalGUIConfig(config: VideoDockerGUIConfig) {
        localGUIConfig = config
    }

}
