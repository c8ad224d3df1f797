/*
 * Wraps a supplied ISimPlayerConfig and forwards almost every call to it unchanged. Four methods
 * add fallbacks: when the wrapped config returns null for an audio, subtitle or video URL
 * processor, a default is built through ConfigUtils, and a null global play listener is replaced
 * by the GlobalPlayListener object. getDashProcessUrlData is the exception and never consults the
 * wrapped config. It asks SimKit's super resolution strategy and records the outcome both in its
 * return value and on the matching playback session.
 */
package com.ss.android.ugc.aweme.simkit.config

import android.content.Context
import com.ss.android.ugc.aweme.player.sdk.api.IGlobalPlayListener
import com.ss.android.ugc.aweme.player.sdk.model.IResolution
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel
import com.ss.android.ugc.aweme.player.sdk.v3.PlaySessionConfig
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.impl.listener.GlobalPlayListener
import com.ss.android.ugc.aweme.video.config.ISimPlayerConfig
import com.ss.android.ugc.aweme.video.config.ISurfaceOptimizer
import com.ss.android.ugc.playerkit.model.PlayerConfig
import com.ss.android.ugc.playerkit.model.ProcessUrlData
import com.ss.android.ugc.playerkit.session.SessionManager
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import com.ss.android.ugc.playerkit.videoview.urlselector.IAudioUrlProcessor
import com.ss.android.ugc.playerkit.videoview.urlselector.ISubUrlProcessor
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor
import org.json.JSONObject

/**
 * The wrapped instance is the only source for forwarded values; the wrapper keeps no state of its
 * own.
 */
