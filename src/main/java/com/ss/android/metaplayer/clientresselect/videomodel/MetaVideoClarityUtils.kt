/*
 * Maps the streams of a VideoRef to integer keys and definition names for clarity selection.
 * getVideoInfoList feeds the SparseArray builders, which key each VideoInfo by a fixed rank, a
 * parsed number or an enum ordinal; a later stream replaces an earlier one under the same key.
 * Name helpers reduce definition strings to a basic form such as 720p and check them against
 * BASIC_VIDEO_DEFINITION_LIST. The object holds no mutable state, and one builder switches its
 * keying on a settings flag read at call time.
 */
package com.ss.android.metaplayer.clientresselect.videomodel

import android.text.TextUtils
import android.util.SparseArray
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.IVideoModel
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoRef
import kotlin.text.Regex

object MetaVideoClarityUtils {

    /**
     * Same six steps in the same order as VIDEO_BASIC_RESOLUTION_LIST; the contains and !in checks
     * against this list are exact and case-sensitive, so 1080P is not a member.
     */
    val BASIC_VIDEO_DEFINITION_LIST: List<String> = listOf(
        "360p",
        "480p",
        "720p",
        "1080p",
        "2k",
        "4k"
    )

    val basicVideoDefinitionList: List<String>
        get() = BASIC_VIDEO_DEFINITION_LIST

    /**
     * Candidates for getBasicDefinition(VideoInfo), compared by their TYPE_VIDEO string ignoring
     * case; the first match wins.
     */
    val VIDEO_BASIC_RESOLUTION_LIST: List<Resolution> = listOf(
        Resolution.Standard,
        Resolution.High,
        Resolution.SuperHigh,
        Resolution.ExtremelyHigh,
        Resolution.TwoK,
        Resolution.FourK
    )

    /**
     * Keys by getResolutionKey, e.g. 1080p gives 0, 720p gives 1, 4k gives 5; every stream whose
     * getValueStr(7) is missing or unlisted goes under -1, where only the last survives. A null
     * ref gives an empty array, not null.
     */
    fun getSupportVideoInfos(videoRef: VideoRef?): SparseArray<VideoInfo?> {
        val resolutionList = SparseArray<VideoInfo?>()
        if (videoRef == null) {
            return resolutionList
        }

        val videoInfoList = getVideoInfoList(videoRef)
        if (videoInfoList != null) {
            for (videoInfo in videoInfoList) {
                if (videoInfo != null) {
                    resolutionList.put(getResolutionKey(videoInfo), videoInfo)
                }
            }
        }

        return resolutionList
    }

    /**
     * Keys each stream by its getValueStr(32) parsed as Int, so "2" lands on key 2; blank or
     * non-numeric values all share -1, and streams with equal numbers replace each other in list
     * order.
     */
    fun getSupportVideoInfosByQuality(videoRef: VideoRef?): SparseArray<VideoInfo?> {
        val resolutionList = SparseArray<VideoInfo?>()
        if (videoRef == null) {
            return resolutionList
        }

        val videoInfoList = getVideoInfoList(videoRef)
        if (videoInfoList != null) {
            for (videoInfo in videoInfoList) {
                if (videoInfo != null) {
                    resolutionList.put(getQualityKey(videoInfo), videoInfo)
                }
            }
        }

        return resolutionList
    }

    /**
     * Returns the ref's own list, possibly null; the null case is only logged, so callers still
     * need their own null check.
     */
    fun getVideoInfoList(videoRef: VideoRef?): List<VideoInfo?>? {
        if (videoRef == null) {
            return null
        }

        if (videoRef.videoInfoList == null) {
            MetaVideoPlayerLog.info("MetaVideoClarityUtils", "videoRef.getVideoInfoList() == null")
        }

        return videoRef.videoInfoList
    }

