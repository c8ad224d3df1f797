/*
 * Picks the default playback clarity for a video and the matching VideoInfo stream from its
 * VideoRef. chooseDefaultSelectedVideoInfo is the entry point: it branches on whether the ref is
 * matched by quality descriptors or by basic definition names. In either branch it forces 360p on
 * a mobile network when the caller asks for the lowest clarity, or else asks getTargetDefinition
 * for a target and maps it to a stream with findSuiteClarityByQualityDesc or findSuiteClarity.
 * getTargetDefinition layers user settings, device and network fallbacks and an optional
 * speed-based downgrade, and keeps the final result per video ID in a shared LRU cache that
 * clearTargetCache empties.
 */
package com.ss.android.metaplayer.clientresselect.videomodel

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import android.util.LruCache
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.bytedance.metaapi.controller.data.MetaVMTargetClaritySelectResult
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.callback.MetaResSelectSettingManager
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.android.metaplayer.networkspeed.NetworkSpeedManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.utils.MetaVideoUtils
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoRef
import kotlin.math.abs
import kotlin.math.max

/**
 * 清晰度默认选择策略逻辑
 */

object MetaVMClarityDefaultSelectHelper {

    /**
     * Holds up to 100 final target results keyed by video ID, after any downgrade. The same object
     * is handed back on a hit, so later writes to it, such as isDolby in
     * chooseDefaultSelectedVideoInfo, land on the cached entry.
     */
    private val mTargetCache = LruCache<String, MetaVMTargetClaritySelectResult>(100)
    private const val TAG = "MetaVMClarityDefaultSelectHelper"

    /**
     * 清除所有清晰度选择结果的缓存
     */
    @JvmStatic
    fun clearTargetCache() {
        // Drops every entry, so the next lookup for each video recomputes from the current
        // settings and network state.
        mTargetCache.evictAll()
    }

    //设备是否处于低内存(区分内存等级)
    @JvmStatic
    private fun isDeviceInLowMemory(): Boolean {
        // Tries the SDK application first and then the setting manager's; if both are null the
        // device is reported as not low on memory.
        val context = MetaVideoSDKContext.getApplication()
            ?: MetaResSelectSettingManager.getApplication()
        context?.let {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Reads the system's current low-memory flag from ActivityManager.MemoryInfo, not a
            // fixed memory class, so the answer can change between calls.
            return memoryInfo.lowMemory
        }
        return false
    }

    /**
     * Uses the cache only for a non-empty video ID. An empty ID recomputes on every call and never
     * goes through downgradeStrategy.
     */
    private fun getTargetDefinition(selectParam: MetaVMClaritySelectParam): MetaVMTargetClaritySelectResult {
        val videoID = selectParam.videoID
        if (!TextUtils.isEmpty(videoID)) {
            // 先命中缓存
            val outResult: MetaVMTargetClaritySelectResult? = mTargetCache[videoID]
            // A hit skips every check, so a result chosen on Wi-Fi stays in use after a switch to
            // mobile data until it is evicted or cleared.
            if (outResult != null) {
                return outResult
            }
            var result = getDefaultTargetClarity(selectParam)
            //降级策略
            if (selectParam.isDowngrade) {
                // Downgrade runs before caching, so the cached value is the downgraded one and the
                // speed measured now is reused on later hits.
                result = downgradeStrategy(result, selectParam.videoRef)
            }
            // 最终结果放入结果缓存
            mTargetCache.put(videoID, result)
            MetaVideoPlayerLog.info(
                TAG,
                "select clarity from strategy $videoID, result: $result"
            )
            return result
        }
        return getDefaultTargetClarity(selectParam)
    }

