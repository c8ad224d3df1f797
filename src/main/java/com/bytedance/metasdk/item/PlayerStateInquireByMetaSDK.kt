/*
 * Answers playback-state queries for the layer player by forwarding each call to one of three
 * injected objects: the IPlayer for engine state, position, clarity and video-model data;
 * PlayerSettings for speed, loop and mute; and PlayerStatus for lifecycle flags such as release,
 * prerender, render start, buffering and completion. The class keeps no state of its own, so every
 * answer is read live at call time. Lookups through nullable chains fall back to 0, an empty
 * string or null. The supported-resolution and quality lists are built on top of
 * supportedVideoInfoList.
 */
package com.bytedance.metasdk.item

import com.bytedance.metaapi.controller.api.IPlayerOptionReader
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaSubtitleModel
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.ss.android.layerplayer.api.IPlayerStateInquirer
import com.ss.android.layerplayer.player.PlayerStatus
import com.ss.android.layerplayer.settings.PlayerSettings
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoThumbInfo
import com.ss.android.metaplayer.clientresselect.videomodel.MetaResolutionInfoHelper
import com.ss.android.metaplayer.clientresselect.videomodel.MetaVideoClarityUtils
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.compat.MetaResolutionUtils
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoInfo

import java.util.Locale

/**
 * 播放状态查询，代理到IPlayer、PlayerSettings和PlayerStatus
 */
