/*
 * Mutable bag of per-playback engine settings. reset() nulls the six nullable decoder, position,
 * rate and volume fields but keeps the cache, retry, thread and feature settings.
 */
package com.bytedance.metaapi.controller.data

import android.os.HandlerThread

/**
 * 播放器引擎settings
 */
open class MetaPlayerEngineSettings {
    var useHardwareDecoder: Boolean? = null
    var useSoftwareDecoder: Boolean? = null
    var startPosition: Long? = null
        set(value) {
            field = value
            // A positive position, e.g. 3000, clears startFromBeginning; null, 0 or negative
            // values leave it unchanged.
            if (value != null && value > 0) {
                startFromBeginning = false
            }
        }
    var playbackRate: Float? = null
    var leftVolume: Float? = null
    var rightVolume: Float? = null
    var bufferSize: Int = 0
    var enableCache: Boolean = false

    //从0开始播放，不根据战友记录读取position
    var startFromBeginning: Boolean = false
    var maxCacheSize: Int = 0
    var retryCount: Int = 0
    var enableSubtitle: Boolean = false
    var enableLowLatency: Boolean = false
    var cacheKey: String? = null
    var playerThread: HandlerThread? = null
    var enableSei: Boolean = false
    var enablePrefetch: Boolean = false
    var enableBackgroundPlay: Boolean = false


    /**
     * 重置，播放一个新建后的状态
     */
    fun reset() {
        useHardwareDecoder = null
        useSoftwareDecoder = null
        // Goes through the setter, so startFromBeginning keeps its value.
        startPosition = null
        playbackRate = null
        leftVolume = null
        rightVolume = null
    }
}
