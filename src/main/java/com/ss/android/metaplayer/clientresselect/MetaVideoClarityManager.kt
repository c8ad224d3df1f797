/*
 * A singleton that picks a playback clarity for a video model, applies it to a player, and
 * restores the picked clarity when a small-screen player goes full screen. Every selection goes
 * through chooseSelectVideoInfo. The low-definition path runs only when low definition is
 * requested and enableVerticalLowDef allows it; otherwise the default path runs. The preload entry
 * caches its result in the business model under "meta_definition_select_key", and onVideoInfoReady
 * passes that cached result into configClarityLevelOnVideoPlay. That method stores the result on
 * the player, where onFullScreen later reads its payload and onStreamChanged or onVideoReleased
 * reset it.
 */
package com.ss.android.metaplayer.clientresselect

import android.text.TextUtils

import com.bytedance.android.standard.tools.network.NetworkUtils
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaClarityConfig
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.callback.MetaResSelectSettingManager
import com.ss.android.metaplayer.clientresselect.abr.ABRClarityManager
import com.ss.android.metaplayer.clientresselect.setting.MetaClaritySettingManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaClientVMSelectManager
import com.ss.android.metaplayer.clientresselect.videomodel.MetaResolutionInfoHelper
import com.ss.android.metaplayer.clientresselect.videomodel.MetaVMClaritySelectParam
import com.ss.android.metaplayer.clientresselect.videomodel.MetaVideoClarityUtils
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.compat.MetaResolutionUtils
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

import java.util.Locale

object MetaVideoClarityManager {

    /**
     * Forwarded to both selection builders as the use-lowest-clarity-on-mobile flag.
     */
    private var mUseLowestClarityInMobile: Boolean = false

    /**
     * Only three values map directly; any other MetaResolution, including lower ones, falls back
     * to Resolution.SuperHigh. For example, H_High gives Resolution.H_High.
     */
    private fun getOuterResolution(metaResolution: MetaResolution): Resolution {
        return when {
            MetaResolution.ExtremelyHigh == metaResolution ->
                return Resolution.ExtremelyHigh
            MetaResolution.SuperHigh == metaResolution ->
                return Resolution.SuperHigh
            MetaResolution.H_High == metaResolution ->
                return Resolution.H_High
            else -> return Resolution.SuperHigh
        }
    }

    /**
     * Only records the chosen clarity as the user's preference for the current network type; no
     * player is changed here, so the preference affects later selections.
     */
    fun changeClarityLevelOnCast(selectResolution: MetaResolution) {
        //记入用户选择清晰度偏好
        MetaClaritySettingManager.getInstance().setUserSelectedClarityDefinition(
            selectResolution.toString(), NetworkUtils.getNetworkType(MetaVideoSDKContext.getApplication())
        )
    }

    /**
     * 视频流发生变化时，清理已完成的清晰度选择结果
     * @param playerProxy 播放器
     */
    internal fun onStreamChanged(playerProxy: IPlayer) {
        // When the vertical low-resolution switch is off, no clarity result is kept for
        // full-screen restore, so there is nothing to clear.
        if (!MetaClaritySettingManager.getInstance().isEnabledVerticalLowRes) {
            return
        }
        // Only a finished result is reset, so a selection that is still waiting for full-screen
        // restore survives a stream change.
        if (playerProxy.getClarityResult()?.isFinished == true) {
            //清晰度选择已完成，清理缓存的选择结果
            playerProxy.getClarityResult()?.reset()
            MetaVideoPlayerLog.debug("MetaVideoClarityManager", "[onStreamChanged]] remove |${playerProxy.hashCode()}|${playerProxy.playInfo?.videoBusinessModel?.videoId}")
        }
    }

    /**
     * 视频释放时，清理清晰度选择结果
     * @param playerProxy 播放器
     */
    internal fun onVideoReleased(playerProxy: IPlayer) {
        // Unlike onStreamChanged, release resets the result whether or not it finished.
        if (!MetaClaritySettingManager.getInstance().isEnabledVerticalLowRes) {
            return
        }
        playerProxy.getClarityResult()?.reset()
        MetaVideoPlayerLog.debug("MetaVideoClarityManager", "[onVideoReleased]] remove |${playerProxy.hashCode()}|${playerProxy.playInfo?.videoBusinessModel?.videoId}")
    }