class SimPlayerConfigWrapper(private val iSimPlayerConfig: ISimPlayerConfig)  :
    ISimPlayerConfig {
    override fun enableByteVc1FailCheckCountPolicy(): Boolean {
        return iSimPlayerConfig.enableByteVc1FailCheckCountPolicy()
    }

    override fun enableForceUseH264CheckPolicy(): Boolean {
        return iSimPlayerConfig.enableForceUseH264CheckPolicy()
    }

    override fun enableForceUseH264Global(): Boolean {
        return iSimPlayerConfig.enableForceUseH264Global()
    }

    override fun getBitrateQuality(): Int {
        return iSimPlayerConfig.getBitrateQuality()
    }

    override fun getPlayerType(): Int {
        return iSimPlayerConfig.getPlayerType()
    }

    override fun getTTPlayerPlan(): Int {
        return iSimPlayerConfig.getTTPlayerPlan()
    }

    override fun ignoreExoReleaseState(): Boolean {
        return iSimPlayerConfig.ignoreExoReleaseState()
    }

    override fun isPlayerPreferchCaption(): Boolean {
        return iSimPlayerConfig.isPlayerPreferchCaption()
    }

    override fun isPlayerPreferchTtsAudio(): Boolean {
        return iSimPlayerConfig.isPlayerPreferchTtsAudio()
    }

    override fun isUseLastNetworkSpeed(): Boolean {
        return iSimPlayerConfig.isUseLastNetworkSpeed()
    }

    override fun perfEventEnabled(): Boolean {
        return iSimPlayerConfig.perfEventEnabled()
    }

    override fun surfaceOptimizer(): ISurfaceOptimizer {
        return iSimPlayerConfig.surfaceOptimizer()
    }
    override fun getPreRenderConfig(): ISimPlayerConfig.PreRenderConfig {
        return iSimPlayerConfig.getPreRenderConfig()
    }

    /**
     * A null from the wrapped config selects the default, and ConfigUtils then builds a new
     * processor on every call rather than reusing one.
     */
    override fun createAudioUrlProcessor(): IAudioUrlProcessor {
        return iSimPlayerConfig.createAudioUrlProcessor()
            ?: ConfigUtils.createAudioUrlProcessor()
    }

    override fun createSubUrlProcessor(): ISubUrlProcessor {
        return iSimPlayerConfig.createSubUrlProcessor() ?: ConfigUtils.createSubUrlProcessor()
    }

    override fun createVideoUrlProcessor(): IVideoUrlProcessor {
        return iSimPlayerConfig.createVideoUrlProcessor() ?: ConfigUtils.createVideoUrlProcessor()
    }

    /**
     * Decides whether super resolution is on for a DASH source. For example, with enableSr true
     * and a strategy returning 100, the result has isOpenSuperResolution true and the session gets
     * preSuperResolution 100. If the strategy returns 5, the result stays false and the session
     * records 5.
     */
    override fun getDashProcessUrlData(
        sourceId: String,
        enableSr: Boolean,
        playAddrSize: Long
    ): ProcessUrlData {
        val result = ProcessUrlData()
        // Starts at 1, which is not 100, so super resolution stays off when enableSr is false or
        // no strategy is configured; the session then records 1.
        var canUseSuperResolution = 1
        val simkit = ISimKitService.get()
        val superStrategy = simkit.config.commonConfig.superResolutionStrategy

        // Only sourceId and playAddrSize come from the caller; the other arguments are fixed at
        // true, 0, an empty string, 1.0f and 0.
        if (enableSr && superStrategy != null) {
            canUseSuperResolution = superStrategy.calculateCanUseSuperResolution(
                sourceId,
                true,
                playAddrSize,
                0,
                "",
                1.0f,
                0
            )
        }
        // 100 means super resolution can be used
        if (canUseSuperResolution == 100) {
            result.isOpenSuperResolution = true
        }

        // If no session is registered for sourceId, nothing is stored, and the returned
        // ProcessUrlData is the only record of the decision.
        SessionManager.getInstance().getBySourceId(sourceId)?.let { session ->
            session.preSuperResolution = if (result.isOpenSuperResolution) 100 else canUseSuperResolution
            session.isOpenSuperResolution = result.isOpenSuperResolution
        }
        return result
    }

    /**
     * Falls back to the shared GlobalPlayListener object when the wrapped config supplies no
     * listener.
     */
    override fun getGlobalPlayListener(): IGlobalPlayListener {
        return iSimPlayerConfig.getGlobalPlayListener() ?: GlobalPlayListener
    }

    override fun disableSleepResume(sourceId: String): Boolean {
        return iSimPlayerConfig.disableSleepResume(sourceId)
    }

    override fun enableFileIoOpt(source: String): Boolean {
        return iSimPlayerConfig.enableFileIoOpt(source)
    }

    override fun getThumbCacheDir(context: Context): String {
        return iSimPlayerConfig.getThumbCacheDir(context)
    }

    /**
     * This overload takes the codec as an Int codecType, while the pair below takes a byteVc1
     * flag; both forward their arguments unchanged.
     */
    override fun onRecordFirstFrameTime(
        sourceId: String,
        time: Long,
        decoderName: String,
        hit: Boolean,
        codecType: Int
    ) {
        iSimPlayerConfig.onRecordFirstFrameTime(sourceId, time, decoderName, hit, codecType)
    }

    override fun onRecordPrepareTime(
        sourceId: String,
        time: Long,
        decoderName: String,
        hit: Boolean,
        codecType: Int
    ) {
        iSimPlayerConfig.onRecordPrepareTime(sourceId, time, decoderName, hit, codecType)
    }

    override fun onRecordFirstFrameTime(
        sourceId: String,
        time: Long,
        decoderName: String,
        hit: Boolean,
        byteVc1: Boolean
    ) {
        iSimPlayerConfig.onRecordFirstFrameTime(sourceId, time, decoderName, hit, byteVc1)
    }

    override fun onRecordPrepareTime(
        sourceId: String,
        time: Long,
        decoderName: String,
        hit: Boolean,
        byteVc1: Boolean
    ) {
        iSimPlayerConfig.onRecordPrepareTime(sourceId, time, decoderName, hit, byteVc1)
    }

    /**
     * Forwards the arguments as they are, including a null fileName, dirPath or source; any
     * defaults are left to the wrapped config.
     */
    override fun downloadFile(url: String, fileName: String?, dirPath: String?, source: String?) {
        iSimPlayerConfig.downloadFile(url, fileName, dirPath, source)
    }

    override fun getAverageSpeedInKBps(): Int {
        return iSimPlayerConfig.getAverageSpeedInKBps()
    }

    /**
     * isPreLoad is passed straight through, so the wrapped config alone decides whether preload
     * and normal playback get different session configs.
     */
    override fun getISimPlayerPlaySessionConfig(isPreLoad: Boolean): PlaySessionConfig {
        return iSimPlayerConfig.getISimPlayerPlaySessionConfig(isPreLoad)
    }

    override fun getPlayerConfig(
        playerType: PlayerConfig.Type,
        hardDecoder: Boolean,
        handleH265: Boolean
    ): PlayerConfig {
        return iSimPlayerConfig.getPlayerConfig(playerType, hardDecoder, handleH265)
    }

    override fun getProperResolution(sourceId: String, model: IVideoModel): IResolution? {
        return iSimPlayerConfig.getProperResolution(sourceId, model)
    }

    override fun getVideoPlayAddr(
        video: SimVideo,
        superResolution: PlayerConfig.Type
    ): SimVideoUrlModel? {
        return iSimPlayerConfig.getVideoPlayAddr(video, superResolution)
    }

    override fun isCache(model: SimVideoUrlModel): Boolean {
        return iSimPlayerConfig.isCache(model)
    }

    override fun isCookieSharedUrl(ctx: Context?, url: String?): Boolean {
        return iSimPlayerConfig.isCookieSharedUrl(ctx, url)
    }

    override fun isHttpsVideoUrlModel(urlModel: SimVideoUrlModel): Boolean {
        return iSimPlayerConfig.isHttpsVideoUrlModel(urlModel)
    }

    override fun isPluginApplied(): Boolean {
        return iSimPlayerConfig.isPluginApplied()
    }

    override fun recordMiscLog(context: Context?, eventName: String?, params: JSONObject?) {
        iSimPlayerConfig.recordMiscLog(context, eventName, params)
    }

    /**
     * The wrapped config alone makes this decision; the wrapper adds no codec check of its own.
     */
    override fun shouldPlayInBytevc1(video: SimVideo, model: PlayerConfig.Type): Boolean {
        return iSimPlayerConfig.shouldPlayInBytevc1(video, model)
    }
}
