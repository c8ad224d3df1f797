/*
 * Picks a lower-definition variant for list playback by comparing each variant's video width with
 * the screen's shorter side. The public entry point caches that side length on its first call,
 * reads a per-orientation setting, builds the candidate list, and dispatches to one of three
 * strategies: a keep-quality pick, a lossy pick and a radical pick. The radical strategy falls
 * back to the keep-quality one when its battery or super-resolution checks fail. Every strategy
 * writes its choice into the passed result in the same way, setting fromCache, storing the
 * previous resolution or quality string in payload, and replacing videoInfo.
 */
package com.ss.android.metaplayer.clientresselect.videomodel

import android.util.SparseArray
import com.bytedance.android.standard.tools.ui.UIUtils
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaVideoClarityUtils.getBasicDefinition
import com.ss.android.metaplayer.clientresselect.videomodel.MetaVideoClarityUtils.isNonBasicResolution
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.sr.MetaVideoSRUtils
import com.ss.android.metaplayer.utils.StatusBroadCastSingleton
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.Resolution.SuperHigh
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import kotlin.math.abs
import kotlin.math.min

object MetaVMClarityListLowSelectHelper {

    private const val TAG = "MetaVMClarityListLowSelectHelper"

    /**
     * Shorter screen side in pixels, with -1 meaning not yet measured. It is filled once by
     * getListLowSelectedVideoInfo, and every width comparison in the private helpers reads it.
     */
    private var mScreenMinWith = -1

    @JvmStatic
    fun isShortVideoMP4BashEnabled(): Int {
        // Both settings must agree before this returns 1. For example, shortVideoMp4Bash 0 with
        // videoEnableBash 1 gives 1, while videoEnableBash 0 gives 0 whatever the other value is.
        val shortVideoMp4Bash = MetaEngineSettingsManager.getInstance().shortVideoEnableMp4Bash
        val videoEnableBash = MetaEngineSettingsManager.getInstance().videoEnableBash
        return if (shortVideoMp4Bash >= 0 && videoEnableBash == 1) 1 else 0
    }

    @JvmStatic
    fun isSupportSeamlessSwitch(videomodel: VideoModel?): Boolean {
        if (videomodel == null) return false
        if (videomodel.isDashSource) return true
        if (videomodel.isMp4Source) {
            val shortVideoBashEnabled = isShortVideoMP4BashEnabled() > 0
            val supportBash = videomodel.isSupportBash
            // Infix shr and and bind tighter than ==, so the flag of 4 becomes 4 shr 2 = 1, and 1
            // and 1 == 1 holds. Because of this, the MP4 result depends only on the bash setting
            // and the model's own bash support.
            val seamlessFlag =
                (getVideoSegmentFormatFlag(false) shr 2) and 1 == 1 && shortVideoBashEnabled
            return seamlessFlag && supportBash
        }
        return false
    }

    /**
     * Returns a fixed bit value, 2 for dash and 4 otherwise, which the caller tests by shifting.
     */
    private fun getVideoSegmentFormatFlag(isDash: Boolean): Int {
        return if (isDash) 2 else 4
    }

    //电量不足、超分关闭或超分未初始化时禁止激进降档
    private fun disableLowerDefinitionByPreCondition(selectParam: MetaVMClaritySelectParam): Boolean {
        // A value of 0 or less turns every check off. Bit 0x1 gates the low-battery check and bit
        // 0x2 gates the uninitialised-SR check, while SR being disabled blocks downshifting
        // whenever the value is positive. For example, a value of 3 with a battery of 15 and an
        // srMinPower of 20 returns true.
        val radicalLowerDefinitionPrecondition =
            MetaClaritySettingManager.getInstance().radicalLowerDefinitionPrecondition
        if (radicalLowerDefinitionPrecondition > 0) {
            val srMinPower = selectParam.srMinPower
            val currentPower = StatusBroadCastSingleton.getBatteryPercent()
            val lowPower = currentPower < srMinPower
            if (lowPower && (radicalLowerDefinitionPrecondition and 0x1) > 0) {
                MetaVideoPlayerLog.info(
                    TAG, "disableLowerDefinition: currentPower is $currentPower"
                )
                return true
            }
            val videoSREnable = selectParam.isVideoSREnable
            if (!videoSREnable) {
                MetaVideoPlayerLog.info(
                    TAG, "disableLowerDefinition: isVideoSREnable is $videoSREnable"
                )
                return true
            }
            // Which initialisation flag counts depends on whether the SDK's own SR ability is in
            // use. Otherwise the flag that came in with the select parameters is trusted.
            val radicalSRIsNotInited =
                if (MetaVideoSDKContext.isUseMetaSRAbility()) !MetaVideoSRUtils.isSRInited() else !selectParam.isSRInited
            if (radicalSRIsNotInited && (radicalLowerDefinitionPrecondition and 0x2) > 0) {
                MetaVideoPlayerLog.info(TAG, "disableLowerDefinition: sr is not inited")
                return true
            }
        }
        return false
    }

