/*
 * Builds the engine option configs for the audio scene, one builder per category, plus a set of
 * raw integer options written straight onto the engine. Most builder methods follow one pattern:
 * they read the MetaEngineSettingsManager singleton, and for each overridable field they use the
 * inherited external config when it is non-null and its field is not a "not set" sentinel,
 * otherwise the settings value or a constant. The sentinel is usually -1, but 0 for the loudness
 * and compressor fields, and an empty string for the text fields. Every container-type lookup here
 * passes Container_VideoModel. Subtitles get no config.
 */
package com.ss.android.metaplayer.engineoption.scene

import android.text.TextUtils

import com.bytedance.metaapi.controller.data.MetaEngineOptionExternalConfig
import com.ss.android.metaplayer.engineoption.config.BaseEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.BashDashEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.CDNEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.DNSEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ExoPlayerEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.HardwareEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.LoadControlEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.RenderEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.ReportEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.SubTitleEngineOptionConfig
import com.ss.android.metaplayer.engineoption.config.VolumeBalanceEngineOptionConfig
import com.ss.android.metaplayer.engineoption.constants.OptionContainerType
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager
import com.ss.ttvideoengine.TTVideoEngine

/**
 * The external config is passed to the superclass and also kept as this class's own private
 * property. Only buildAudioEngineOption reads the private property; the other builders read the
 * inherited mExternalEngineOptionConfig.
 */