    //用户设置与默认逻辑的兜底
    @JvmStatic
    private fun getDefaultTargetClarity(selectParam: MetaVMClaritySelectParam): MetaVMTargetClaritySelectResult {
        val isWifi = MetaVideoUtils.isWiFi()
        // definitionSource records which rule chose the definition: 1 user setting, 2 minimalism,
        // 3 low memory, 4 outer mobile value, 6 or 9 network fallback;
        // chooseDefaultSelectedVideoInfo uses 8 for forced lowest clarity. downgradeStrategy
        // leaves source 1 untouched.
        var definitionSource = 1
        var definition = if (isWifi) {
            //获取wifi获取用户设置
            MetaClaritySettingManager.getInstance().userSelectedClarityWifi
        } else {
            //获取流量获取用户设置
            MetaClaritySettingManager.getInstance().userSelectedClarityMobile
        }
        //未获取到用户设置(三级模型)
        if (definition.isEmpty()) {
            // The interceptors are checked in order and the first match wins; for example, on
            // mobile data a low-memory device that also has an outer definition ends with 360p and
            // source 3.
            if (selectParam.isMinimalism) {//Minimalism拦截器
                definition = "360p" //"流畅"
                definitionSource = 2
            } else if (isDeviceInLowMemory()) {//低端机拦截器
                definition = "360p" //"流畅"
                definitionSource = 3
            } else if (!isWifi && !TextUtils.isEmpty(selectParam.mobileDefinitionFromOuter)
                && !MetaClaritySettingManager.getInstance().enableNewDefinitionAtEveningPeak()
            ) {
                //有外部传入流量分辨率&&没有使用新逻辑=>取外部传入
                definition = selectParam.mobileDefinitionFromOuter
                // Taken only off Wi-Fi, with a non-empty outer definition and the evening-peak
                // flag off.
                definitionSource = 4
            } else {
                //兜底逻辑
                definition = MetaClaritySettingManager.getInstance().getDefinitionByNetwork(isWifi)
                // 9 marks the fallback while the evening-peak flag is on, 6 while it is off, so
                // logs show which rule applied.
                definitionSource =
                    if (MetaClaritySettingManager.getInstance().enableNewDefinitionAtEveningPeak()) {
                        9
                    } else 6
            }
        }

        val result = MetaVMTargetClaritySelectResult().apply {
            // Queries the network a second time instead of reusing isWifi, so it can differ from
            // the branch taken above if the network changed in between.
            this.isWifi = MetaVideoUtils.isWiFi()
            this.resultDefinition = definition
            this.definitionSource = definitionSource
        }

        return result
    }

    /**
     * Returns an empty result when the param has no VideoRef. Otherwise both videoInfo and
     * targetResult are set, though videoInfo may still be null.
     */
    fun chooseDefaultSelectedVideoInfo(selectParam: MetaVMClaritySelectParam): MetaVMClaritySelectResult {
        val result = MetaVMClaritySelectResult()
        val videoRef = selectParam.videoRef ?: return result
        // The quality path sets isDolby and isAutoSelect true and matches by descriptor; the other
        // path sets both false and matches by basic definition name.
        val useQuality = MetaVideoClarityUtils.isUseQuality(videoRef)
        result.isAutoSelect = useQuality
        if (useQuality) {
            if (MetaVideoUtils.isMobileNetwork() && selectParam.isUseLowestClarityInMobile) {
                // The forced lowest clarity bypasses getTargetDefinition and the cache entirely
                // and uses the same default descriptor "1" that the other branch falls back to.
                result.videoInfo = findSuiteClarityByQualityDesc(videoRef, "1")
                val targetResult = MetaVMTargetClaritySelectResult().apply {
                    this.isDolby = true
                    this.isWifi = false
                    this.definitionSource = 8
                    this.resultDefinition = "360p"
                }
                result.targetResult = targetResult
            } else {
                val targetResult = getTargetDefinition(selectParam)
                // May write isDolby onto the cached object returned by getTargetDefinition.
                targetResult.isDolby = true
                // 命中清晰度映射策略
                val resolutionInfo =
                    MetaResolutionInfoHelper.getResolutionInfoByName(targetResult.resultDefinition)
                // If the target definition has no resolution info, the default descriptor "1" is
                // used instead.
                val qualityDesc = resolutionInfo?.qualityDesc ?: "1"
                result.videoInfo = findSuiteClarityByQualityDesc(videoRef, qualityDesc)
                result.targetResult = targetResult
            }
        } else {
            if (MetaVideoUtils.isMobileNetwork() && selectParam.isUseLowestClarityInMobile) {
                // fallback 逻辑里的低清晰度策略
                result.videoInfo = findSuiteClarity(videoRef, "360p")
                val targetResult = MetaVMTargetClaritySelectResult().apply {
                    this.isDolby = false
                    this.isWifi = false
                    this.definitionSource = 8
                    this.resultDefinition = "360p"
                }
                result.targetResult = targetResult
            } else {
                // Stays 360p unless the target is in the basic list or maps to a basic definition.
                var definition = "360p"
                val targetResult = getTargetDefinition(selectParam)
                targetResult.isDolby = false
                // A target already in the basic list is used as is; otherwise its basic mapping
                // replaces it, and if there is none, 360p is kept.
                if (MetaVideoClarityUtils.getBasicVideoDefinitionList()
                        .contains(targetResult.resultDefinition)
                ) {
                    definition = targetResult.resultDefinition
                } else {
                    MetaVideoClarityUtils.getBasicDefinition(targetResult.resultDefinition)
                        ?.let { basicDefinition ->
                            definition = basicDefinition
                        }
                }
                result.videoInfo = findSuiteClarity(videoRef, definition)
                result.targetResult = targetResult
            }
        }
        return result
    }

