/*
 * Creates and configures TTVideoEngine instances, reading per-playback settings from an
 * IBusinessModel stored as extra object 0 of the EngineEntity. newVideoEngine takes an engine from
 * MetaVideoEnginePool, choosing a player type and an optional handler thread from the business
 * model. setEngineParams copies entity-level playback values onto the IVideoPlayer.
 * setEngineOption runs the business-model, common, option-container and SR passes in that order,
 * and setEngineOptionAfterSelectClarity adds ABR options once a clarity is chosen. No mutable
 * state is shared: each helper re-reads the business model, and configAbrClarity, configVideoSR
 * and configBusinessModel do nothing without it.
 */
package com.ss.android.metaplayer.player.v2

import android.content.Context
import android.text.TextUtils
import com.bytedance.android.gaia.activity.slideback.ActivityStack
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig
import com.ss.android.metaplayer.clientresselect.abr.ABRClarityManager
import com.ss.android.metaplayer.engineoption.MetaAbilityStateHelper
import com.ss.android.metaplayer.engineoption.MetaEngineOptionIniter
import com.ss.android.metaplayer.engineoption.constants.OptionContainerType
import com.ss.android.metaplayer.enginepool.MetaVideoEnginePool
import com.ss.android.metaplayer.loadcontrol.MetaVideoLoadControl
import com.ss.android.metaplayer.player.MetaVideoEngineGetInfoListener
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.preload.MetaPreloadUtils
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.android.metaplayer.sr.MetaVideoSRUtils
import com.ss.android.metaplayer.sr.datamodel.MetaSROnInitEngineConfig
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.android.ttvideoplayer.api.SimpleEngineFactory
import com.ss.android.ttvideoplayer.entity.DataLoaderUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.DataSourceEngineEntity
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.entity.LocalUrlEngineEntity
import com.ss.android.ttvideoplayer.entity.VidEngineEntity
import com.ss.android.ttvideoplayer.entity.VideoModelEngineEntity
import com.ss.android.ttvideoplayer.videoinfofetcher.MetaMediaPlayerNetClient
import com.ss.ttm.player.LoadControl
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 负责通过EngineEntity创建视频引擎，通过设置项设置。
 * business model也是通过设置项体现。
 */