class AudioOptionContainer(
    private val externalEngineOptionConfig: MetaEngineOptionExternalConfig?,
    engine: TTVideoEngine
) : AbstractOptionContainer(externalEngineOptionConfig, engine) {

    /**
     * Image layout is fixed at 0 and the three render flags come only from settings; nothing here
     * can be overridden by the external config.
     */
    override fun buildRenderEngineOptionConfig(): RenderEngineOptionConfig {
        val config = RenderEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setImageLayout(0)
        config.setUseTextureRender(settings.useTextureRender)
        config.setEnableNativeRender(settings.enableNativeRender)
        config.setEnableNativeYV12Render(settings.enableVideoYV12)

        return config.build()
    }

    /**
     * Each override test needs both a non-null config and a field other than -1. For example,
     * cdnType 3 sets PCDN type 3, while cdnType -1 or a null config uses settings.cDNType. Precise
     * cache and forbid-P2P fall back to the constant 0 instead of a settings value.
     */
    override fun buildCDNEngineOptionConfig(): CDNEngineOptionConfig {
        val config = CDNEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setEnableDataLoader(settings.getEnableDataloader())
        // 开启PCDN
        config.setPCDNType(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.cdnType != -1)
                mExternalEngineOptionConfig.cdnType
            else
                settings.cDNType
        )
        // 精准缓存
        config.setEnablePreciseCache(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.mdlCacheControlEnable != -1)
                mExternalEngineOptionConfig.mdlCacheControlEnable
            else
                0
        )
        // The first range size has no external override and always comes from settings for the
        // Container_VideoModel type.
        config.setFirstRangeSize(settings.getFirstRangeSize(OptionContainerType.Container_VideoModel))
        config.setFobidP2P(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.fobbidP2P != -1)
                mExternalEngineOptionConfig.fobbidP2P
            else
                0
        )

        return config.build()
    }

    /**
     * The DNS cache flag comes only from settings. The hijack check and both hijack retry DNS
     * types can each be overridden independently when their external field is not -1.
     */
    override fun buildDNSEngineOptionConfig(): DNSEngineOptionConfig {
        val config = DNSEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setUseDNSCache(settings.getUseDnsCache(OptionContainerType.Container_VideoModel))
        config.setCheckHiJack(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.checkHiJack != -1)
                mExternalEngineOptionConfig.checkHiJack
            else
                settings.getCheckHiJack(OptionContainerType.Container_VideoModel)
        )
        config.setHiJackRetryMainDNSType(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.hiJackRetryMainDnsType != -1)
                mExternalEngineOptionConfig.hiJackRetryMainDnsType
            else
                settings.getHiJackRetryMainDNSType(OptionContainerType.Container_VideoModel)
        )
        config.setHiJackRetryBackupDNSType(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.hiJackRetryBackupDnsType != -1)
                mExternalEngineOptionConfig.hiJackRetryBackupDnsType
            else
                settings.getHiJackRetryBackupDNSType(OptionContainerType.Container_VideoModel)
        )

        return config.build()
    }

    /**
     * The player cache water level falls back to 0, not to settings. The three buffering flags
     * after it are copied from settings unchanged.
     */
    override fun buildLoadControlEngineOptionConfig(): LoadControlEngineOptionConfig {
        val config = LoadControlEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setPlayerCache(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.videoCacheWaterLevel != -1)
                mExternalEngineOptionConfig.videoCacheWaterLevel
            else
                0
        )
        config.setEnableDynamicBuffer(settings.enableVideoDynamicBuffer)
        config.setNotifyBufferingDirectly(settings.bufferingDirectlyConfig)
        config.setEnableLoadControlBufferingTimeOut(settings.loadControlBufferTimeoutConfig)

        return config.build()
    }

    /**
     * Output logging and the max net-level sample count come from settings only. The sample
     * interval and battery collection can be overridden by non -1 external values.
     */
    override fun buildReportEngineOptionConfig(): ReportEngineOptionConfig {
        val config = ReportEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setEnableOutputLog(settings.getTTMPlayerLogEnable(OptionContainerType.Container_VideoModel))
        config.setNetlevelSampleInterval(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.netlevelSampleInterval != -1)
                mExternalEngineOptionConfig.netlevelSampleInterval
            else
                settings.getVideoNetLevelSampleInterval(OptionContainerType.Container_VideoModel)
        )
        config.setNetlevelMaxSampleCount(settings.netLevelMaxSampleCount)
        config.setEnableBatteryStatusCollect(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.enableBatteryStatusCollect != -1)
                mExternalEngineOptionConfig.enableBatteryStatusCollect
            else
                settings.enableBatteryStatusCollect
        )

        return config.build()
    }

    /**
     * Unlike the other builders, the loudness and compressor fields treat 0 as "not set". An
     * external aeTargetLoudness of 0f, or an aeForbidCompressor of 0, therefore always yields the
     * settings value. An external -1 is not filtered and is passed to the builder as is.
     */
    override fun buildVolumeBalanceEngineOptionConfig(): VolumeBalanceEngineOptionConfig {
        val config = VolumeBalanceEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setEnableVolumeBalance(settings.enableVideoVolumeBalance)
        config.setAudioEffectType(settings.getAudioEffectType(OptionContainerType.Container_VideoModel))
        config.setAETargetLoudness(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.aeTargetLoudness != 0f)
                mExternalEngineOptionConfig.aeTargetLoudness
            else
                settings.getAETargetLoudness(OptionContainerType.Container_VideoModel)
        )
        config.setAEForbidCompressor(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.aeForbidCompressor != 0)
                mExternalEngineOptionConfig.aeForbidCompressor
            else
                settings.getAEForbidCompressor(OptionContainerType.Container_VideoModel)
        )

        return config.build()
    }

    /**
     * Writes options directly on the engine through setIntOption instead of building a config
     * object, so nothing is returned. The keys are plain integers, not named constants.
     */
    override fun buildAudioEngineOption() {
        // Raw TTVideoEngine int option keys
        mEngine.setIntOption(480, 1)
        // The next three values come from settings and are passed to the engine unchanged.
        mEngine.setIntOption(987, MetaEngineSettingsManager.getInstance().isCalibrationAudioPtsOpt)
        mEngine.setIntOption(565, MetaEngineSettingsManager.getInstance().isDisableSpiltVoiceWrite)
        mEngine.setIntOption(959, MetaEngineSettingsManager.getInstance().isOnlyPlayAudioOpt)
        // The HLS group is written only when the private config is non-null and enableAudioHls
        // equals exactly 1. Any other value, including -1 or 0, skips all five writes and leaves
        // those options as the engine already had them.
        externalEngineOptionConfig?.let {config ->
            if (config.enableAudioHls == 1) {
                mEngine.setIntOption(160, 0)
                mEngine.setIntOption(517, 0)
                mEngine.setIntOption(518, 1)
                mEngine.setIntOption(607, 100000000)
                mEngine.setIntOption(608, 800000)
            }
        }
    }

    /**
     * Most base options come straight from settings. Only the network timeout and position update
     * interval honour an external override, each using -1 as "not set".
     */
    override fun buildBaseEngineOptionConfig(): BaseEngineOptionConfig {
        val config = BaseEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setBufferTimeOut(settings.getPlayerBufferTimeOut(OptionContainerType.Container_VideoModel))
        config.setNetWorkTimeOut(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.playerNetworkTimeout != -1)
                mExternalEngineOptionConfig.playerNetworkTimeout
            else
                settings.playerNetworkTimeOut
        )
        config.setUseVideoModelCache(settings.getUseVideoModelCache(OptionContainerType.Container_VideoModel))
        config.setUseFallbackRetry(settings.getEnableFallbackAPI(OptionContainerType.Container_VideoModel))
        config.setGetPostionSkipLooper(settings.enableGetPositionSkipLooper)
        config.setMaxFps(settings.maxFPS)
        config.setPostPrepare(settings.enableEnginePostPrepare)
        config.setNetworkQualityVarStr(settings.getNetworkQualityVarStr(OptionContainerType.Container_VideoModel))
        config.setEnableDirectURLCheck(settings.isVideoCheckUrlEnable)
        config.setPositionUpdateInterval(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.positionUpdateInterval != -1)
                mExternalEngineOptionConfig.positionUpdateInterval
            else
                settings.getPositionUpdateInterval(OptionContainerType.Container_VideoModel)
        )
        config.setDisableShortSeek(settings.disableShortSeek)

        return config.build()
    }

    override fun buildExoPlayerEngineOptionConfig(): ExoPlayerEngineOptionConfig {
        val config = ExoPlayerEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        // TextUtils.isEmpty treats both null and "" as empty, so either value falls back to
        // settings.exoLoadControlParams.
        config.setExoLoadControlParams(
            if (mExternalEngineOptionConfig != null && !TextUtils.isEmpty(mExternalEngineOptionConfig.exoLoadControlParams))
                mExternalEngineOptionConfig.exoLoadControlParams
            else
                settings.exoLoadControlParams
        )
        // The three codec flags below use the usual -1 sentinel. Native MDL is settings-only.
        config.setExoCodecReuseable(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.exoCodecReuseable != -1)
                mExternalEngineOptionConfig.exoCodecReuseable
            else
                settings.isExoCodecReusable()
        )
        config.setExoCodecAsyncInitEnable(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.exoCodecAsyncInitEnable != -1)
                mExternalEngineOptionConfig.exoCodecAsyncInitEnable
            else
                settings.isExoCodecAsyncInitEnable()
        )
        config.setExoAllowMediaCodecHelper(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.exoAllowMediaCodecHelper != -1)
                mExternalEngineOptionConfig.exoAllowMediaCodecHelper
            else
                settings.isExoAllowMediaCodecHelper()
        )
        config.setExoEnableNativeMDL(settings.isExoEnableNativeMDL())

        return config.build()
    }

    /**
     * Both hardware decode flags, the decode type, the MediaCodec audio and async flags, and the
     * bytevc2 mask come from settings. H.265 and the three frame-drop options can be overridden by
     * non -1 external values.
     */
    override fun buildHardwareEngineOptionConfig(): HardwareEngineOptionConfig {
        val config = HardwareEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setEnableExoHardwareDecode(settings.isExoHardwareDecodeEnable())
        config.setEnableHardwareDecode(settings.isHardwareDecodeEnable())
        config.setDecodeType(settings.decodeType)
        config.setEnableByteVC1(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.h265Enable != -1)
                mExternalEngineOptionConfig.h265Enable
            else
                settings.isH265Enable()
        )
        config.setSetMediaCodecAudio(settings.isSetMediaCodecAudio())
        config.setMediaCodecAsyncModeEnable(settings.mediacodecAsyncModeEnable)
        config.setEnableHWDropFrameWhenAVOutsyncing(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.enableHwDropFrameWhenAvOutsyncing != -1)
                mExternalEngineOptionConfig.enableHwDropFrameWhenAvOutsyncing
            else
                settings.enableHwDropFrameWhenAVOutSyncing
        )
        config.setEnableHWDropFrameWhenVOIsInDropState(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.enableHwDropFrameWhenVoIsInDropState != -1)
                mExternalEngineOptionConfig.enableHwDropFrameWhenVoIsInDropState
            else
                settings.enableHwDropFrameWhenVOInDropState
        )
        config.setSetCodecFrameDrop(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.setCodecFrameDrop != -1)
                mExternalEngineOptionConfig.setCodecFrameDrop
            else
                settings.setCodecFramesDrop
        )
        config.setEnableBytevc2DecodeOptimize(settings.enableBytevc2DecodeOptimizeMask)

        return config.build()
    }

    /**
     * The ban, bash and MP4-bash flags, read mode and skip-find-stream-info come only from
     * settings. Dash, index cache, range mode, the range sizes and times, and DRM accept external
     * overrides.
     */
    override fun buildBashDashEngineOptionConfig(): BashDashEngineOptionConfig {
        val config = BashDashEngineOptionConfig.Builder()
        val settings = MetaEngineSettingsManager.getInstance()

        config.setEnableExoBanDashBash(settings.isExoBanBashDash())
        config.setEnableBash(settings.videoEnableBash)
        config.setEnableDash(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.enableDash != -1)
                mExternalEngineOptionConfig.enableDash
            else
                settings.videoEnableDash
        )
        config.setEnableMp4Bash(settings.shortVideoEnableMp4Bash)
        // This option has no settings fallback. With a null config the builder keeps its default.
        if (mExternalEngineOptionConfig != null) {
            config.setVideoDuration(mExternalEngineOptionConfig.videoDuration)
        }
        config.setReadMode(settings.shortDashReadMode)
        config.setSkipFindStreamInfo(settings.shortSkipFinfStreamInfo)
        config.setEnableIndexCache(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.enableIndexCache != -1)
                mExternalEngineOptionConfig.enableIndexCache
            else
                settings.shortEnableIndexCache
        )
        config.setRangeMode(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.rangeMode != -1)
                mExternalEngineOptionConfig.rangeMode
            else
                settings.shortRangeMode
        )
        // Video range size and time are overridden independently. For example, an external size of
        // 512000 with time -1 uses 512000 and settings.shortVideoRangeTime.
        config.setVideoRangeSize(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.videoRangeSize != -1)
                mExternalEngineOptionConfig.videoRangeSize
            else
                settings.shortVideoRangeSize
        )
        config.setVideoRangeTime(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.videoRangeTime != -1)
                mExternalEngineOptionConfig.videoRangeTime
            else
                settings.shortVideoRangeTime
        )
        config.setAudioRangeSize(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.audioRangeSize != -1)
                mExternalEngineOptionConfig.audioRangeSize
            else
                settings.shortAudioRangeSize
        )
        config.setAudioRangeTime(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.audioRangeTime != -1)
                mExternalEngineOptionConfig.audioRangeTime
            else
                settings.shortVideoRangeTime
        )
        // DRM enablement uses the -1 sentinel. The token URL template below uses the empty-string
        // test, so null or "" falls back to settings.videoDrmTokenUrlTemplate.
        config.setEnableDrm(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig.enableDrm != -1)
                mExternalEngineOptionConfig.enableDrm
            else
                settings.videoEnableDrm
        )
        config.setDrmTokenUrlTemplate(
            if (mExternalEngineOptionConfig != null && !TextUtils.isEmpty(mExternalEngineOptionConfig.drmTokenUrlTemplate))
                mExternalEngineOptionConfig.drmTokenUrlTemplate
            else
                settings.videoDrmTokenUrlTemplate
        )

        return config.build()
    }

    /**
     * The audio scene supplies no subtitle config.
     */
    override fun buildSubTitleEngineOptionConfig(): SubTitleEngineOptionConfig? {
        return null
    }
}
