/*
 * Wraps a possibly null IVideoPreloadConfig and answers each method here by delegating to it,
 * falling back to DefVideoPreloadConfig or to a fixed constant when the wrapped config cannot
 * supply a value. Methods written with if/else fall back only when the wrapped config itself is
 * null. Methods written with the elvis operator also fall back when a present config returns null
 * for an object value. No state is kept beyond the wrapped reference, so calls may come in any
 * order.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.player.sdk.api.INetClient
import com.ss.android.ugc.aweme.player.sdk.api.IPortraitService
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
import com.ss.android.ugc.aweme.video.preload.api.IPreloaderExperiment
import com.ss.android.ugc.aweme.video.preload.api.IQOSSpeedUpService
import com.ss.android.ugc.aweme.video.preload.api.IStorageManager
import com.ss.android.ugc.aweme.video.preload.api.IVideoCachePlugin
import com.ss.android.ugc.playerkit.model.ProcessUrlData
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import com.ss.android.ugc.playerkit.videoview.bean.DashBitateSelectResult
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor

/**
 *  安全的config实现，当配置业务方不按照规范实现时，使用默认实现
 */
public class SafetyVideoPreloadConfig(public val config: IVideoPreloadConfig?) : IVideoPreloadConfig {
    /**
     * Checks config for null explicitly, so a present config's answer is used as is and
     * DefVideoPreloadConfig is consulted only when no config was given.
     */
    override fun canPreload(): Boolean {
        return if (config != null) {
            config.canPreload()
        } else {
            DefVideoPreloadConfig.canPreload()
        }
    }

    /**
     * With no config, bypass-cookie use is forbidden by returning true directly instead of asking
     * DefVideoPreloadConfig.
     */
    override fun forbidBypassCookie(): Boolean {
        return if (config != null) {
            config.forbidBypassCookie()
        } else {
            true
        }
    }

    /**
     * The elvis form falls back in two cases: config is null, or config exists but its appLog is
     * null; for example, a config whose appLog is null still gets DefVideoPreloadConfig.appLog.
     */
    override fun getAppLog(): IAppLog {
        return config?.appLog ?: DefVideoPreloadConfig.appLog
    }

    /**
     * Without a config the quality is the literal 1, not a value taken from DefVideoPreloadConfig.
     */
    override fun getBitrateQuality(): Int {
        return if (config != null) {
            config.bitrateQuality
        } else {
            1
        }
    }

    override fun getCacheHelper(): ICacheHelper {
        return config?.cacheHelper ?: DefVideoPreloadConfig.cacheHelper
    }

    override fun getExperiment(): IPreloaderExperiment {
        return config?.experiment ?: DefVideoPreloadConfig.experiment
    }

    override fun getMLServiceSpeedModel(): IMLServiceSpeedModel {
        return config?.mlServiceSpeedModel ?: DefVideoPreloadConfig.mlServiceSpeedModel
    }

    override fun getMusicService(): IMusicService {
        return config?.musicService ?: DefVideoPreloadConfig.musicService
    }

    override fun getNetClient(): INetClient {
        return config?.netClient ?: DefVideoPreloadConfig.netClient
    }

    /**
     * Returns -1 when there is no config, so callers get a negative value instead of one supplied
     * by a config.
     */
    override fun getNetworkRttMs(): Int {
        return if (config != null) {
            config.networkRttMs
        } else {
            -1
        }
    }

    /**
     * Same -1 fallback as getNetworkRttMs when no config is present.
     */
    override fun getNetworkType(): Int {
        return if (config != null) {
            config.networkType
        } else {
            -1
        }
    }

    /**
     * The return type is nullable, so if both config and DefVideoPreloadConfig give null, that
     * null reaches the caller.
     */
    override fun getPlayRangeAlgoConfigString(): String? {
        return config?.playRangeAlgoConfigString ?: DefVideoPreloadConfig.playRangeAlgoConfigString
    }

    override fun getPlayerCommonParamManager(): IPlayerCommonParamManager {
        return config?.playerCommonParamManager ?: DefVideoPreloadConfig.playerCommonParamManager
    }

    override fun getPlayerEventReportService(): IPlayEventReportService {
        return config?.playerEventReportService ?: DefVideoPreloadConfig.playerEventReportService
    }

    override fun getPlayerPgoPlugin(): IPlayerPgoPlugin {
        return config?.playerPgoPlugin ?: DefVideoPreloadConfig.playerPgoPlugin
    }

    override fun getPortraitService(): IPortraitService {
        return config?.portraitService ?: DefVideoPreloadConfig.portraitService
    }

    override fun getQOSSpeedUpService(): IQOSSpeedUpService {
        return config?.qosSpeedUpService ?: DefVideoPreloadConfig.qosSpeedUpService
    }