    /**
     * With an empty target the first element is returned as is, even if it is null; otherwise
     * getValueStr(7) is compared ignoring case, so 720P finds 720p, and the first match wins.
     */
    fun getVideoInfoForTarget(videoRef: VideoRef, targetDefinition: String?): VideoInfo? {
        val videoInfoList = getVideoInfoList(videoRef)
        if (videoInfoList == null || videoInfoList.isEmpty()) {
        } else {
            if (TextUtils.isEmpty(targetDefinition)) {
                return videoInfoList[0]
            } else {
                for (videoInfo in videoInfoList) {
                    if (videoInfo != null && targetDefinition.equals(videoInfo.getValueStr(7), ignoreCase = true)) {
                        return videoInfo
                    }
                }
            }
        }

        // Reached for a null or empty list and also when no element matches the target, so this
        // log line alone does not tell which case occurred.
        MetaVideoPlayerLog.info("MetaVideoClarityUtils", "getVideoInfoForTarget videoInfoList == null")
        return null
    }

    /**
     * True when the quality list has content: ["a"] and ["", "b"] give true, [] and [""] give
     * false; a null ref or null list gives false.
     */
    fun isUseQuality(videoRef: VideoRef?): Boolean {
        if (videoRef != null) {
            val qualityInfo = videoRef.supportQualityInfos ?: return false
            return qualityInfo.isNotEmpty() && (qualityInfo.size != 1 || !TextUtils.isEmpty(qualityInfo[0]))
        }
        return false
    }

    /**
     * Same test as the VideoRef overload, applied to an IVideoModel.
     */
    fun isUseQuality(videoModel: IVideoModel?): Boolean {
        if (videoModel != null) {
            val qualityInfo = videoModel.supportQualityInfos ?: return false
            return qualityInfo.isNotEmpty() && (qualityInfo.size != 1 || !TextUtils.isEmpty(qualityInfo[0]))
        }
        return false
    }

    fun getQualityDesc(videoInfo: VideoInfo?): String? {
        return videoInfo?.getValueStr(32)
    }

    @JvmStatic
    fun getBasicDefinition(definition: String?): String? {
        // E.g. 1080p60 reduces to 1080p and is kept, while 1440p stays 1440p and yields null
        // because it is not in the basic list.
        val basicDefinition = getBasicResolutionName(definition)
        if (!BASIC_VIDEO_DEFINITION_LIST.contains(basicDefinition)) return null
        return basicDefinition
    }

    /**
     * Looks up extra info by the getValueStr(32) string and returns the basic Resolution whose
     * TYPE_VIDEO name equals its basicResolutionName ignoring case; with no info or no match it
     * falls back to the stream's own resolution.
     */
    fun getBasicDefinition(selectedVideoInfo: VideoInfo): Resolution {
        val resolutionExtraInfo =
            MetaResolutionInfoHelper.getResolutionInfo(selectedVideoInfo.getValueStr(32))
        if (resolutionExtraInfo != null) {
            val basicResolutionName = resolutionExtraInfo.basicResolutionName
            for (resolution in VIDEO_BASIC_RESOLUTION_LIST) {
                if (basicResolutionName.equals(resolution.toString(VideoRef.TYPE_VIDEO), ignoreCase = true)) {
                    return resolution
                }
            }
        }
        return selectedVideoInfo.resolution
    }

    private fun getQualityKey(videoInfo: VideoInfo?): Int {
        val qualityDesc = getQualityDesc(videoInfo)
        return if (qualityDesc.isNullOrEmpty()) {
            -1
        } else {
            try {
                // Non-numeric text such as "hd" throws here, is logged, then maps to -1 like an
                // empty value.
                qualityDesc.toInt()
            } catch (e: NumberFormatException) {
                MetaVideoPlayerLog.error("MetaVideoClarityUtils", "getQualityKey error: qualityDes = $qualityDesc")
                -1
            }
        }
    }

    // Key of a basic definition in the support list; -1 when the definition is unknown
    private fun getResolutionKey(videoInfo: VideoInfo?): Int {
        return when {
            videoInfo == null || TextUtils.isEmpty(videoInfo.getValueStr(7)) -> -1
            videoInfo.getValueStr(7).equals("360p", ignoreCase = true) -> 3
            videoInfo.getValueStr(7).equals("480p", ignoreCase = true) -> 2
            videoInfo.getValueStr(7).equals("720p", ignoreCase = true) -> 1
            videoInfo.getValueStr(7).equals("1080p", ignoreCase = true) -> 0
            videoInfo.getValueStr(7).equals("2k", ignoreCase = true) -> 4
            videoInfo.getValueStr(7).equals("4k", ignoreCase = true) -> 5
            else -> -1
        }
    }