    private fun isLowerDefByQuality(bestVideoInfo: VideoInfo, selectedVideoInfo: VideoInfo): Boolean {
        val bIndex = MetaResolutionInfoHelper.getIndexByQualityDesc(
            MetaVideoClarityUtils.getQualityDesc(bestVideoInfo)
        )
        val sIndex = MetaResolutionInfoHelper.getIndexByQualityDesc(
            MetaVideoClarityUtils.getQualityDesc(selectedVideoInfo)
        )
        // The positions come from MetaResolutionInfoHelper's quality-description ordering. A
        // smaller index for the best candidate than for the current selection is treated as a
        // downshift.
        return bIndex < sIndex
    }

    private fun isByQuality(
        selectResult: MetaVMClaritySelectResult,
        videoInfo: VideoInfo
    ): Boolean {
        // When a target result exists, its Dolby flag alone decides quality-based comparison.
        // Otherwise, any non-empty quality description on the video does.
        val targetResult = selectResult.targetResult
        return if (targetResult != null) {
            targetResult.isDolby
        } else {
            val qualityDesc = MetaVideoClarityUtils.getQualityDesc(videoInfo)
            !qualityDesc.isNullOrEmpty()
        }
    }

    /**
     * The value returned here is stored in payload by the strategies, so it is a quality string
     * when one applies and a Resolution otherwise.
     */
    private fun getOriginalResolution(selectedVideoInfo: VideoInfo, byQuality: Boolean): Any? {
        return if (byQuality && !MetaVideoClarityUtils.getQualityDesc(selectedVideoInfo)
                .isNullOrEmpty()
        ) {
            MetaVideoClarityUtils.getQualityDesc(selectedVideoInfo)
        } else {
            selectedVideoInfo.resolution
        }
    }

    private fun lowerDefinitionByKeepQuality(
        selectResult: MetaVMClaritySelectResult,
        supportVideoInfos: SparseArray<VideoInfo>
    ) {
        val selectedVideoInfo = selectResult.videoInfo
        if (selectedVideoInfo == null) {
            MetaVideoPlayerLog.info(TAG, "[lowerDefinitionByKeepQuality] selectedVideoInfo==null")
            return
        }
        val byQuality = isByQuality(selectResult, selectedVideoInfo)
        // With quality-based selection, the basic definition of the current video is compared
        // instead of its own resolution field.
        val resolution =
            if (byQuality) MetaVideoClarityUtils.getBasicDefinition(selectedVideoInfo) else selectedVideoInfo.resolution
        // Selections ranked below SuperHigh are left untouched, so only high selections are ever
        // downshifted here.
        if (MetaVideoClarityUtils.getOrderedResIndex(resolution) <
            MetaVideoClarityUtils.getOrderedResIndex(SuperHigh)
        ) {
            MetaVideoPlayerLog.info(TAG, "[lowerDefinitionByKeepQuality] $resolution | return ")
            return
        }
        var bestVideoInfo: VideoInfo? = null
        var minDiff = -1
        // Keeps the narrowest variant that is still at least as wide as the screen's short side.
        // On equal widths, a basic resolution replaces a non-basic one. For example, with a short
        // side of 720 and widths 540, 720 and 1080, the 540 variant is skipped and 720 wins with a
        // difference of 0.
        for (i in 0 until supportVideoInfos.size()) {
            val videoInfo = supportVideoInfos.valueAt(i)
            if (videoInfo == null) continue
            val diff = videoInfo.mVWidth - mScreenMinWith
            if (diff < 0) continue
            if (-1 == minDiff ||
                diff < minDiff ||
                diff == minDiff && isNonBasicResolution(bestVideoInfo) &&
                !isNonBasicResolution(videoInfo)
            ) {
                minDiff = diff
                bestVideoInfo = videoInfo
            }
        }
        MetaVideoPlayerLog.debug(
            TAG,
            "[bestVideoInfo] ${bestVideoInfo?.resolution}"
        )
        if (bestVideoInfo != null) {
            val bResolution = bestVideoInfo.resolution
            if (bResolution != null) {
                var isLowerDefinition = false
                if (byQuality) {
                    isLowerDefinition = isLowerDefByQuality(bestVideoInfo, selectedVideoInfo)
                } else if (MetaVideoClarityUtils.getOrderedResIndex(resolution) -
                    MetaVideoClarityUtils.getOrderedResIndex(bResolution) > 0
                ) {
                    isLowerDefinition = true
                }
                if (isLowerDefinition) {
                    selectResult.fromCache = true
                    val videoInfo = getOriginalResolution(selectedVideoInfo, byQuality)
                    selectResult.payload = videoInfo
                    selectResult.videoInfo = bestVideoInfo
                }
            }
        }
    }


