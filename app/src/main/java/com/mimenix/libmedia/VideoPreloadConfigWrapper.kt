/*
 * Implements the preload configuration interface by forwarding each call to the config passed in
 * at construction, so an instance can be used wherever that interface is expected. Flags, sizes,
 * services and bitrate or resolution choices come straight from the wrapped object, with arguments
 * passed through unchanged. The one exception is the network client, which is returned inside a
 * NetClientWrapper rather than as the wrapped config's own client. No state is kept apart from the
 * wrapped config, and the calls need no particular order.
 */
package com.mimenix.libmedia

import com.ss.android.ugc.aweme.player.sdk.api.INetClient
import com.ss.android.ugc.aweme.player.sdk.model.IResolution
import com.ss.android.ugc.aweme.player.sdk.model.IVideoModel
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadConfig
import com.ss.android.ugc.aweme.video.preload.api.IAppLog
import com.ss.android.ugc.aweme.video.preload.api.ICacheHelper
import com.ss.android.ugc.aweme.video.preload.api.IMLServiceSpeedModel
import com.ss.android.ugc.aweme.video.preload.api.IMusicService
import com.ss.android.ugc.aweme.video.preload.api.INetworkSpeedManager
import com.ss.android.ugc.aweme.video.preload.api.IPlayEventReportService
import com.ss.android.ugc.aweme.video.preload.api.IPlayerCommonParamManager
import com.ss.android.ugc.aweme.video.preload.api.IPreloadStrategy
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment
import com.ss.android.ugc.aweme.video.preload.api.IQOSSpeedUpService
import com.ss.android.ugc.aweme.video.preload.api.IStorageManager
import com.ss.android.ugc.aweme.video.preload.api.IVideoCachePlugin
import com.ss.android.ugc.playerkit.model.ProcessUrlData
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor

/**
 * The wrapped config is held for the wrapper's lifetime, and every result reflects its current
 * answers because nothing is cached here.
 */
class VideoPreloadConfigWrapper(private val config: IVideoPreloadConfig) : IVideoPreloadConfig {
    override fun createVideoUrlProcessor(): IVideoUrlProcessor? {
        return config.createVideoUrlProcessor()
    }

    override fun enableLoadMorePreload(): Boolean {
        return config.enableLoadMorePreload()
    }

    override fun forbidBypassCookie(): Boolean {
        return config.forbidBypassCookie()
    }

    /**
     * Property syntax here and in the getter-backed members below reads the wrapped config's
     * matching get or is method, so each access is still a live call.
     */
    override fun getPlayRangeAlgoConfigString(): String? {
        return config.playRangeAlgoConfigString
    }

    override fun getPreloadStrategy(): IPreloadStrategy {
        val strategy = config.preloadStrategy
        return strategy
    }

    override fun getQOSSpeedUpService(): IQOSSpeedUpService {
        val speedUpService = config.qosSpeedUpService
        return speedUpService
    }

    override fun ioManagerEnable(): Int {
        return config.ioManagerEnable()
    }

    override fun isPlayerPreferchCaption(): Boolean {
        return config.isPlayerPreferchCaption
    }

    override fun isPlayerPreferchTtsAudio(): Boolean {
        return config.isPlayerPreferchTtsAudio
    }

    override fun playerPreferchCaptionSize(): Float {
        return config.playerPreferchCaptionSize()
    }

    override fun playerPreferchTtsAudioSize(): Float {
        return config.playerPreferchTtsAudioSize()
    }

    override fun useSyncPreloadStyle(): Boolean {
        return config.useSyncPreloadStyle()
    }

    /**
     * A new NetClientWrapper is built on each call around whatever client the wrapped config
     * returns at that moment, so two calls give distinct wrapper objects even when the underlying
     * client is the same.
     */
    override fun getNetClient(): INetClient {
        return NetClientWrapper(config.netClient)
    }

    /**
     * The model may be null and is passed on untouched, and the choice of bitrate for a cold start
     * is left entirely to the wrapped config.
     */
    override fun getSelectedBitrateForColdBoot(model: SimVideoUrlModel?): ProcessUrlData {
        val bootData = config.getSelectedBitrateForColdBoot(model)
        return bootData
    }

    override fun canPreload(): Boolean {
        return config.canPreload()
    }

    override fun getAppLog(): IAppLog? {
        return config.appLog
    }

    override fun getCacheHelper(): ICacheHelper? {
        return config.cacheHelper
    }

    override fun getExperiment(): IPreloaderExperiment? {
        return config.experiment
    }

    override fun getMLServiceSpeedModel(): IMLServiceSpeedModel? {
        return config.mlServiceSpeedModel
    }

    override fun getMusicService(): IMusicService? {
        return config.musicService
    }

    override fun getPlayerCommonParamManager(): IPlayerCommonParamManager? {
        return config.playerCommonParamManager
    }

    override fun getPlayerEventReportService(): IPlayEventReportService? {
        return config.playerEventReportService
    }

    /**
     * All three arguments, including nulls, go to the wrapped config as given, and a null result
     * from it is passed back as null.
     */
    override fun getProperBitrateForDash(
        urlModel: SimVideoUrlModel?, videoModel: IVideoModel?, flag: Boolean,
    ): DashBitateSelectResult? {
        return config.getProperBitrateForDash(urlModel, videoModel, flag)
    }

    override fun getProperResolution(key: String?, videoRef: IVideoModel?): IResolution? {
        return config.getProperResolution(key, videoRef)
    }

    override fun getSpeedManager(): INetworkSpeedManager? {
        return config.speedManager
    }

    override fun getStorageManager(): IStorageManager? {
        return config.storageManager
    }

    override fun getVideoCachePlugin(): IVideoCachePlugin? {
        return config.videoCachePlugin
    }

    override fun isDashABREnabled(): Boolean {
        return config.isDashABREnabled
    }

    override fun isPreloadV3Enabled(): Boolean {
        return config.isPreloadV3Enabled
    }
}
