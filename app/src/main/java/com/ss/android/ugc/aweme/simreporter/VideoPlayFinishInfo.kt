/*
 * Holds the details reported when a video play finishes, a smaller set of fields than the fail
 * record, filled the same way through public properties or a Builder that writes into one
 * instance. Extra data lands in customMap through addCustomKeyValue, which skips null values and
 * overwrites repeated keys.
 */
package com.ss.android.ugc.aweme.simreporter

import com.ss.android.ugc.playerkit.config.BusinessType

/**
 * With no toString override, printing the record gives only the default class name and hash form.
 */
class VideoPlayFinishInfo {
    var businessType: BusinessType = BusinessType.DEFAULT
    var groupId: String? = null
    var internetSpeed: String? = null
    /**
     * -1 marks each size or duration as not set.
     */
    var cacheSize: Long = -1
    var videoSize: Long = -1
    var videoDuration: Long = -1
    var playUrl: String? = null
    var playerType: String? = null
    var playSess: String? = null

    //请优先考虑全量字段并填充
    var customMap = HashMap<String, Any>()

    /**
     * finishInfo is a public val, so callers can read or change the record before build, and build
     * returns that same object.
     */
    class Builder(val finishInfo: VideoPlayFinishInfo = VideoPlayFinishInfo()) {

        fun build(): VideoPlayFinishInfo {
            return finishInfo
        }

        fun businessType(type: BusinessType): Builder {
            finishInfo.businessType = type
            return this
        }

        fun groupId(group_id: String?): Builder {
            finishInfo.groupId = group_id
            return this
        }

        fun internetSpeed(internet_speed: String?): Builder {
            finishInfo.internetSpeed = internet_speed
            return this
        }

        fun cacheSize(cache_size: Long): Builder {
            finishInfo.cacheSize = cache_size
            return this
        }

        fun videoSize(video_size: Long): Builder {
            finishInfo.videoSize = video_size
            return this
        }

        fun videoDuration(video_duration: Long): Builder {
            finishInfo.videoDuration = video_duration
            return this
        }

        fun playUrl(play_url: String?): Builder {
            finishInfo.playUrl = play_url
            return this
        }

        fun playerType(play_type: String?): Builder {
            finishInfo.playerType = play_type
            return this
        }

        fun playSess(play_sess: String?): Builder {
            finishInfo.playSess = play_sess
            return this
        }

        // Returns Unit, so it ends a Builder chain; a value for a key already present replaces the
        // old one.
        fun addCustomKeyValue(map: HashMap<String, Any>) {
            for (key in map.keys) {
                map[key]?.let {
                    finishInfo.customMap[key] = it
                }
            }
        }

        /**
         * 添加自定义 Key-Value ，尽量先尝试使用前面已存在的定义字段对应
         */
        fun addCustomKeyValue(key: String, value: Any?) {
            // Null values are ignored, so any earlier entry for the key stays in place.
            if (value != null) {
                finishInfo.customMap[key] = value
            }
        }
    }

    /**
     * A null map does nothing; the record is returned either way so calls can chain.
     */
    fun addCustomKeyValue(map: HashMap<String, Any>?): VideoPlayFinishInfo {
        map?.let {
            for (key in map.keys) {
                map[key]?.let {
                    this.customMap[key] = it
                }
            }
        }
        return this
    }

    /**
     * 添加自定义 Key-Value ，尽量先尝试使用前面已存在的定义字段对应
     */
    fun addCustomKeyValue(key: String, value: Any?): VideoPlayFinishInfo {
        value?.let {
            customMap[key] = it
        }
        return this
    }

}
