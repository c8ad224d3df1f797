/*
 * Holds the measurements for one playback start as a mutable object, filled either by direct
 * property writes or through the nested Builder. The Builder sets fields on one wrapped instance
 * and hands that same instance back from build(). Both the class and the Builder can merge extra
 * key-value pairs into customMap, dropping null values. toString prints only some of the fields.
 */
package com.ss.android.ugc.aweme.simreporter

import com.ss.android.ugc.playerkit.config.BusinessType

open class VideoPlayStartInfo() {

    var internetSpeed = 0
    var audioBitrate = 0L
    var videoBitrate = 0L
    var videoQuality = 0
    var audioQuality = 0
    var playBitrate = 0L

    var enableHdr: Int = 0

    var appId: String? = ""
    var groupId: String? = ""
    var appVersion: String? = ""
    /**
     * Stays -1 unless something sets it, whereas calling the Builder's videoDuration() with no
     * argument stores 0.
     */
    var videoDuration = -1
    var preloaderType = 2
    var playSess: String? = ""
    var access: String? = ""
    var isHitCache: Int = -1
    var isCacheCompleted: Int = -1
    var preCacheSize = -3
    var codecId = -1
    var codecName: String? = ""
    /**
     * Both add methods skip null values, but because this is a var, assigning a whole new map
     * bypasses that filter.
     */
    var customMap = hashMapOf<String, Any>()
    var businessType = BusinessType.DEFAULT

    /**
     * Bitrates, qualities, codec fields, enableHdr and businessType are left out, so two objects
     * that differ only there print the same.
     */
    override fun toString(): String {
        return "VideoPlayStartInfo(appVersion=$appVersion, appId=$appId, videoDuration=$videoDuration, " +
                "group_id=$groupId, preloader_type=$preloaderType, play_sess=$playSess, " +
                "access=$access, isHitCache=$isHitCache," +
                "isCacheCompleted=$isCacheCompleted, preCacheSize=$preCacheSize, " +
                "customMap=$customMap)"
    }

    /**
     * A null map is a no-op. Keys already present are overwritten, so merging {a=1} into {a=0,
     * b=2} gives {a=1, b=2}. Returns this so calls can be chained.
     */
    fun addCustomKeyValue(customMap: HashMap<String, Any>?): VideoPlayStartInfo {
        customMap?.forEach { (key, value) ->
            value?.let {
                this.customMap[key] = value
            }
        }
        return this
    }

    fun addCustomKeyValue(key: String, value: Any?): VideoPlayStartInfo {
        value?.let { customMap[key] = value }
        return this
    }

    /**
     * Setters mutate the wrapped instance in place, so an instance passed to the constructor is
     * changed directly rather than copied.
     */
    class Builder(private val startInfo: VideoPlayStartInfo = VideoPlayStartInfo()) {
        fun internetSpeed(internet_speed: Int) = apply { startInfo.internetSpeed = internet_speed }
        fun audioBitrate(audio_bitrate: Long) = apply { startInfo.audioBitrate = audio_bitrate }
        fun videoBitrate(video_bitrate: Long) = apply { startInfo.videoBitrate = video_bitrate }
        fun videoQuality(video_quality: Int) = apply { startInfo.videoQuality = video_quality }
        fun audioQuality(audio_quality: Int) = apply { startInfo.audioQuality = audio_quality }
        fun playBitrate(play_bitrate: Long) = apply { startInfo.playBitrate = play_bitrate }
        fun enableHdr(enable_hdr: Int) = apply { startInfo.enableHdr = enable_hdr }
        fun appId(app_id: String?) = apply { startInfo.appId = app_id }
        fun groupId(group_id: String?) = apply { startInfo.groupId = group_id }
        fun appVersion(app_version: String?) = apply { startInfo.appVersion = app_version }
        /**
         * The default argument is 0, not the field's own default of -1.
         */
        fun videoDuration(video_duration: Int = 0) = apply { startInfo.videoDuration = video_duration }
        fun preloaderType(preloader_type: Int = 2) = apply { startInfo.preloaderType = preloader_type }
        fun playSess(play_sess: String?) = apply { startInfo.playSess = play_sess }
        fun hitCache(hitCache: Int) = apply { startInfo.isHitCache = hitCache }
        fun cacheCompleted(isCacheCompleted: Int) = apply { startInfo.isCacheCompleted = isCacheCompleted }
        fun preCacheSize(preCacheSize: Int) = apply { startInfo.preCacheSize = preCacheSize }
        fun codecId(codec_id: Int) = apply { startInfo.codecId = codec_id }
        fun codecName(codec_name: String?) = apply { startInfo.codecName = codec_name }
        fun access(access: String?) = apply { startInfo.access = access }
        fun businessType(type: BusinessType) = apply { startInfo.businessType = type }

        /**
         * Same merge rule as the instance method, writing straight into the wrapped object.
         */
        fun addCustomKeyValue(customMap: HashMap<String, Any>?): Builder {
            customMap?.forEach { (key, value) ->
                value?.let {
                    startInfo.customMap[key] = value
                }
            }
            return this
        }

        fun addCustomKeyValue(key: String, value: Any?): Builder {
            value?.let {
                startInfo.customMap[key] = value
            }
            return this
        }

        /**
         * Returns the wrapped object itself, not a copy, so setter calls made after build() still
         * change the result.
         */
        fun build(): VideoPlayStartInfo {
            return startInfo
        }
    }
}