    fun configClarityLevelOnCast(model: IBusinessModel, videoModel: VideoModel): Resolution? {
        // Null when the business model or retryCount is null; the call below turns that null into
        // false, so only a retryCount equal to 2 marks a middle-small video.
        val isMiddleSmallVideo = model.videoBusinessModel?.retryCount?.equals(2)
        //设置清晰度
        val resultInfo = chooseSelectVideoInfo(false, true, false, videoModel, isMiddleSmallVideo?: false, 0)
        // With tryLowDef false the default path always runs, and from 0 also turns ABR off for
        // this video id.
        return resultInfo.videoInfo?.resolution
    }

    /**
     * 选择默认清晰度
     * @param videoRef 视频数据
     * @param enterFrom 从哪里进入的
     */
    private fun chooseDefaultSelectedVideoInfo(videoRef: VideoRef, enterFrom: Int): MetaVMClaritySelectResult {
        // The value read with key 2 is used as the video id for the selection parameters and the
        // ABR switch.
        val videoId = videoRef.getValueStr(2)
        MetaVideoPlayerLog.info("MetaVideoClarityManager", "[chooseDefaultSelectedVideoInfo] enterFrom = $enterFrom, videoID = $videoId")
        // Unlike the low-definition builder, this one sets no portrait, super-resolution or
        // downgrade options.
        val params = MetaVMClaritySelectParam.Builder().apply {
            setVideoRef(videoRef)
            setVideoID(videoId)
            setEnterFrom(enterFrom)
            setUseLowestClarityInMobile(mUseLowestClarityInMobile)
            setIsMinimalism(MetaResSelectSettingManager.isMinimalism())
            setMobileDefinitionFromOuter(MetaResSelectSettingManager.getMobileDefinitionFromOuter())
        }.build()
        val result = MetaClientVMSelectManager.chooseDefaultSelectedVideoInfo(params)
        // For enterFrom 0 or 4 ABR is switched off for this video id; the low-definition ABR path
        // switches it on for the same values.
        if (enterFrom == 0 || enterFrom == 4) {
            ABRClarityManager.setEnableAbrForVid(videoId, false)
        }
        MetaVideoPlayerLog.info("MetaVideoClarityManager", "[chooseDefaultSelectedVideoInfo] resultResolution = ${result.videoInfo?.resolution} , qualityDes = ${MetaVideoClarityUtils.getQualityDesc(result.videoInfo)} , byQuality = ${result.targetResult?.isDolby}")
        return result
    }

    /**
     * 是否要打开垂直低清晰度
     */
    private fun enableVerticalLowDef(isFullScreen: Boolean, isAd: Boolean, videoModel: VideoModel): Boolean {
        //开关打开 && 非全屏 && 非广告
        return (MetaClientVMSelectManager.enableVerticalLowDef(videoModel) && !isFullScreen && !isAd).also { result ->
            if (!result && MetaVideoPlayerLog.isDebug()) {
                // Logged only when the switch is refused and debug logging is on; nothing is
                // logged on success.
                MetaVideoPlayerLog.error("MetaVideoClarityManager", "VerticalListLowDef ：isFullScreen:$isFullScreen|isAd:$isAd")
            }
        }
    }

    /**
     * 当 videoModel 准备好时调用
     * @param videoModel 数据model
     */
    internal fun onVideoInfoReady(videoModel: VideoModel?, player: IPlayer?, isFullScreen: Boolean) {
        // Without a VideoRef no selection can be made, so the player keeps whatever clarity it
        // already has.
        if (videoModel == null || videoModel.getVideoRef() == null) {
            return
        }
        val playInfo = player?.getPlayInfo()
        // The result cached by configClarityLevelOnPreload is passed through, so playback reuses
        // the preload choice instead of selecting again; from is always 0 here.
        configClarityLevelOnVideoPlay(playInfo, isFullScreen, videoModel, player, 0, playInfo?.getParam(MetaVMClaritySelectResult::class.java, "meta_definition_select_key", null))
    }

    /**
     * 从 Quality id 恢复清晰度
     */
    private fun restoreByQuality(originalRes: String?, player: IPlayer?, callback: ((Boolean, Boolean, String?, Resolution?) -> Unit)?): Boolean {
        // A null player or a player without a current quality description makes originByQuality
        // null, and the method returns false.
        val qualityDesc = player?.getCurrentQualityDesc()
        val originByQuality = originalRes.takeIf { qualityDesc != null }
        if (originByQuality != null) {
            //不一致
            if (originByQuality != qualityDesc) {
                // The callback is called here with success and full-screen true, so onFullScreen
                // must not call it again when this returns true.
                callback?.invoke(true, true, originalRes, null)
                // Marking the result finished lets the next onStreamChanged reset it.
                player?.getClarityResult()?.isFinished = true
                val clarity = MetaClarityConfig(true, false, true, originalRes, null)
                player?.setPlayClarity(clarity)
                MetaVideoPlayerLog.debug("MetaVideoClarityManager", "Enter fullScreen：upgrade to: ${MetaResolutionInfoHelper.getResolutionInfo(originByQuality)?.name}|${player?.hashCode()}|${player?.getPlayInfo()?.videoBusinessModel?.videoId}")
                return true
            } else {
                // When the quality already matches, nothing is switched and false is returned, so
                // onFullScreen sends its fallback callback.
                MetaVideoPlayerLog.debug("MetaVideoClarityManager", "Enter fullScreen：T-S-R ${MetaResolutionInfoHelper.getResolutionInfo(originByQuality)?.name} | ${player.hashCode()}|${player?.getPlayInfo()?.videoBusinessModel?.videoId}")
            }
        }
        return false
    }

