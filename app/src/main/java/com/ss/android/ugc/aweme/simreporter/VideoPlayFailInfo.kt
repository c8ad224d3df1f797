/*
 * Collects the details of one failed video play in a mutable record, filled either through its
 * public properties or through the nested Builder. The Builder writes straight into a single
 * instance, and build hands back that same object, so setter calls made after build still change
 * it. Extra data goes into customMap through the addCustomKeyValue overloads, which drop null
 * values and let a later value replace an earlier one for the same key.
 */
package com.ss.android.ugc.aweme.simreporter

import com.ss.android.ugc.playerkit.config.BusinessType

open class VideoPlayFailInfo {
    var businessType: BusinessType = BusinessType.DEFAULT
    var errorCode: String? = null
    var errorInternalCode: String? = null
    var errorInfo: String? = null
    var groupId: String? = null
    var videoId: String? = null
    var isBytevc1: String? = null
    var isDash: String? = null
    var isAd: String? = null
    var internetSpeed: String? = null
    /**
     * Sizes and the duration start at -1 to mark them as not set, so a real value of 0 can be told
     * apart from a missing one.
     */
    var cacheSize: Long = -1
    var videoSize: Long = -1
    var videoDuration: Long = -1
    var playUrl: String? = null
    var playerType: String? = null
    var isFromFeedCache: String? = null
    var playSess: String? = null
    var trafficEconomyMode: String? = null
    /**
     * A plain Int that defaults to 0; toString leaves it out, as it does businessType.
     */
    var session_cnt = 0

    //请优先考虑全量字段并填充
    var customMap = HashMap<String, Any>()

    /**
     * Wraps either a fresh instance or one passed in to be edited in place; each setter mutates
     * that object and returns the Builder so calls chain.
     */
    class Builder(private val failInfo: VideoPlayFailInfo = VideoPlayFailInfo()) {

        // Returns the wrapped object itself, not a copy, so calling build twice yields the same
        // record.
        fun build(): VideoPlayFailInfo {
            return failInfo
        }

        fun businessType(type: BusinessType): Builder {
            failInfo.businessType = type
            return this
        }

        fun errorCode(error_code: String?): Builder {
            failInfo.errorCode = error_code
            return this
        }

        fun errorInternalCode(error_internal_code: String?): Builder {
            failInfo.errorInternalCode = error_internal_code
            return this
        }

        fun errorInfo(error_info: String?): Builder {
            this.failInfo.errorInfo = error_info
            return this
        }

        fun groupId(group_id: String?): Builder {
            failInfo.groupId = group_id
            return this
        }

        fun videoId(video_id: String?): Builder {
            failInfo.videoId = video_id
            return this
        }

        fun isBytevc1(is_bytevc1: String?): Builder {
            failInfo.isBytevc1 = is_bytevc1
            return this
        }

        fun isDash(is_dash: String?): Builder {
            failInfo.isDash = is_dash
            return this
        }

        fun isAd(is_ad: String?): Builder {
            failInfo.isAd = is_ad
            return this
        }

        fun internetSpeed(internet_speed: String?): Builder {
            failInfo.internetSpeed = internet_speed
            return this
        }

        fun cacheSize(cache_size: Long): Builder {
            failInfo.cacheSize = cache_size
            return this
        }

        fun videoSize(video_size: Long): Builder {
            failInfo.videoSize = video_size
            return this
        }

        fun videoDuration(video_duration: Long): Builder {
            failInfo.videoDuration = video_duration
            return this
        }

        fun playUrl(play_url: String?): Builder {
            failInfo.playUrl = play_url
            return this
        }

        fun playerType(player_type: String?): Builder {
            failInfo.playerType = player_type
            return this
        }

        fun isFromFeedCache(is_from_feed_cache: String?): Builder {
            failInfo.isFromFeedCache = is_from_feed_cache
            return this
        }

        fun playSess(play_sess: String?): Builder {
            failInfo.playSess = play_sess
            return this
        }

        fun sessionCnt(session_cnt: Int): Builder {
            failInfo.session_cnt = session_cnt
            return this
        }

        // Unlike the setters this returns Unit, so it ends a call chain. Entries replace existing
        // keys: customMap {a=1} merged with {a=2, b=3} becomes {a=2, b=3}. The null check skips
        // any null value that reaches the map from Java code.
        fun addCustomKeyValue(map: HashMap<String, Any>) {
            for (key in map.keys) {
                map[key]?.let {
                    failInfo.customMap[key] = it
                }
            }
        }

        /**
         * 添加自定义 Key-Value ，尽量先尝试使用前面已存在的定义字段对应
         */
        fun addCustomKeyValue(key: String, value: Any?) {
            // A null value is skipped rather than stored, so it neither adds the key nor removes
            // an earlier value for it.
            if (value != null) {
                failInfo.customMap[key] = value
            }
        }

        fun trafficEconomyMode(traffic_economy_mode: String?): Builder {
            failInfo.trafficEconomyMode = traffic_economy_mode
            return this
        }
    }

    /**
     * A null map does nothing; otherwise this merges the same way as the Builder overload, but
     * returns the record so calls can chain.
     */
    fun addCustomKeyValue(map: HashMap<String, Any>?): VideoPlayFailInfo {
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
    fun addCustomKeyValue(key: String, value: Any?): VideoPlayFailInfo {
        if (value != null) {
            customMap[key] = value
        }
        return this
    }

    /**
     * Prints the error, video and play fields plus customMap; businessType and session_cnt are not
     * included.
     */
    override fun toString(): String {
        return "VideoPlayFailInfo(error_code=$errorCode, error_internal_code=$errorInternalCode, error_info=$errorInfo, group_id=$groupId, video_id=$videoId, is_bytevc1=$isBytevc1, is_dash=$isDash, is_ad=$isAd, internet_speed=$internetSpeed, cache_size=$cacheSize, video_size=$videoSize, video_duration=$videoDuration, play_url=$playUrl, player_type=$playerType, is_from_feed_cache=$isFromFeedCache, play_sess=$playSess, traffic_economy_mode=$trafficEconomyMode, customMap=$customMap)"
    }
}