class MetaVideoEngineFactoryV2(
        private val context: Context
) : SimpleEngineFactory() {

    /**
     * The configs map stays empty unless the business model supplies a resource handler thread.
     * The pool also receives the play auth token, which is null when there is no video business
     * model, and the player type from getPlayerType.
     */
    override fun newVideoEngine(engineEntity: EngineEntity): TTVideoEngine {
        val configs = mutableMapOf<String, Any>()
        val businessModel = getBusinessModel(engineEntity)
        val looper = businessModel?.paramsBusinessModel?.getResourceHandlerThread()
        if (looper != null) {
            // The flag and the thread are always added together, so the pool never receives one
            // without the other.
            configs["enable_looper"] = true
            configs["handler_thread"] = looper
        }
        return MetaVideoEnginePool.getVideoEngine(
                context,
                getPlayerType(businessModel),
                configs,
                businessModel?.videoBusinessModel?.playAuthToken
        )
    }

    override fun setEngineParams(videoPlayer: IVideoPlayer, engineEntity: EngineEntity) {
        configEngineSetting(videoPlayer, engineEntity)
    }

    /**
     * The four passes run in sequence on the same engine. configCommon's early return for an
     * already-initialized model skips only that pass, not the container presets or SR setup that
     * follow.
     */
    override fun setEngineOption(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
        configBusinessModel(videoEngine, engineEntity)
        configCommon(videoEngine, engineEntity)
        configSetting(videoEngine, engineEntity)
        configVideoSR(videoEngine, engineEntity)
    }

    /**
     * Runs separately from setEngineOption, after clarity selection, so ABR options are applied
     * only at that later point.
     */
    override fun setEngineOptionAfterSelectClarity(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
        configAbrClarity(videoEngine, engineEntity)
    }

    private fun configAbrClarity(
            videoEngine: TTVideoEngine,
            engineEntity: EngineEntity
    ) {
        val businessModel = engineEntity.getExtraObject(0) as? IBusinessModel ?: return
        // A retry counts only when retryCount is exactly 2. A count of 1 or 3, or a null count
        // when videoBusinessModel is absent, gives false.
        val isRetry = businessModel.videoBusinessModel?.retryCount == 2
        if (ABRClarityManager.isABROpen() && ABRClarityManager.isNormalVideoEnable(isRetry)) {
            ABRClarityManager.setAbrPlayOption(ActivityStack.getTopActivity(), videoEngine, engineEntity)
        }
    }


    /**
     * Packages the host's SR settings into a MetaSROnInitEngineConfig for MetaVideoSRUtils. It is
     * skipped when no business model exists or when no setting callback is registered with
     * MetaSRSettingManager.
     */
    private fun configVideoSR(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
        val businessModel = engineEntity.getExtraObject(0) as? IBusinessModel ?: return
        val callback = MetaSRSettingManager.getInstance().mSettingCallback ?: return
        val srInitEngineConfig = MetaSROnInitEngineConfig().apply {
            configEngine = videoEngine
            setIsEnableSR(callback.isVideoSrEnable(businessModel))
            srAlgType = callback.getSmallVideoSRAlgType(businessModel)

            this.callBack = object : MetaSROnInitEngineConfig.Callback {
                // The lazy delegate reads isHostAbi64 once and reuses that value. The plugin
                // download and installed checks below reach the callback on every call.
                private val mIsHostAbi64 by lazy { callback.isHostAbi64 }

                override fun forceDownloadSRPlugin() {
                    callback.forceDownloadSrPlugin()
                }

                override fun isSRPluginInstalled(): Boolean {
                    return callback.isSRPluginInstalled
                }

                override fun isHostAbi64(): Boolean? {
                    return mIsHostAbi64
                }
            }
            strOclModuleName = "strKernelBinPath"
            strDspModuleName = "strOclModuleName"
        }
        MetaVideoSRUtils.enableSROnInitEngine(srInitEngineConfig)
    }

    /**
     * Each value is applied only when the entity holds a non-null value, so unset fields leave the
     * player's current state untouched.
     */
    private fun configEngineSetting(videoPlayer: IVideoPlayer, engineEntity: EngineEntity) {
        engineEntity.isMute?.let {
            videoPlayer.isMute = it
        }
        engineEntity.loopPlay?.let {
            videoPlayer.setLooping(it)
        }
        engineEntity.startPosition?.let {
            videoPlayer.setStartTime(it)
        }
        engineEntity.playSpeed?.let {
            // A fresh PlaybackParams is built carrying only the speed.
            val params = PlaybackParams()
            params.speed = it
            videoPlayer.setPlaybackParams(params)
        }
        // Volume is set only when both channels are non-null. If either is missing, neither is
        // applied.
        engineEntity.leftVolume?.let { leftVolume ->
            engineEntity.rightVolume?.let { rightVolume ->
                videoPlayer.setVolume(leftVolume, rightVolume)
            }
        }
        // The decryption key and spadea are forwarded independently, so either, both or neither
        // may be set.
        engineEntity.decryptionKey?.let { videoPlayer.setDecryptionKey(it) }
        engineEntity.spadea?.let { videoPlayer.setEncodedKey(it) }
    }

    private fun configBusinessModel(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
        val businessModel = engineEntity.getExtraObject(0) as? IBusinessModel ?: return
        // The tag is the play auth token and the sub tag is the cache key. Both are null when
        // videoBusinessModel is absent.
        videoEngine.setTag(businessModel.videoBusinessModel?.playAuthToken)
        videoEngine.setSubTag(businessModel.videoBusinessModel?.cacheKey)

        val resolutionRation = businessModel.paramsBusinessModel.resolutionRatio
        // Only positive ratios are written. Zero or a negative value leaves the engine's own
        // option value in place.
        if (resolutionRation > 0) {
            videoEngine.setIntOption(1212, resolutionRation)
        }

        val playerType = businessModel.videoBusinessModel?.playerType
        val sourceUrl = businessModel.videoBusinessModel?.sourceUrl
        val sourcePath = businessModel.videoBusinessModel?.sourcePath
        // Branches are tested in order. playerType 2 selects version 2 even when a sourcePath
        // exists. Otherwise a non-empty sourcePath selects version 1 with that path, and anything
        // else falls to version 0. For example, a null playerType with a local path gives version
        // 1.
        when {
            playerType == 2 -> {
                videoEngine.setPlayAPIVersion(
                        2,
                        ""
                )
            }
            !TextUtils.isEmpty(sourcePath) -> {
                videoEngine.setPlayAPIVersion(
                        1,
                        sourcePath
                )
            }
            else -> {
                videoEngine.setPlayAPIVersion(
                        0,
                        ""
                )
            }
        }

        // Each header entry is forwarded as its own custom header call.
        businessModel.videoBusinessModel?.headers?.forEach {
            videoEngine.setCustomHeader(it.key, it.value)
        }

        businessModel.videoBusinessModel?.referer?.let {
            videoEngine.setCustomStr(it)
        }

        val effect = businessModel.paramsBusinessModel.effect
        if (effect != null) {
            MetaVideoPlayerLog.debug("VideoPlayerImpl", " set effect $effect")
            videoEngine?.setEffect(effect)
        }

        // Every registered callback is told the engine hash only after tags, API version, headers,
        // referer and effect have been set.
        businessModel.unusualBusinessModel?.callbacks?.forEach {
            it.onModuleConfigLoaded(videoEngine.hash)
        }
    }

    /**
     * containerType values 1 to 5 map straight to option presets. Any other value, including null
     * when there is no business model, falls back to a choice based on the entity's class.
     * externalConfig is never null here because tryGetExternalConfig supplies a default.
     */
    private fun configSetting(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
        val businessModel = engineEntity.getExtraObject(0) as? IBusinessModel
        val externalConfig = businessModel.tryGetExternalConfig()
        when (businessModel?.paramsBusinessModel?.containerType) {
            1 -> {
                MetaEngineOptionIniter.configEngineOptions(
                        OptionContainerType.Container_VideoModel, videoEngine, externalConfig
                )
            }
            2 -> {
                MetaEngineOptionIniter.configEngineOptions(
                        OptionContainerType.Container_Url, videoEngine, externalConfig
                )
            }
            3 -> {
                MetaEngineOptionIniter.configEngineOptions(
                        OptionContainerType.Container_Audio, videoEngine, externalConfig
                )
            }
            5 -> {
                MetaEngineOptionIniter.configEngineOptions(
                        OptionContainerType.Container_Audio_TTS, videoEngine, externalConfig
                )
            }
            4 -> {
                MetaEngineOptionIniter.configEngineOptions(
                        OptionContainerType.Container_OutSide, videoEngine, externalConfig
                )
            }
            else -> {
                // In the fallback, URL and local-URL entities get the Url preset. VidEngineEntity
                // uses the Url preset only when the fixVidModelOpt flag is on, and the VideoModel
                // preset otherwise. DataSourceEngineEntity and unlisted types get no preset.
                when (engineEntity) {
                    is DataLoaderUrlEngineEntity -> MetaEngineOptionIniter.configEngineOptions(
                            OptionContainerType.Container_Url, videoEngine, externalConfig
                    )
                    is LocalUrlEngineEntity -> MetaEngineOptionIniter.configEngineOptions(
                            OptionContainerType.Container_Url, videoEngine, externalConfig
                    )
                    is VidEngineEntity -> {
                        if (MetaLibraSettingsManager.getInstance().fixVidModelOpt) {
                            MetaEngineOptionIniter.configEngineOptions(
                                    OptionContainerType.Container_Url, videoEngine, externalConfig
                            )
                        } else {
                            MetaEngineOptionIniter.configEngineOptions(
                                    OptionContainerType.Container_VideoModel, videoEngine, externalConfig
                            )
                        }
                    }
                    is VideoModelEngineEntity -> {
                        MetaEngineOptionIniter.configEngineOptions(
                                OptionContainerType.Container_VideoModel, videoEngine, externalConfig
                        )
                    }
                    is DataSourceEngineEntity -> {
                        // 暂不设置
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The whole pass is skipped when unusualBusinessModel reports isInitialized as true. A missing
     * business model does not skip it; the pass then runs on ability-state defaults.
     */
    private fun configCommon(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
        val businessModel = engineEntity.getExtraObject(0) as? IBusinessModel
        if (businessModel?.unusualBusinessModel?.isInitialized == true) {
            return
        }
        if (MetaAbilityStateHelper.enableNetworkClient()) {
            videoEngine.setNetworkClient(MetaMediaPlayerNetClient())
        }
        // Trace of codecType: with enableCodecFromVideo true, sceneTag "h265" gives 1, "bytevc2"
        // gives 33, and any other tag gives 0 even when the H265 switch is on. With the flag false
        // or absent, "bytevc2" still gives 33, and other tags give 1 or 0 depending on enableH265.
        val codecType =
                when {
                    businessModel?.paramsBusinessModel?.enableCodecFromVideo == true -> {
                        when (businessModel.videoBusinessModel?.sceneTag) {
                            "h265", "bytevc1" -> 1
                            "bytevc2" -> 33
                            else -> 0
                        }
                    }
                    businessModel?.videoBusinessModel?.sceneTag == "bytevc2" -> 33
                    MetaAbilityStateHelper.enableH265() -> 1 // 常规h265开关
                    else -> 0
                }
        val forceClocsAsync = businessModel?.paramsBusinessModel?.forceClocsAsyncInit == true

        // When forced async init is requested, setAsyncInit is not called, so codecType has no
        // effect in that case.
        if (forceClocsAsync) {
            MetaVideoPlayerLog.info("MetaVideoEngineFactoryV2", "forceClocsAsyncInit")
        } else {
            videoEngine.setAsyncInit(MetaAbilityStateHelper.enableDecoderAsync(), codecType)
        }
        videoEngine.setCacheControlEnabled(MetaAbilityStateHelper.enablePlayerCacheController())
        videoEngine.setVideoEngineGetInfoListener(MetaVideoEngineGetInfoListener.getInstance())
        // A load control is installed only when dynamic buffering is enabled. The Libra flag
        // chooses between MetaPreloadUtils and the local cache-info check to decide the preload
        // state.
        if (MetaAbilityStateHelper.enableVideoDynamicBuffer()) {
            val isPreload = if (MetaLibraSettingsManager.getInstance().useNewIsPreloadFunc) {
                MetaPreloadUtils.isVideoPreloaded(engineEntity)
            } else {
                isVideoPreloaded(engineEntity)
            }
            MetaVideoPlayerLog.info(
                    "MetaVideoEngineFactoryV2",
                    "[configCommon] videoid = ${getBusinessModel(engineEntity)?.videoBusinessModel?.videoId}, isPreload = $isPreload"
            )
            // The interaction buffer values may be null when the business model or its params
            // model is absent.
            val metaVideoLoadControl = MetaVideoLoadControl(isPreload).apply {
                this.mInteractionBufferPreload =
                        businessModel?.paramsBusinessModel?.interactionBufferPreload
                this.mInteractionBufferNonPreload =
                        businessModel?.paramsBusinessModel?.interactionBufferNonPreload
            }
            videoEngine.setLoadControl(metaVideoLoadControl as LoadControl)
        }
    }


    override fun getFactoryType(): Int {
        return 2
    }

    private fun getBusinessModel(engineEntity: EngineEntity): IBusinessModel? {
        return engineEntity.getExtraObject(0) as? IBusinessModel
    }

    /**
     * Falls back to a default-built external config, so callers always receive a non-null config
     * even with a null receiver.
     */
    private fun IBusinessModel?.tryGetExternalConfig(): MetaEngineOptionExternalConfig {
        return this?.paramsBusinessModel?.engineOptionExternalConfig
                ?: MetaEngineOptionExternalConfig.Builder().build()
    }

    /**
     * High performance takes priority: if both flags are true the result is 2. High resolution
     * alone gives 1, and neither flag or no business model gives 0.
     */
    private fun getPlayerType(businessModel: IBusinessModel?): Int {
        return when {
            businessModel?.paramsBusinessModel?.enableHighPerformancePlayer == true -> 2
            businessModel?.paramsBusinessModel?.enableHighResolutionPlayer == true -> 1
            else -> 0
        }
    }

    /**
     * 根据播放器的缓存信息（TTVideoEngine.getCacheInfo）判断视频是否已预加载。
     */
    private fun isVideoPreloaded(engineEntity: EngineEntity): Boolean {
        // The cache lookup key depends on the entity type. For VideoModelEngineEntity it is read
        // from the selected video info and is null when none is selected.
        val playUrlKey: String? = when (engineEntity) {
            is VideoModelEngineEntity -> {
                engineEntity.selectVideoInfo?.getValueStr(15)
            }
            is VidEngineEntity -> {
                engineEntity.videoId
            }
            is DataLoaderUrlEngineEntity -> {
                engineEntity.dataLoaderKey
            }
            else -> {
                ""
            }
        }
        val cacheInfo = TTVideoEngine.getCacheInfo(playUrlKey)
        //预加载的cacheSize有下载成功情况
        val isPreload =
                cacheInfo != null && cacheInfo.mCacheSizeFromZero > 0 && !TextUtils.isEmpty(cacheInfo.mLocalFilePath)
        return isPreload
    }
}