    /**
     * 从 Resolution 恢复清晰度
     */
    private fun restoreByResolution(
        originalRes: Resolution,
        player: IPlayer?,
        callback: ((Boolean, Boolean, String?, Resolution?) -> Unit)?
    ): Boolean {
        // Both sides are upper-cased with Locale.ROOT, so the comparison ignores case. For
        // example, an original "720p" against a current "480P" compares "720P" with "480P" and
        // triggers an upgrade.
        val originByResolution = originalRes.toString(VideoRef.TYPE_VIDEO)?.uppercase(Locale.ROOT)
        val currentResolutionStr = player?.getCurrentResolution()?.toString(VideoRef.TYPE_VIDEO)
        val currentResolution = currentResolutionStr?.uppercase(Locale.ROOT)
        // If either string is null, the let block is skipped and the method returns false.
        originByResolution?.takeIf { currentResolution != null }?.let { currentResData ->
            if (originByResolution != currentResolution) {
                //Resolution不一致
                callback?.invoke(true, true, null, originalRes)
                // As in restoreByQuality, a finished result is what onStreamChanged later clears.
                player?.getClarityResult()?.isFinished = true
                // Unlike restoreByQuality, this switch is by Resolution with no quality string.
                val clarity = MetaClarityConfig(false, false, true, null, originalRes)
                player?.setPlayClarity(clarity)
                MetaVideoPlayerLog.debug("MetaVideoClarityManager", "Enter fullScreen：upgrade to: $currentResData|${player?.hashCode() ?: 0}|${player?.getPlayInfo()?.videoBusinessModel?.videoId}")
                return true
            } else {
                MetaVideoPlayerLog.debug("MetaVideoClarityManager", "Enter fullScreen：T-S-R $currentResData | ${player.hashCode()}|${player?.getPlayInfo()?.videoBusinessModel?.videoId}")
                return false
            }
        }
        return false
    }

    /**
     * 当从小屏到全屏时
     * @param fullscreen 是否全屏
     * @param callback 全屏回调
     */
    internal fun onFullScreen(player: IPlayer?, fullscreen: Boolean, callback: ((Boolean, Boolean, String?, Resolution?) -> Unit)? = null) {
        // The callback runs exactly once per call: here when the switch is off, inside a restore
        // helper when it returns true, or at the final check otherwise.
        var result = false
        if (!MetaClaritySettingManager.getInstance().isEnabledVerticalLowRes) {
            //回调
            callback?.invoke(result, fullscreen, null, null)
            return
        }
        // For a null player or when leaving full screen, result stays false and only the fallback
        // callback runs.
        if (player != null && fullscreen) {
            // The payload type decides how to restore: a Resolution compares resolutions, a String
            // compares quality descriptions, and anything else, including null, fails.
            val originalRes = player.getClarityResult()?.payload
            result = when (originalRes) {
                is Resolution -> restoreByResolution(originalRes, player, callback)
                is String -> restoreByQuality(originalRes, player, callback)
                else -> false.also { MetaVideoPlayerLog.info("MetaVideoClarityManager", "originalRes == $originalRes type error|  ${player.hashCode()}|${player.getPlayInfo()?.videoBusinessModel?.videoId}") }
            }
        }
        // The restore helpers already call the callback when they return true, so this branch
        // covers only the cases that did not switch.
        if (!result) {
            //回调
            callback?.invoke(result, fullscreen, null, null)
        }
    }