    /**
     * Position in Resolution.getAllResolutions(), which is fetched again on each pass; -1 for null
     * or a value absent from that list.
     */
    fun getOrderedResIndex(res: Resolution?): Int {
        if (res == null) {
            return -1
        }
        for (index in 0 until Resolution.getAllResolutions().size) {
            if (res == Resolution.getAllResolutions()[index]) {
                return index
            }
        }
        return -1
    }

    private fun getResolution(videoInfo: VideoInfo?): Int {
        var targetResolution: Resolution = Resolution.Undefine
        if (videoInfo != null) {
            val definition = videoInfo.getValueStr(7)
            val resList = Resolution.getAllResolutions()
            var i = 0
            val length = resList.size
            while (i < length) {
                // Exact, case-sensitive comparison of getValueStr(7) with each resolution's
                // TYPE_VIDEO string; the first match wins and no match leaves Undefine.
                if (resList[i].toString(VideoRef.TYPE_VIDEO) == definition) {
                    targetResolution = resList[i]
                    break
                }
                i++
            }
        }
        // The key is the enum ordinal minus one, so it follows the declaration order of Resolution
        // and shifts if that order changes; an unmatched stream gets Undefine's ordinal minus one.
        return targetResolution.ordinal - 1
    }

    /**
     * Used by getSupportVideoInfos when the settings flag is on; keys come from getResolution
     * rather than getResolutionKey, so the two paths give different keys for the same stream.
     */
    private fun getSupportVideoInfos2(videoInfoList: List<VideoInfo?>?): SparseArray<VideoInfo?> {
        val resolutionList = SparseArray<VideoInfo?>()
        if (videoInfoList == null || videoInfoList.isEmpty()) {
            return resolutionList
        }

        for (info in videoInfoList) {
            info?.let {
                resolutionList.put(getResolution(it), it)
            }
        }

        return resolutionList
    }

    fun getSupportVideoInfos(videoInfoList: List<VideoInfo?>?): SparseArray<VideoInfo?> {
        // The flag is read on each call and not cached here, so which keying scheme callers
        // receive follows the current setting.
        if (MetaLibraSettingsManager.getInstance().fixGetClarityListError) {
            return getSupportVideoInfos2(videoInfoList)
        }

        val resolutionList = SparseArray<VideoInfo?>()
        if (videoInfoList == null || videoInfoList.isEmpty()) {
            return resolutionList
        }

        for (info in videoInfoList) {
            info?.let {
                resolutionList.put(getResolutionKey(it), it)
            }
        }

        return resolutionList
    }

    @JvmStatic
    fun getBasicResolutionName(name: String?): String {
        // A null name yields Standard's TYPE_VIDEO string, the same result as an unmatched name.
        if (name == null) return Resolution.Standard.toString(VideoRef.TYPE_VIDEO)
        // Takes the first run of digits followed by a lowercase p or k anywhere in the name:
        // 720p60 gives 720p, hd_1080p gives 1080p; uppercase 4K does not match and falls through
        // to the Auto, HDR and Standard checks.
        val regex = Regex(pattern = "\\d+[pk]")
        val matchResult = regex.find(name, 0)
        return if (matchResult != null) {
            matchResult.value
        } else if (name == Resolution.Auto.toString(VideoRef.TYPE_VIDEO)) {
            Resolution.Auto.toString(VideoRef.TYPE_VIDEO)
        } else if (name == Resolution.HDR.toString(VideoRef.TYPE_VIDEO)) {
            Resolution.HDR.toString(VideoRef.TYPE_VIDEO)
        } else {
            Resolution.Standard.toString(VideoRef.TYPE_VIDEO)
        }
    }

    @JvmStatic
    fun isNonBasicResolution(videoInfo: VideoInfo?): Boolean {
        val definition = videoInfo?.mDefinition
        // Reads mDefinition directly; true only for a non-empty value not exactly in the basic
        // list, so 1080p60 and 1080P give true while 1080p, null or empty give false.
        return !definition.isNullOrEmpty() && definition !in BASIC_VIDEO_DEFINITION_LIST
    }
}
