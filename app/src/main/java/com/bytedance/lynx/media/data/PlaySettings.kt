/*
 * Holds mutable playback options and their defaults: loop and mute off, speed 1, resolution
 * "auto", plus buffer and cache numbers. Each VideoItem gets its own instance through create().
 */
package com.bytedance.lynx.media.data

import com.zenlafen.react.bridge.ReadableMap

/**
 * Container for engine playable settings.
 */
class PlaySettings {
    var isLoop: Boolean = false
    var isMute: Boolean = false
    var startPosition: Float = -1F
    var playbackSpeed: Float = 1F
    var extraParams: ReadableMap? = null
    var headers: Map<String, String>? = null
    var resolution: String = "auto"
    var minBufferLevel: Int = 2
    var cacheSize: Int = 167
    var bufferLevel: Int = 2

    companion object {
        fun create(): PlaySettings {
            return PlaySettings()
        }
    }
}