    /**
     * 选择合适的清晰度，垂直可以用低清晰度，就选一个合适的低清晰度
     * @param videoModel 数据model
     * @param isMiddleSmall 是否是小视频
     * @return VideoInfo 超清/高清/标清...
     */
    private fun chooseLowDrefSelectedVideoInfo(
        videoModel: VideoModel, isMiddleSmall: Boolean, enterFrom: Int
    ): MetaVMClaritySelectResult {
        // Here the VideoRef is not null-checked; chooseSelectVideoInfo is reached only after the
        // callers' VideoRef checks.
        val videoRef = videoModel.videoRef
        val videoId = videoRef.getValueStr(2)
        MetaVideoPlayerLog.info("MetaVideoClarityManager", "[chooseLowDrefSelectedVideoInfo] enterFrom = $enterFrom, videoID = $videoId")
        val builder = MetaVMClaritySelectParam.Builder().apply {
            setVideoRef(videoRef)
            setVideoID(videoId)
            setEnterFrom(enterFrom)
            setUseLowestClarityInMobile(mUseLowestClarityInMobile)
            setIsMinimalism(MetaResSelectSettingManager.isMinimalism())
            setMobileDefinitionFromOuter(MetaResSelectSettingManager.getMobileDefinitionFromOuter())
            setIsPortraitVideo(isMiddleSmall)
            setSRMinPower(MetaResSelectSettingManager.getSRMinPower())
            // Super-resolution counts as enabled only when the setting is on and the device is not
            // banned by MetaSRSettingManager.
            setIsVideoSREnable(MetaResSelectSettingManager.isVideoSREnable() && !MetaSRSettingManager.getInstance().banBmfSrDevice())
            setIsSRInited(MetaResSelectSettingManager.isSRInited)
        }
        // With ABR open for this kind of video, the default chooser runs with downgrading off
        // instead of the low-definition chooser.
        val result = if (ABRClarityManager.isABROpen() && ABRClarityManager.isNormalVideoEnable(isMiddleSmall)) {
            builder.setIsDowngrade(false)
            val originResolution = MetaClientVMSelectManager.chooseDefaultSelectedVideoInfo(builder.build())
            // For enterFrom 0 or 4 ABR is enabled for the video id; every other entry replaces the
            // chosen VideoInfo with ABR's preload pick, passing whether the definition source
            // equals 1.
            if (enterFrom == 0 || enterFrom == 4) {
                ABRClarityManager.setEnableAbrForVid(videoId, true)
            } else {
                originResolution.videoInfo = ABRClarityManager.getPreloadVideoInfo(MetaResSelectSettingManager.getTopActivity(), videoModel, originResolution.videoInfo, originResolution.targetResult?.definitionSource == 1)
            }
            originResolution
        } else {
            // Only the non-ABR result is marked selected.
            val originResolution = MetaClientVMSelectManager.chooseLowDrefSelectedVideoInfo(builder.build())
            originResolution.isSelected = true
            originResolution
        }

        // The payload logged here is what onFullScreen later reads to restore the clarity.
        MetaVideoPlayerLog.info("MetaVideoClarityManager", "[chooseLowDrefSelectedVideoInfo] originResolution = ${result.payload} , resultResolution = ${result.videoInfo?.resolution} , qualityDes = ${result.videoInfo?.let { MetaVideoClarityUtils.getQualityDesc(it) }} , byQuality = ${result.targetResult?.isDolby}")
        return result
    }

    /**
     * 预加载时选择清晰度，选择结果缓存在 model 中
     * @param model 数据model
     * @param from 从哪里进入的
     */
    fun configClarityLevelOnPreload(model: IBusinessModel, videoModel: VideoModel, isFullScreen: Boolean, from: Int): VideoInfo? {
        // A missing business model gives false for hard decoding and null for the middle-small
        // flag, which becomes false below.
        val enableHardDecoder = model.videoBusinessModel?.enableHardDecode() ?: false
        val isMiddleSmallVideo = model.videoBusinessModel?.retryCount?.equals(2)
        val needLowDef = model.paramsBusinessModel.isTryLowDef

        // 已有缓存的清晰度选择结果时直接使用
        val result = model.getParam(MetaVMClaritySelectResult::class.java, "meta_definition_select_key", null)
        // Repeated preloads for the same model return the first cached choice without selecting
        // again.
        if (result != null) {
            return result.videoInfo
        }

        val resultInfo = chooseSelectVideoInfo(needLowDef, isFullScreen, enableHardDecoder, videoModel, isMiddleSmallVideo?:false, from)
        // The cached result is what onVideoInfoReady later hands to configClarityLevelOnVideoPlay.
        model.putParam(MetaVMClaritySelectResult::class.java, "meta_definition_select_key", resultInfo)
        return resultInfo.videoInfo
    }