    /**
     * Pairs a candidate stream with its definition name and bitrate for the downgrade matchers;
     * getVideoInfoByDefinition always overwrites the -1 default with the stream's mBitrate.
     */
    private class DefinitionInfo {
        var definition: String? = null
        var bitrate = -1
        var videoInfo: VideoInfo? = null
    }


    //降级策略
    @JvmStatic
    private fun downgradeStrategy(
        selectResult: MetaVMTargetClaritySelectResult,
        videoRef: VideoRef
    ): MetaVMTargetClaritySelectResult {
        //降级策略开关

        if (!MetaClaritySettingManager.getInstance().enableDowngradeBySlowNetwork()) return selectResult
        //三级模型分辨率
        if (selectResult.definitionSource == 1) return selectResult
        // Nothing lower is offered for 360p or 480p, so these return unchanged.
        if (selectResult.resultDefinition == "360p" || selectResult.resultDefinition == "480p") return selectResult
        // Candidates are 360p, 480p, the current definition and 720p when it is 1080p, so a
        // downgrade never raises the definition; for 1080p the list is 360p, 480p, 1080p, 720p.
        val definitions: MutableList<String> = ArrayList()
        definitions.add("360p")
        definitions.add("480p")
        selectResult.resultDefinition?.let { definitions.add(it) }
        if (selectResult.resultDefinition == "1080p") {
            definitions.add("720p")
        }
        //获取分辨率对应的 videoInfo
        val definitionList = getVideoInfoByDefinition(videoRef, definitions)
        // When the VideoRef has none of the candidates, the original choice stands.
        if (definitionList.isEmpty()) return selectResult
        //获取网速
        val speed: Double = NetworkSpeedManager.getSpeed(0)
        //网速异常
        if (speed <= 0) return selectResult
        //计算码率
        val targetBitrate = max(
            300000, (MetaClaritySettingManager.getInstance().speedBitrateParamA() * speed * speed
                    + MetaClaritySettingManager.getInstance().speedBitrateParamB() * speed
                    + MetaClaritySettingManager.getInstance().speedBitrateParamC()).toInt()
        )
        //已选分辨对应的视频信息
        var selectInfo: DefinitionInfo? = null
        //确定匹配码率的策略：1 取小，2 取大，其余取最接近
        when (MetaClaritySettingManager.getInstance().bitrateMatchConfig()) {
            // Before the match, targetBitrate is max(300000, A*speed^2 + B*speed + C) truncated to
            // Int; for example, with A=0, B=1000, C=0 and speed 500 it is 500000. Rule 1 takes the
            // highest bitrate not above that and falls back to the closest when every candidate is
            // above it.
            1 -> {
                selectInfo = findLessBitrateVideoInfo(definitionList, targetBitrate)
                if (selectInfo == null) {
                    selectInfo = findClosestBitrateVideoInfo(definitionList, targetBitrate)
                }
            }

            // Rule 2 takes the lowest bitrate at or above the target and falls back to the closest
            // when every candidate is below it.
            2 -> {
                selectInfo = findGreaterBitrateVideoInfo(definitionList, targetBitrate)
                if (selectInfo == null) {
                    selectInfo = findClosestBitrateVideoInfo(definitionList, targetBitrate)
                }
            }

            else -> selectInfo = findClosestBitrateVideoInfo(definitionList, targetBitrate)
        }
        // Fields are reused: definitionLabel keeps the original definition, width the computed
        // bitrate, height the chosen stream's bitrate and score the speed. For example, with a
        // 1080p target, a computed 1200000 and candidates of 800000 (480p) and 1500000 (720p), the
        // closest rule picks 720p, a gap of 300000 against 400000.
        if (selectInfo != null && selectResult.resultDefinition != selectInfo.definition) {
            selectResult.definitionLabel = selectResult.resultDefinition
            selectResult.width = targetBitrate
            selectResult.height = selectInfo.bitrate
            selectResult.resultDefinition = selectInfo.definition
            selectResult.score = speed
            MetaVideoPlayerLog.info(
                TAG, "downgrade definition, " +
                        "origin resolution: ${selectResult.definitionLabel}, " +
                        "result definition: ${selectResult.resultDefinition}, " +
                        "result bitrate: ${selectResult.height}, " +
                        "computed bitrate: ${selectResult.width}"
            )
        }
        return selectResult
    }

