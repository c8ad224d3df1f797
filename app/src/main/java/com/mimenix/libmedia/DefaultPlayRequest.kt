/*
 * Turns one VideoDataInfo into a simkit IPlayRequest. Duration, key and ratio come straight from
 * the VideoDataInfo, and each PlayInfo in its playInfoList becomes one IPlayItem made by
 * buildItem. Both the request and each item pick their key the same way: the pcdnKey when
 * CoreSettings.videoPlayerConfig2.enablePcdn() is true and that key is non-empty, otherwise a
 * video key. Selectable items are built only while SimplePlayerManager reports super resolution as
 * enabled, and only those items carry a bitrate. Player options and keys are read again on every
 * call, so settings changes show up on the next call.
 */
package com.mimenix.libmedia

import com.ss.android.ugc.aweme.simkit.api.IPlayItem
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest
import com.ss.android.ugc.aweme.simkit.api.PlayerOptions
import com.mimenix.core.settings.CoreSettings

open class DefaultPlayRequest(private val videoDataInfo: VideoDataInfo) : IPlayRequest {
    companion object {
        fun buildItem(
            videoKey: String,
            info: PlayInfo,
            duration: Long,
            bitRate: Int? = null,
        ): IPlayItem {
            // The anonymous item keeps info, videoKey, duration and bitRate, but checks the pcdn
            // setting on every getKey call.
            return object : IPlayItem {
                override fun getKey(): String {
                    return if (CoreSettings.videoPlayerConfig2.enablePcdn() && info.pcdnKey.isNotEmpty()) {
                        info.pcdnKey
                    } else {
                        // The fallback is the string form of videoKey's hashCode, not videoKey
                        // itself, so it differs from the request's own key. For example, "abc"
                        // gives "96354".
                        videoKey.hashCode().toString()
                    }
                }

                override fun getDuration(): Long {
                    return duration
                }

                override fun getSize(): Long {
                    // Size is always reported as 0.
                    return 0L
                }

                override fun getBitRate(): Int {
                    // Items built without a bitrate, such as those from getPlayItems, report 0.
                    return bitRate ?: 0
                }

                override fun getCodecType(): Int {
                    // Codec type is 1 for ByteVC1 streams and 0 otherwise.
                    return if (info.isByteVC1) 1 else 0
                }

                override fun getGearName(): String {
                    // A qualityType of "normal" with ratio 720 gives "normal_720_1".
                    return "${info.qualityType}_${info.ratio}_1"
                }

                override fun getUrls(): List<String> {
                    // Fall back to the single main url when no url list is given
                    return info.urlList.ifEmpty { listOf(info.url) }
                }

                override fun getQualityType(): Int {
                    // The lookup key has no "_1" suffix, so "normal" with ratio 720 looks up
                    // "normal_720" and gets 10. Any combination missing from the map gives 0.
                    return qualityTypeByGear["${info.qualityType}_${info.ratio}"] ?: 0
                }

                override fun getVideoKey(): String {
                    return videoKey
                }
            }
        }

        @JvmField
        val qualityTypeByGear = mapOf(
            "normal" to 0,
            "low" to 1,
            "high" to 2,
            "medium" to 3,
            "lower" to 4,
            "lowest" to 5,
            "higher" to 6,
            "highest" to 7,
            "very_high" to 9,
            "super_high" to 10,
            "adapt" to 11,
            "adapt_low" to 12,
            "adapt_lower" to 13,
            "adapt_lowest" to 14,
            "vladder" to 15,
            "adapt_high" to 16,
            "adapt_higher" to 17,
            "all" to 8,
            "original" to 10000,
            "normal_1080" to 1,
            "adapt_lowest_1080" to 2,
            "adapt_lower_1080" to 3,
            "normal_1440" to 6,
            "adapt_lowest_1440" to 7,
            // 720
            "normal_720" to 10,
            "low_720" to 11,
            "adapt_high_720" to 12,
            "adapt_higher_720" to 13,
            "adapt_lower_720" to 14,
            "adapt_lowest_720" to 15,
            "higher_720" to 16,
            "highest_720" to 17,
            "adapt_720" to 18,
            "adapt_low_720" to 19,
            "lower_720" to 191,
            // 540
            "normal_540" to 20,
            "adapt_lower_540" to 21,
            "adapt_high_540" to 22,
            "adapt_higher_540" to 23,
            "lower_540" to 24,
            "lowest_540" to 25,
            "higher_540" to 26,
            "highest_540" to 27,
            "adapt_540" to 28,
            "adapt_lowest_540" to 29,
            "adapt_low_540" to 291,
            // 480
            "normal_480" to 30,
            "low_480" to 31,
            "high_480" to 32,
            "medium_480" to 33,
            "lower_480" to 34,
            "lowest_480" to 35,
            "higher_480" to 36,
            "highest_480" to 37,
            "adapt_480" to 38,
            "adapt_lower_480" to 39,
            "adapt_high_480" to 391,
            // 360
            "normal_360" to 40,
            "low_360" to 41,
            "high_360" to 42,
            "medium_360" to 43,
            "lower_360" to 44,
            "lowest_360" to 45,
            "higher_360" to 46,
            "highest_360" to 47,
            "adapt_360" to 48,
            "adapt_lower_360" to 49,
            "adapt_high_360" to 50,
            "adapt_1080" to 51,
        )
    }

    override fun getDuration(): Long {
        return videoDataInfo.duration
    }

    override fun getKey(): String {
        return selectKey()
    }

    /**
     * Shared by getKey, getPlayItems and getSelectablePlayItems. When the pcdn branch is taken,
     * items receive the pcdnKey as their videoKey.
     */
    private fun selectKey(): String {
        return if (CoreSettings.videoPlayerConfig2.enablePcdn() && videoDataInfo.pcdnKey.isNotEmpty()) {
            videoDataInfo.pcdnKey
        } else {
            videoDataInfo.videoKey
        }
    }

    /**
     * Uses only the first PlayInfo, so ratio 720 gives "720p". An empty playInfoList throws
     * IndexOutOfBoundsException.
     */
    override fun getRatio(): String {
        return "${videoDataInfo.playInfoList[0].ratio}p"
    }

    /**
     * Builds one item per PlayInfo, in list order, without a bitrate.
     */
    override fun getPlayItems(): List<IPlayItem> {
        return buildList {
            videoDataInfo.playInfoList.forEach { playInfo ->
                add(
                    buildItem(
                        selectKey(),
                        playInfo,
                        videoDataInfo.duration
                    )
                )
            }
        }
    }

    override fun getPlayerOptions(): PlayerOptions {
        return PlayerOptions().apply {
            setNeedCookie(VideoPlayerReqHeaderInjector.instance.needCookie())
            setTag(videoDataInfo.tag)
            setSubTag(videoDataInfo.subTag)
            setUseSuperResolution(SimplePlayerManager.isSuperResolutionEnabled())
        }
    }

    override fun getSelectablePlayItems(): List<IPlayItem> {
        return buildList {
            // The return leaves getSelectablePlayItems itself, so the builder is dropped and an
            // empty list comes back.
            if (!SimplePlayerManager.isSuperResolutionEnabled()) {
                return emptyList()
            } else {
                videoDataInfo.playInfoList.forEach { playInfo ->
                    add(
                        buildItem(
                            selectKey(),
                            playInfo,
                            videoDataInfo.duration,
                            playInfo.bitrate
                        )
                    )
                }
            }
        }
    }
}