    //有损清晰度选择，寻找宽度与屏幕短边最接近的分辨率
    private fun lowerDefinitionLossyQuality(
        selectResult: MetaVMClaritySelectResult,
        supportVideoInfo: SparseArray<VideoInfo>
    ) {
        val selectVideoInfo = selectResult.videoInfo
        if (selectVideoInfo == null) {
            MetaVideoPlayerLog.info(TAG, "[lowerDeiniftionLossyQulity] selectedVideoInfo==null")
            return
        }
        val byQuality = isByQuality(selectResult, selectVideoInfo)
        val oldCurResolution =
            if (byQuality) getBasicDefinition(
                selectVideoInfo
            ) else selectVideoInfo.resolution
        // Unlike the keep-quality search, this one allows candidates narrower than the screen and
        // measures the absolute distance. For example, with a short side of 720 and widths 540 and
        // 1080, the distances are 180 and 360, so 540 is chosen.
        var bestVideoInfo = if (supportVideoInfo.size() > 0) supportVideoInfo.valueAt(0) else null
        if (bestVideoInfo != null) {
            var diff = abs(bestVideoInfo.mVWidth - mScreenMinWith)
            for (i in 1 until supportVideoInfo.size()) {
                val videoInfo = supportVideoInfo.valueAt(i)
                if (videoInfo == null) continue
                val tmpDiff = abs(videoInfo.mVWidth - mScreenMinWith)
                if (tmpDiff < diff || tmpDiff == diff && isNonBasicResolution(bestVideoInfo) &&
                    !isNonBasicResolution(videoInfo)
                ) {
                    diff = tmpDiff
                    bestVideoInfo = videoInfo
                }
            }
        }
        if (bestVideoInfo != null) {
            val bestResolution: Resolution? = bestVideoInfo.resolution
            if (bestResolution != null) {
                var isLowerDefinition = false
                if (byQuality) {
                    isLowerDefinition = isLowerDefByQuality(bestVideoInfo, selectVideoInfo)
                } else if (bestResolution.ordinal - oldCurResolution.ordinal < 0) {
                    isLowerDefinition = true
                }
                if (isLowerDefinition) {
                    selectResult.fromCache = true
                    selectResult.payload = getOriginalResolution(selectVideoInfo, byQuality)
                    selectResult.videoInfo = bestVideoInfo
                }
            }
        }
    }

    private fun getSupportListLowResolution(
        videoRef: VideoRef,
        byQuality: Boolean?,
        suiteVideoInfo: VideoInfo?
    ): SparseArray<VideoInfo> {
        // A null byQuality counts as false, so the quality-keyed list is used only when the Dolby
        // flag is set or the suggested video carries a quality description.
        val quality =
            byQuality == true || !MetaVideoClarityUtils.getQualityDesc(suiteVideoInfo)
                .isNullOrEmpty()
        return if (quality) {
            MetaVideoClarityUtils.getSupportVideoInfosByQuality(
                videoRef
            )
        } else {
            MetaVideoClarityUtils.getSupportVideoInfos(
                videoRef
            )
        }
    }