    //二次匹配
//细化
    private fun findClosestBitrateVideoInfo(
        videoInfoList: List<DefinitionInfo>, targetBitRate: Int
    ): DefinitionInfo? {
        // Returns null for an empty list. Because the comparison below is strict, equal gaps keep
        // the earlier candidate in list order.
        var videoInfo: DefinitionInfo? = null
        var bitrateGap = Int.MAX_VALUE
        for (definitionInfo in videoInfoList) {
            MetaVideoPlayerLog.info(
                TAG,
                "findClosestBitrateVideoInfo: definition->" + definitionInfo.definition + ", bitrate->" + definitionInfo.bitrate + ", targetBitrate->" + targetBitRate
            )
            val bitrateGapDefinition = abs(targetBitRate - definitionInfo.bitrate)
            if (bitrateGapDefinition < bitrateGap) {
                bitrateGap = bitrateGapDefinition
                videoInfo = definitionInfo
            }
        }
        return videoInfo
    }


    //取大
    private fun findGreaterBitrateVideoInfo(
        videoInfoList: List<DefinitionInfo>, targetBitRate: Int
    ): DefinitionInfo? {
        var videoInfo: DefinitionInfo? = null
        var bitrateGap = Int.MAX_VALUE
        for (definitionInfo in videoInfoList) {
            MetaVideoPlayerLog.info(
                TAG,
                "findGreaterBitrateVideoInfo: definition->" + definitionInfo.definition + ", bitrate->" + definitionInfo.bitrate + ", targetBitrate->" + targetBitRate
            )
            // A non-negative gap means the bitrate is at or above the target, so an exact match
            // counts.
            val bitrateGapDefinition = definitionInfo.bitrate - targetBitRate
            if (bitrateGapDefinition >= 0 && bitrateGapDefinition < bitrateGap) {
                bitrateGap = bitrateGapDefinition
                videoInfo = definitionInfo
            }
        }
        return videoInfo
    }


    //取小
    private fun findLessBitrateVideoInfo(
        videoInfoList: List<DefinitionInfo>, targetBitRate: Int
    ): DefinitionInfo? {
        var videoInfo: DefinitionInfo? = null
        var bitrateGap = Int.MAX_VALUE
        for (definitionInfo in videoInfoList) {
            MetaVideoPlayerLog.info(
                TAG,
                "findLessBitrateVideoInfo: definition->" + definitionInfo.definition + ", bitrate->" + definitionInfo.bitrate + ", targetBitrate->" + targetBitRate
            )
            // A non-negative gap means the bitrate is at or below the target, so an exact match
            // counts.
            val bitrateGapDefinition = targetBitRate - definitionInfo.bitrate
            if (bitrateGapDefinition >= 0 && bitrateGapDefinition < bitrateGap) {
                bitrateGap = bitrateGapDefinition
                videoInfo = definitionInfo
            }
        }
        return videoInfo
    }

