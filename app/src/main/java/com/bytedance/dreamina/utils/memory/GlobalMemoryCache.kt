/*
 * Registers a null-valued mute entry at creation and looks up entry values by key.
 */
package com.bytedance.dreamina.utils.memory

object GlobalMemoryCache : GlobalMemoryCacheManager() {

    private val videoMuteConfig = createConfig<Boolean?>("video_mute_state", null)

    operator fun get(key: String): Any? {
        return getConfigs()[key]?.value
    }
}