@Suppress("DEPRECATION")
class PlayerStateInquireByMetaSDK(
    private val player: IPlayer,
    private val settings: PlayerSettings,
    private val status: PlayerStatus
) : IPlayerStateInquirer {

    override fun isPreload(): Boolean {
        return player.isPreloaded()
    }

    override fun isReleased(): Boolean {
        return status.isRelease()
    }

    override fun isToStartPrerender(): Boolean {
        return status.isPreRender()
    }

    override fun isToStartPlay(): Boolean {
        return status.isStartToPlay()
    }

    override fun isRenderStartRepeat(): Boolean {
        return status.isRenderStartRepeat()
    }

    override fun isRenderStarted(): Boolean {
        return status.isRenderStart()
    }

    override fun isActive(): Boolean {
        return status.isPlayable()
    }

    /**
     * Compares the player's raw playback-state code with 1. isPaused uses 2, isStop uses 0 and
     * isError uses 3, so at most one of these four methods returns true for any single code, and
     * all four are false for any other value.
     */
    override fun isPlaying(): Boolean {
        return player.getPlaybackState() == 1
    }

    override fun isBuffering(): Boolean {
        return status.isBufferStart()
    }

    override fun isPaused(): Boolean {
        return player.getPlaybackState() == 2
    }

    override fun isPlayCompleted(): Boolean {
        return status.isComplete()
    }

    override fun isStop(): Boolean {
        return player.getPlaybackState() == 0
    }

    override fun isError(): Boolean {
        return player.getPlaybackState() == 3
    }

    override fun getWatchedDuration(): Long {
        return player.getWatchedDuration()
    }

    override fun getCurrentPosition(): Int {
        return player.getCurrentPosition()
    }

    override fun getDuration(): Int {
        return player.getDuration()
    }

    override fun getBufferCount(): Int {
        return status.getBufferCount()
    }

    override fun getClarityResult(): MetaVMClaritySelectResult? {
        return player.getClarityResult()
    }

    /**
     * Passes the player's own current play info back to the player's validity check, so the answer
     * always concerns the model being played now.
     */
    override fun isCurrentPlayInvalid(): Boolean {
        return player.checkIsInvalid(player.getPlayInfo())
    }

    override fun getPlaySpeed(): Float {
        return settings.getSpeed()
    }

    override fun isLoop(): Boolean {
        return settings.isLoop()
    }

    override fun getPrepareMode(): Int {
        return player.getPrepareMode()
    }

    override fun getLoopCount(): Int {
        return player.getLoopCount()
    }

    override fun getCurrentResolutionRunTime(): MetaResolution {
        return player.getCurrentResolution()
    }

    /**
     * Returns null when there is no clarity result or when any step of the call chain returns
     * null.
     */
    override fun getBusinessSelectDefinition(): String? {
        return player.getClarityResult()?.d()?.getValueStr(7)
    }

    override fun getClaritySelectType(): Int {
        // Both a missing clarity result and a null value anywhere in the chain give 0, so 0 cannot
        // be told apart from a real type of 0.
        val clarityResult = player.getClarityResult()
        return clarityResult?.c()?.a() ?: 0
    }

    override fun getVolume(): Float {
        return player.getVolume()
    }

    override fun isMute(): Boolean {
        return settings.isMute()
    }

    override fun getWatchedDurationForLastLoop(): Int {
        return player.getWatchedDurationLastLoop()
    }

    override fun isCurrentResponse(): Boolean {
        return player.isCurrentResponse()
    }

    override fun isInReuseMode(): Boolean {
        return player.isInReuseMode()
    }

    override fun getSourceType(): String? {
        return player.getSourceType()
    }

    override fun getCurrentQualityDesc(): String? {
        return player.getCurrentQualityDesc()
    }

    override fun getPlayInfo(): IBusinessModel? {
        return player.getPlayInfo()
    }

    override fun isDashSource(): Boolean {
        return player.isDashSource()
    }

    override fun getSupportSubtitle(): List<MetaSubtitleModel>? {
        return player.getSupportSubtitle()
    }

    override fun getCurrentSubtitleType(): Int {
        return player.getCurrentSubtitleType()
    }

    override fun getEngineOptReader(): IPlayerOptionReader? {
        // A null modifier gives null. A non-null modifier must implement IPlayerOptionReader, or
        // the cast throws ClassCastException.
        return player.getPlayerOptionModifier() as IPlayerOptionReader?
    }

    override fun getFillScreenStrategy(): String {
        // Looks up the VideoInfo for the resolution the player reports at run time, not any
        // requested one. Returns an empty string when the video model, that VideoInfo or the
        // strategy is missing.
        return player.getMetaVideoModel()?.getVideoInfo(getCurrentResolutionRunTime())?.getFillScreenStrategy() ?: ""
    }

    /**
     * 存在降级前的清晰度时返回1，否则返回0
     */
    override fun getIsDowngrade(): Int {
        // Reads the same chain as getPreDowngradeDefinition, so this returns 1 exactly when that
        // method returns a non-null string, and 0 otherwise.
        return if (player.getClarityResult()?.c()?.c() == null) 0 else 1
    }

    override fun getIsUserLowDef(): Int {
        return if (player.getClarityResult()?.a() == true) 1 else 0
    }

    override fun getPreDowngradeDefinition(): String? {
        return player.getClarityResult()?.c()?.c()
    }

    override fun getSdkDefinition(): String? {
        return player.getEventLoggerSource()?.getLogValueStr(76)
    }

    override fun getTargetDefinition(): String? {
        return player.getClarityResult()?.c()?.b()
    }

    override fun getVideoFps(): Float {
        // Returns 0.0f when the player has no option modifier.
        return player.getPlayerOptionModifier()?.getFloatOption(70) ?: 0.0f
    }

    override fun getVideoModelLogoType(): String {
        // Uses the same current-resolution VideoInfo lookup as getFillScreenStrategy and has the
        // same empty-string fallback.
        return player.getMetaVideoModel()?.getVideoInfo(getCurrentResolutionRunTime())?.getLogoType() ?: ""
    }

    override fun isVsLowDef(): Int {
        return if (player.getClarityResult()?.b() == true) 1 else 0
    }

    override fun getVideoHeight(): Int {
        // Returns 0 while the player has no video engine. getVideoWidth behaves the same way.
        return player.getVideoEngine()?.getVideoHeight() ?: 0
    }

    override fun getVideoSize(): Long {
        // Returns 0L when the video model or the VideoInfo for the current run-time resolution is
        // missing.
        return player.getMetaVideoModel()?.getVideoInfo(getCurrentResolutionRunTime())?.getValueLong(12)
            ?: 0L
    }

    override fun getVideoWidth(): Int {
        return player.getVideoEngine()?.getVideoWidth() ?: 0
    }

    override fun getMaxVolume(): Float {
        return player.getMaxVolume()
    }

    override fun getPlayerSDKType(): String? {
        return player.getPlayerSDKType()
    }

    override fun getThumbInfoList(): List<MetaVideoThumbInfo>? {
        return player.getMetaVideoModel()?.getThumbInfoList()
    }

    @Deprecated("")
    override fun isManualPause(): Boolean {
        // Same answer as isPaused, so it depends only on the playback-state code and not on how
        // the pause happened.
        return isPaused()
    }

    override fun getOriginDefinition(): String? {
        // The origin value is untyped, so the branches below choose the handling by its runtime
        // type. Any other type, or null, gives a null result.
        val origin = player.getClarityResult()?.e()
        var resultFinal: String? = null
        if (origin is Resolution) {
            // Locale.ROOT keeps the upper-casing independent of the device language. For example,
            // "i" always becomes "I" rather than a locale-specific capital.
            resultFinal = origin.toString().toUpperCase(Locale.ROOT)
        } else if (origin is String && origin.length > 0) {
            // An empty string skips the lookup and gives null, and so does a string the helper
            // cannot resolve.
            resultFinal = MetaResolutionInfoHelper.getResolutionInfo(origin)?.getBasicResolutionName()
        }
        return resultFinal
    }

    override fun supportedResolutionInfoList(): List<MetaResolution> {
        // Recomputes the whole VideoInfo list on each call and converts every entry, so the result
        // keeps the same order and size.
        return supportedVideoInfoList().map {
            MetaResolutionUtils.convertToMetaResolution(it.getResolution())
        }
    }

    override fun supportedQualityInfoList(): List<String> {
        // Goes through supportedResolutionInfoList, so each call repeats the full VideoInfo scan
        // and writes another cost log line.
        return supportedResolutionInfoList().map {
            it.videoResolution
        }
    }

    override fun supportedVideoInfoList(): List<VideoInfo> {
        val timeMillis = System.currentTimeMillis()
        val videoInfoList = ArrayList<VideoInfo>()

        // A missing video model or video ref is passed on as null. The result depends on how the
        // utility handles a null ref.
        val videoInfoArray =
            MetaVideoClarityUtils.getSupportVideoInfos(player.getMetaVideoModel()?.getOriginVideoModel()?.getVideoRef())
        val count = videoInfoArray.size()
        // Copies the values in the array's index order, so the list follows the order of that
        // collection.
        for (index in 0 until count) {
            videoInfoArray.keyAt(index)
            videoInfoList.add(videoInfoArray.valueAt(index))
        }
        // Logs the elapsed wall-clock milliseconds for building the list.
        MetaVideoPlayerLog.info("PlayerStateInquireByMetaSDK", "supportedVideoInfoList cost: ${System.currentTimeMillis() - timeMillis}")
        return videoInfoList
    }

    override fun getFormatType(): String {
        // Returns an empty string when the video model, the origin model or the value is missing.
        return player.getMetaVideoModel()?.getOriginVideoModel()?.getVideoRefStr(226) ?: ""
    }
}