    //根据一组definition获取videoInfo
    private fun getVideoInfoByDefinition(
        videoRef: VideoRef,
        definitionList: List<String>
    ): List<DefinitionInfo> {
        val list: MutableList<DefinitionInfo> = ArrayList()
        val videoInfoList = MetaVideoClarityUtils.getVideoInfoList(videoRef)
        if (videoInfoList != null && videoInfoList.isNotEmpty()) {
            for (videoInfo in videoInfoList) {
                // The value read with getValueStr(7) is matched against the candidate names by
                // exact, case-sensitive comparison.
                val definition = videoInfo.getValueStr(7)
                if (videoInfo != null && !TextUtils.isEmpty(definition) && definitionList.contains(
                        definition
                    )
                ) {
                    val info = DefinitionInfo()
                    info.videoInfo = videoInfo
                    info.definition = definition
                    info.bitrate = videoInfo.mBitrate
                    list.add(info)
                }
            }
        }
        return list
    }

    /**
     * An empty target returns the first stream, and a non-empty one is matched ignoring case. No
     * match also ends in the log line and null.
     */
    fun getVideoInfoForTarget(videoRef: VideoRef, targetDefinition: String?): VideoInfo? {
        val videoInfoList = MetaVideoClarityUtils.getVideoInfoList(videoRef)
        if (videoInfoList != null && videoInfoList.isNotEmpty()) {
            if (TextUtils.isEmpty(targetDefinition)) {
                return videoInfoList.get(0)
            } else {
                for (videoInfo in videoInfoList) {
                    if (videoInfo != null && targetDefinition.equals(
                            videoInfo.getValueStr(7),
                            ignoreCase = true
                        )
                    ) {
                        return videoInfo
                    }
                }
            }
        }
        MetaVideoPlayerLog.info(
            TAG, "getVideoInfoForTarget videoInfoList == null"
        )
        return null
    }

    // 根据qualityDesc找到对应清晰度的videoInfo。若找不到，
    // 则1.同级同档位parse的(不管低码率高码率，都使用)
    // 2.低级别的使用档位最大的parse
    // 3.高级别的使用档位最小的parse
    private fun findSuiteClarityByQualityDesc(
        videoRef: VideoRef, targetQualityDesc: String?
    ): VideoInfo? {
        // A null or empty descriptor falls back to "1".
        var targetQualityDesc = targetQualityDesc
        if (targetQualityDesc.isNullOrEmpty()) {
            targetQualityDesc = "1"
        }
        val videoInfoList = MetaVideoClarityUtils.getVideoInfoList(videoRef)
        if (videoInfoList != null && videoInfoList.isNotEmpty()) {
            // 1.精确匹配
            for (videoInfo in videoInfoList) {
                // Stage one takes the first stream whose descriptor string equals the target
                // exactly.
                if (targetQualityDesc == MetaVideoClarityUtils.getQualityDesc(videoInfo)) {
                    return videoInfo
                }
            }
            // 2.同级匹配
            val sameLevelResultVideoInfo = getSameLevelResult(targetQualityDesc, videoInfoList)
            if (sameLevelResultVideoInfo != null) {
                return sameLevelResultVideoInfo
            }
            // 3.高低级别匹配
            var resultVideoInfo: VideoInfo? = videoInfoList.get(0)
            var selectQualityDesc = Int.MAX_VALUE
            val targetDesc = MetaResolutionInfoHelper.getIndexByQualityDesc(targetQualityDesc)
            for (videoInfo in videoInfoList) {
                val currentQualityDesc = MetaVideoClarityUtils.getQualityDesc(videoInfo)
                val current = MetaResolutionInfoHelper.getIndexByQualityDesc(currentQualityDesc)
                if (current < 0) continue
                // selectQualityDesc starts at Int.MAX_VALUE. The second clause takes any lower
                // index while the current pick is above the target, and the first moves up toward
                // the target once the pick is below it. The result is the highest index below the
                // target if one exists, else the lowest above it: for target 5, indexes 2, 4, 7
                // give 4, and indexes 7, 9 give 7.
                if ((selectQualityDesc < current && current < targetDesc) || (targetDesc < selectQualityDesc && current < selectQualityDesc)) {
                    selectQualityDesc = current
                    resultVideoInfo = videoInfo
                }
            }
            return resultVideoInfo
        }
        MetaVideoPlayerLog.info(
            TAG, "findSuiteClarityByQualityDesc: videoInfoList == null or empty"
        )
        return null
    }