    override fun getSensitiveSceneTransmitter(): ISensitiveSceneTransmitter {
        return config?.sensitiveSceneTransmitter ?: DefVideoPreloadConfig.sensitiveSceneTransmitter
    }

    /**
     * Nullable like getPlayRangeAlgoConfigString: a null from both sources is passed through, so
     * callers must handle a missing speed manager.
     */
    override fun getSpeedManager(): INetworkSpeedManager? {
        return config?.speedManager ?: DefVideoPreloadConfig.speedManager
    }

    override fun getStorageManager(): IStorageManager {
        return config?.storageManager ?: DefVideoPreloadConfig.storageManager
    }

    /**
     * The !! means that when config yields null and DefVideoPreloadConfig.videoCachePlugin is also
     * null, a NullPointerException is thrown here instead of returning null.
     */
    override fun getVideoCachePlugin(): IVideoCachePlugin {
        return config?.videoCachePlugin ?: DefVideoPreloadConfig.videoCachePlugin!!
    }

    override fun ioManagerEnable(): Int {
        return config?.ioManagerEnable() ?: DefVideoPreloadConfig.ioManagerEnable()
    }

    override fun isDashABREnabled(): Boolean {
        return config?.isDashABREnabled() ?: DefVideoPreloadConfig.isDashABREnabled()
    }

    override fun isPlayerPreferchCaption(): Boolean {
        return config?.isPlayerPreferchCaption() ?: DefVideoPreloadConfig.isPlayerPreferchCaption()
    }

    override fun isPlayerPreferchTtsAudio(): Boolean {
        return config?.isPlayerPreferchTtsAudio() ?: DefVideoPreloadConfig.isPlayerPreferchTtsAudio()
    }

    override fun isPreloadV3Enabled(): Boolean {
        return config?.isPreloadV3Enabled() ?: DefVideoPreloadConfig.isPreloadV3Enabled()
    }

    /**
     * Defaults to true when no config is present, rather than asking DefVideoPreloadConfig.
     */
    override fun isUseLastNetworkSpeed(): Boolean {
        return config?.isUseLastNetworkSpeed() ?: true
    }

    override fun playerPreferchCaptionSize(): Float {
        return config?.playerPreferchCaptionSize()
            ?: DefVideoPreloadConfig.playerPreferchCaptionSize()
    }

    override fun playerPreferchTtsAudioSize(): Float {
        return config?.playerPreferchTtsAudioSize()
            ?: DefVideoPreloadConfig.playerPreferchTtsAudioSize()
    }

    override fun preloadConfigJsonInScene(): String {
        return config?.preloadConfigJsonInScene()
            ?: DefVideoPreloadConfig.preloadConfigJsonInScene()
    }

    override fun strategyCenterEnabled(): Boolean {
        return config?.strategyCenterEnabled() ?: DefVideoPreloadConfig.strategyCenterEnabled()
    }

    override fun useSyncPreloadStyle(): Boolean {
        return config?.useSyncPreloadStyle() ?: DefVideoPreloadConfig.useSyncPreloadStyle()
    }

    /**
     * The processor comes from config when one is present; otherwise DefVideoPreloadConfig's
     * createVideoUrlProcessor is called each time this method runs.
     */
    override fun createVideoUrlProcessor(): IVideoUrlProcessor {
        return config?.createVideoUrlProcessor() ?: DefVideoPreloadConfig.createVideoUrlProcessor()
    }

    /**
     * The same model is passed to whichever source answers; the !! throws a NullPointerException
     * if config gives null and DefVideoPreloadConfig also returns null.
     */
    override fun getSelectedBitrateForColdBoot(model: SimVideoUrlModel): ProcessUrlData {
        return config?.getSelectedBitrateForColdBoot(model)
            ?: DefVideoPreloadConfig.getSelectedBitrateForColdBoot(model)!!
    }

    /**
     * Both arguments may be null and are forwarded unchanged, so null handling is left to
     * whichever implementation answers.
     */
    override fun getProperResolution(
        sourceId: String?,
        videoModel: IVideoModel?
    ): IResolution {
        return config?.getProperResolution(sourceId, videoModel)
            ?: DefVideoPreloadConfig.getProperResolution(sourceId, videoModel)
    }

    /**
     * The result is nullable: a null from config sends the same three arguments, including useSr,
     * to DefVideoPreloadConfig, and a null from it is returned as is.
     */
    override fun getProperBitrateForDash(
        simVideoUrlModel: SimVideoUrlModel?,
        videoModel: IVideoModel?,
        useSr: Boolean
    ): DashBitateSelectResult? {
        return config?.getProperBitrateForDash(simVideoUrlModel, videoModel, useSr)
            ?: DefVideoPreloadConfig.getProperBitrateForDash(simVideoUrlModel, videoModel, useSr)
    }
}
