/*
 * Gathers the preload settings and collaborators into one stateless singleton that hands out fixed
 * defaults. Most getters return shared objects from the same package by name, so repeated calls
 * yield the same instance. getExperiment and getSelectedBitrateForColdBoot build a new object on
 * each call, and getPreloadStrategy creates a fresh anonymous strategy. Feature switches such as
 * V3 preload, Dash ABR and caption or TTS prefetch are off, while canPreload and
 * isUseLastNetworkSpeed answer true. Nothing here holds mutable state, so the order of calls does
 * not matter.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.player.sdk.api.INetClient
import com.ss.android.ugc.aweme.player.sdk.api.ISensitiveSceneTransmitter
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
import com.ss.android.ugc.aweme.video.preload.api.IPlayerPgoPlugin
import com.ss.android.ugc.aweme.video.preload.api.IPreloadStrategy
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment
import com.ss.android.ugc.aweme.video.preload.api.IStorageManager
import com.ss.android.ugc.aweme.video.preload.api.IVideoCachePlugin
import com.ss.android.ugc.playerkit.model.ProcessUrlData
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor

object DefVideoPreloadConfig : IVideoPreloadConfig {
    override fun getPreloadStrategy(): IPreloadStrategy {
        // Creates a new anonymous instance on each call. It overrides nothing, so this only
        // compiles while every IPreloadStrategy member has a default body, and all behaviour comes
        // from those defaults.
        return object : IPreloadStrategy{}
    }

    /**
     * Returns null for every input, including plain URLs, so no Dash bitrate selection is ever
     * offered.
     */
    override fun getProperBitrateForDash(
        simVideoUrlModel: SimVideoUrlModel?,
        playItem: IVideoModel?,
        isPlainUrl: Boolean
    ): DashBitateSelectResult? = null

    /**
     * No speed manager is supplied, so callers of this getter receive null.
     */
    override fun getSpeedManager(): INetworkSpeedManager? = null

    /**
     * The return type is inferred from IResolution.Undefine, which is returned whatever vid or
     * model is passed.
     */
    override fun getProperResolution(vid: String?, currentVideoModel: IVideoModel?) = IResolution.Undefine

    override fun createVideoUrlProcessor(): IVideoUrlProcessor = DefVideoUrlProcessor

    override fun getAppLog(): IAppLog = DefAppLog

    override fun getMusicService(): IMusicService = DefMusicService

    override fun getCacheHelper(): ICacheHelper = DefCacheHelper

    override fun isPlayerPreferchCaption(): Boolean = false

    override fun isPlayerPreferchTtsAudio(): Boolean = false

    /**
     * Both prefetch sizes are zero, consistent with the caption and TTS prefetch switches above
     * being off.
     */
    override fun playerPreferchCaptionSize(): Float = 0f

    override fun playerPreferchTtsAudioSize(): Float = 0f

    override fun getNetClient(): INetClient= DefNetClient

    override fun canPreload(): Boolean = true

    override fun getSensitiveSceneTransmitter(): ISensitiveSceneTransmitter =
        DefaultSensitiveSceneTransmitter

    override fun getStorageManager(): IStorageManager {
        return DefStorageManager
    }

    override fun isPreloadV3Enabled(): Boolean {
        return false
    }

    override fun getExperiment(): IPreloaderExperiment {
        // Unlike the neighbouring getters, this constructs a new DefPreloadExperiment on every
        // call, so instances are not shared between callers.
        return DefPreloadExperiment()
    }

    override fun getPlayerEventReportService(): IPlayEventReportService {
        return DefPlayEventReportService
    }

    override fun getVideoCachePlugin(): IVideoCachePlugin? {
        return DefVideoCachePlugin
    }

    /**
     * Returns the constant 1 no matter which network or model is in use.
     */
    override fun getBitrateQuality(): Int  = 1

    override fun isDashABREnabled(): Boolean = false

    override fun getPlayerCommonParamManager(): IPlayerCommonParamManager {
        return DefPlayerCommonParamManager
    }

    override fun getSelectedBitrateForColdBoot(simVideoUrlModel: SimVideoUrlModel): ProcessUrlData? {
        // Ignores the model and returns a freshly constructed ProcessUrlData rather than null, so
        // callers get a non-null object with default contents.
        return ProcessUrlData()
    }

    override fun isUseLastNetworkSpeed(): Boolean {
        return true
    }

    override fun getMLServiceSpeedModel(): IMLServiceSpeedModel {
        return DefMLServiceSpeedModel
    }

    override fun getPlayerPgoPlugin(): IPlayerPgoPlugin {
        return DefPlayerPgoPlugin
    }
}