    //激进降低清晰度，选择宽度略小于屏幕短边且编码相同的分辨率。
    private fun radicalLowerDefinition(
        selectParam: MetaVMClaritySelectParam,
        selectResult: MetaVMClaritySelectResult,
        supportVideoInfos: SparseArray<VideoInfo>
    ) {
        val selectedVideoInfo = selectResult.videoInfo
        if (selectedVideoInfo == null) {
            MetaVideoPlayerLog.debug(TAG, "[radicalLowerDefinition] selectedVideoInfo==null")
            return
        }
        val byQuality = isByQuality(selectResult, selectedVideoInfo)
        val resolution =
            if (byQuality) getBasicDefinition(selectedVideoInfo) else selectedVideoInfo.resolution
        if (MetaVideoClarityUtils.getOrderedResIndex(resolution) <
            MetaVideoClarityUtils.getOrderedResIndex(SuperHigh)
        ) {
            MetaVideoPlayerLog.debug("MetaVMClarityListLowSelectHelper", "[radicalLowerDefinition]: $resolution| return ")
            return
        }

        // When the preconditions block aggressive downshifting, the conservative keep-quality pick
        // runs instead, and the radical search below is skipped.
        if (disableLowerDefinitionByPreCondition(selectParam)) {
            lowerDefinitionByKeepQuality(
                selectResult,
                supportVideoInfos
            )
            return
        }

        var bestVideoInfo: VideoInfo? = null
        val resVideoInfo: VideoInfo? = selectedVideoInfo
        // The search runs only when the current video is wider than the screen's short side by
        // more than the configured margin.
        val oldDiff = resVideoInfo!!.mVWidth - mScreenMinWith
        val settingDiffWidth =
            MetaClaritySettingManager.getInstance().diffWidthToDownShift.toInt()
        var isLowerDefinition = false
        if (oldDiff > settingDiffWidth) {
            var minDiff = -1
            // Candidates must be strictly narrower than the short side, by less than the
            // threshold, and must use the same codec as the current video. The smallest gap wins.
            // For example, with a short side of 720, a current width of 1080, a margin of 100 and
            // a threshold of 200, widths of 540 (gap 180) and 640 (gap 80) both qualify, and 640
            // is picked.
            for (i in 0 until supportVideoInfos.size()) {
                val videoInfo = supportVideoInfos.valueAt(i)
                if (videoInfo == null) continue
                val diff = mScreenMinWith - videoInfo.mVWidth
                if (diff <= 0) continue
                if (diff >= MetaClaritySettingManager.getInstance()
                        .thresholdWidthToDownShift
                ) continue
                if (-1 == minDiff ||
                    diff < minDiff ||
                    diff == minDiff && isNonBasicResolution(bestVideoInfo) &&
                    !isNonBasicResolution(videoInfo)
                ) {
                    // The codec check sits inside the improvement test, so a closer candidate with
                    // a different codec changes neither minDiff nor the choice.
                    if (resVideoInfo.mCodecType == videoInfo.mCodecType) {
                        minDiff = diff
                        bestVideoInfo = videoInfo
                    }
                }
            }
        }
        if (bestVideoInfo != null) {
            val bResolution = bestVideoInfo.resolution
            if (bResolution != null) {
                if (byQuality) {
                    isLowerDefinition = isLowerDefByQuality(bestVideoInfo, selectedVideoInfo)
                } else if (MetaVideoClarityUtils.getOrderedResIndex(resolution) -
                    MetaVideoClarityUtils.getOrderedResIndex(bResolution) > 0
                ) {
                    isLowerDefinition = true
                }
                if (isLowerDefinition) {
                    selectResult.fromCache = true
                    val videoInfo = getOriginalResolution(selectedVideoInfo, byQuality)
                    selectResult.payload = videoInfo
                    selectResult.videoInfo = bestVideoInfo
                }
            }
        }
    }


    /**
     * 低分辨率选型
     */
    fun getListLowSelectedVideoInfo(
        selectParam: MetaVMClaritySelectParam,
        selectResult: MetaVMClaritySelectResult
    ): MetaVMClaritySelectResult {
        // The screen size is measured once and then reused on every later call.
        if (mScreenMinWith == -1) {
            mScreenMinWith = min(
                UIUtils.getScreenWidth(MetaVideoSDKContext.getApplication()),
                UIUtils.getScreenHeight(MetaVideoSDKContext.getApplication())
            )
            MetaVideoPlayerLog.info(
                TAG, "${selectParam.enterFrom} screenMinWith $mScreenMinWith"
            )
        }
        // A non-positive measurement returns the result unchanged, so no helper ever compares
        // against an unusable width.
        if (mScreenMinWith <= 0) {
            return selectResult
        }
        val lowType = if (selectParam.isPortraitVideo) {
            // 竖版视频使用单独的降档配置
            MetaClaritySettingManager.getInstance()
                .getPortraitVideoVerticalLowDefType()
        } else {
            MetaClaritySettingManager.getInstance().getVerticalLowDefType()
        }
        MetaVideoPlayerLog.info(TAG, "[getListLowSelectedVideoInfo] lowType = $lowType")

        val videoRef = selectParam.videoRef
        val byQuality = selectResult.targetResult?.isDolby
        val supportVideoInfos = getSupportListLowResolution(videoRef, byQuality, selectResult.videoInfo)
        // Values 1, 2 and 3 select a strategy, and any other lowType leaves the result as it came
        // in.
        when (lowType) {
            3 -> {
                // 激进
                radicalLowerDefinition(selectParam, selectResult, supportVideoInfos)
            }
            1 -> {
                // 有损清晰度
                lowerDefinitionLossyQuality(selectResult, supportVideoInfos)
            }
            2 -> {
                // 无损清晰度
                lowerDefinitionByKeepQuality(selectResult, supportVideoInfos)
            }
        }
        return selectResult
    }
}