    // 根据当前getTargetQualityDesc寻找合适的同级parse(同级，不区分高、低码率)

    private fun getSameLevelResult(
        targetQualityDesc: String, videoInfoList: List<VideoInfo>
    ): VideoInfo? {
        var resultVideoInfo: VideoInfo? = null
        // Returns null when the target descriptor has no resolution info.
        val targetResolutionInfo = MetaResolutionInfoHelper.getResolutionInfo(targetQualityDesc)
        if (targetResolutionInfo != null) {
            var selectQualityDescIndex = Int.MIN_VALUE
            val targetBasicResolutionName = targetResolutionInfo.basicResolutionName
            for (videoInfo in videoInfoList) {
                val currentQualityDesc = MetaVideoClarityUtils.getQualityDesc(videoInfo)
                val currentResolutionInfo =
                    MetaResolutionInfoHelper.getResolutionInfo(currentQualityDesc)
                if (currentResolutionInfo != null) {
                    val currentBasicResolutionName = currentResolutionInfo.basicResolutionName
                    // Streams sharing the target's basic resolution name, ignoring case, compete,
                    // and the highest descriptor index wins; strict > keeps the earlier stream on
                    // equal indexes.
                    if (targetBasicResolutionName.equals(
                            currentBasicResolutionName, ignoreCase = true
                        )
                    ) {
                        val currentQualityDescIndex =
                            MetaResolutionInfoHelper.getIndexByQualityDesc(currentQualityDesc)
                        if (currentQualityDescIndex > selectQualityDescIndex) {
                            selectQualityDescIndex = currentQualityDescIndex
                            //记录之前最优的
                            resultVideoInfo = videoInfo
                        }
                    }
                }
            }
        }
        return resultVideoInfo
    }

    private fun findSuiteClarity(
        videoRef: VideoRef, targetDefinition: String?
    ): VideoInfo? {
        // A null or empty definition is searched as 360p.
        val temp = if (targetDefinition.isNullOrEmpty()) {
            "360p"
        } else targetDefinition
        var videoInfo = MetaVideoClarityUtils.getVideoInfoForTarget(videoRef, temp)
        if (videoInfo != null) return videoInfo
        //清晰度选择逻辑为，精准匹配 > 清晰度往下找 > 往上找
        val definitionList = MetaVideoClarityUtils.getBasicVideoDefinitionList()
        // indexOf gives -1 when the definition is not in the basic list; then the downward loop is
        // empty and the upward loop scans the whole list from index 0.
        var currentIndex = definitionList.indexOf(temp)
        //精准匹配找不到的时候往下找
        for (index in currentIndex - 1 downTo 0) {
            videoInfo = MetaVideoClarityUtils.getVideoInfoForTarget(videoRef, definitionList[index])
            if (videoInfo != null) return videoInfo
        }
        //最后向上找
        for (index in currentIndex + 1 until definitionList.size) {
            videoInfo = MetaVideoClarityUtils.getVideoInfoForTarget(videoRef, definitionList[index])
            if (videoInfo != null) return videoInfo
        }
        //其余parser
        videoInfo = MetaVideoClarityUtils.getVideoInfoForTarget(videoRef, null)
        return videoInfo
    }
}