    /**
     * 预加载时选择清晰度
     * @param tryLowDef 是否可以选择低清晰度
     * @param isFullScreen 是否是全屏
     * @param isAd 是否是广告
     * @param videoModel 数据model
     * @param isMiddleSmallVideo 是否是小视频
     */
    fun configClarityLevelOnPreload(tryLowDef: Boolean, isFullScreen: Boolean, isAd: Boolean, videoModel: VideoModel, isMiddleSmallVideo: Boolean): VideoInfo? {
        // This overload always passes from 1 and neither reads nor writes the model cache.
        val resultInfo = chooseSelectVideoInfo(tryLowDef, isFullScreen, isAd, videoModel, isMiddleSmallVideo, 1)
        return resultInfo.videoInfo
    }

    /**
     * 选择清晰度
     * @param tryLowDef 是否可以选择低清晰度
     * @param isFullScreen 是否是全屏
     * @param isAd 是否是广告
     * @param videoModel 数据model
     * @param isMiddleSmallVideo 是否是小视频
     * @param from 从哪里进入的
     */
    private fun chooseSelectVideoInfo(tryLowDef: Boolean, isFullScreen: Boolean, isAd: Boolean, videoModel: VideoModel, isMiddleSmallVideo: Boolean, from: Int): MetaVMClaritySelectResult {
        // The && short-circuits, so enableVerticalLowDef and its debug log run only when tryLowDef
        // is true.
        val resultInfo = if (tryLowDef && enableVerticalLowDef(isFullScreen, isAd, videoModel)) {
            chooseLowDrefSelectedVideoInfo(videoModel, isMiddleSmallVideo, from)
        } else {
            val videoRef = videoModel.videoRef
            chooseDefaultSelectedVideoInfo(videoRef, from)
        }
        return resultInfo
    }

    /**
     * 只有播放时才使用此方法
     * 设置播放清晰度
     * @param videoBusinessModel 业务model
     * @param player 播放器
     */
    private fun configClarityLevelOnVideoPlay(videoBusinessModel: IBusinessModel?, isFullScreen: Boolean, videoModel: VideoModel?, player: IPlayer?, from: Int, selectResult: MetaVMClaritySelectResult?) {
        // The flags are derived from the business model before the null check below; a null
        // business model gives false for all three.
        val enableHardDecoder = videoBusinessModel?.videoBusinessModel?.enableHardDecode() ?: false
        val isMiddleSmallVideo = videoBusinessModel?.videoBusinessModel?.retryCount?.equals(2) ?: false
        val needLowDef = videoBusinessModel?.paramsBusinessModel?.isTryLowDef ?: false

        if (videoModel == null || videoModel.videoRef == null) {
            return
        }
        // A passed-in result takes precedence over a new selection.
        val resultInfo = selectResult ?: chooseSelectVideoInfo(needLowDef, isFullScreen, enableHardDecoder, videoModel, isMiddleSmallVideo, from)
        // Stored before the clarity is applied, so onFullScreen and the reset methods see this
        // result.
        player?.setClarityResult(resultInfo)
        // The values read with keys 7 and 32 are used below as the definition string and as the
        // main URL or quality string.
        val definition = resultInfo.videoInfo?.getValueStr(7)
        val mainUrl = resultInfo.videoInfo?.getValueStr(32)

        // A specified resolution in the business model overrides the selection; the main URL goes
        // along with the mapped outer resolution.
        if (videoBusinessModel != null && videoBusinessModel.paramsBusinessModel.isSpecifiedResolution) {
            val outerResolution = getOuterResolution(videoBusinessModel.paramsBusinessModel.specifiedResolution)
            val clarity = MetaClarityConfig(false, false, true, mainUrl, outerResolution)
            player?.setPlayClarity(clarity)

        } else if (resultInfo.targetResult?.isDolby == true && !TextUtils.isEmpty(mainUrl)) {
            //杜比选择走byQuality
            val clarity = MetaClarityConfig(true, false, true, mainUrl, null)
            // For a Dolby result, the main URL is applied by quality rather than by resolution,
            // and only if it is non-empty.
            player?.setPlayClarity(clarity)

        } else if (!TextUtils.isEmpty(definition)) {
            // A definition string such as a resolution name is converted to a Resolution and
            // applied without a quality string.
            val resolution = MetaResolutionUtils.definitionToResolution(definition)
            val clarity = MetaClarityConfig(false, false, true, null, resolution)
            player?.setPlayClarity(clarity)
        } else {
            // Even with an empty or null definition a config is still applied, so each path past
            // the null check sets a clarity on a non-null player.
            val clarity = MetaClarityConfig(false, false, true, null, MetaResolutionUtils.definitionToResolution(definition))
            player?.setPlayClarity(clarity)
        }
    }
}
