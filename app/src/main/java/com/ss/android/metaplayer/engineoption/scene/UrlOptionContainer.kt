/*
 * Builds the structured engine option configs for URL playback. Each build*Config method creates a
 * new builder and fills it mostly from MetaEngineSettingsManager.instance, often through getters
 * scoped to OptionContainerType.Container_Url. For many fields, the nullable external config wins
 * when its value differs from a sentinel: -1 for ints, -1f or 0f for floats, or the empty string
 * for strings. Some fields fall back to a fixed 0 or 1 instead of a setting. No build method calls
 * another, so their results do not depend on the order in which they are called.
 */
package com.ss.android.metaplayer.engineoption.scene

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
import com.ss.android.metaplayer.nativeplayer.MetaOutsidePlayerSettingManager
import com.ss.ttvideoengine.TTVideoEngine

class UrlOptionContainer(
    externalEngineOptionConfig: MetaEngineOptionExternalConfig?,
    engine: TTVideoEngine
) : AbstractOptionContainer(externalEngineOptionConfig, engine) {

    /**
     * All four DNS fields come from Container_Url settings; the external config plays no part
     * here.
     */
    override fun buildDNSEngineOptionConfig(): DNSEngineOptionConfig {
        val builder = DNSEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        builder.setUseDNSCache(
            settingsManager.getUseDnsCache(OptionContainerType.Container_Url)
        )
        builder.setCheckHiJack(
            settingsManager.getCheckHiJack(OptionContainerType.Container_Url)
        )
        builder.setHiJackRetryMainDNSType(
            settingsManager.getHiJackRetryMainDNSType(OptionContainerType.Container_Url)
        )
        builder.setHiJackRetryBackupDNSType(
            settingsManager.getHiJackRetryBackupDNSType(OptionContainerType.Container_Url)
        )
        return builder.build()
    }

    override fun buildCDNEngineOptionConfig(): CDNEngineOptionConfig {
        val builder = CDNEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance
        builder.setEnableDataLoader(settingsManager.getEnableDataloader())

        // The external cdnType wins unless it is -1. For example, cdnType=2 gives 2, while
        // cdnType=-1 or a null external config gives settingsManager.cDNType.
        builder.setPCDNType(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.cdnType != -1)) mExternalEngineOptionConfig!!.cdnType else settingsManager.cDNType
        )

        // Unlike the PCDN type, the fallback here is the constant 0, not a setting. Only an
        // external value other than -1 changes it.
        builder.setEnablePreciseCache(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.mdlCacheControlEnable != -1)) mExternalEngineOptionConfig!!.mdlCacheControlEnable else 0
        )

        builder.setFirstRangeSize(
            settingsManager.getFirstRangeSize(OptionContainerType.Container_Url)
        )

        // The P2P flag follows the same rule: it is 0 unless the external config carries a value
        // other than -1.
        builder.setFobidP2P(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.fobbidP2P != -1)) mExternalEngineOptionConfig!!.fobbidP2P else 0
        )

        return builder.build()
    }

    override fun buildLoadControlEngineOptionConfig(): LoadControlEngineOptionConfig {
        val builder = LoadControlEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        // The player cache comes only from the external videoCacheWaterLevel and is otherwise 0.
        // The other three load-control fields come purely from settings.
        builder.setPlayerCache(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig!!.videoCacheWaterLevel != -1) mExternalEngineOptionConfig!!.videoCacheWaterLevel else 0
        )

        builder.setEnableDynamicBuffer(
            settingsManager.enableVideoDynamicBuffer
        )

        builder.setNotifyBufferingDirectly(
            settingsManager.bufferingDirectlyConfig
        )

        builder.setEnableLoadControlBufferingTimeOut(
            settingsManager.loadControlBufferTimeoutConfig
        )
        return builder.build()
    }

    override fun buildRenderEngineOptionConfig(): RenderEngineOptionConfig {
        val builder = RenderEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        // The condition is written the other way round from the other overrides, but the rule is
        // the same: an external imageLayout of 0 gives 0, while -1 or a null config gives 1.
        builder.setImageLayout(
            if (mExternalEngineOptionConfig == null || mExternalEngineOptionConfig!!.imageLayout == -1) 1 else mExternalEngineOptionConfig!!.imageLayout
        )

        builder.setUseTextureRender(
            settingsManager.useTextureRender
        )

        builder.setEnableNativeRender(
            settingsManager.enableNativeRender
        )

        builder.setEnableNativeYV12Render(
            settingsManager.enableVideoYV12
        )
        return builder.build()
    }

    override fun buildReportEngineOptionConfig(): ReportEngineOptionConfig {

        val builder = ReportEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        builder.setEnableOutputLog(
            settingsManager.getTTMPlayerLogEnable(OptionContainerType.Container_Url)
        )

        // An external interval other than -1 wins. Otherwise the Container_Url sample interval
        // from settings is used; the max sample count below is never overridden.
        builder.setNetlevelSampleInterval(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.netlevelSampleInterval != -1)) mExternalEngineOptionConfig!!.netlevelSampleInterval else settingsManager.getVideoNetLevelSampleInterval(
                OptionContainerType.Container_Url
            )
        )

        builder.setNetlevelMaxSampleCount(
            settingsManager.netLevelMaxSampleCount
        )

        // Battery collection can be switched by the external config with any value other than -1,
        // which replaces the global setting.
        builder.setEnableBatteryStatusCollect(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.enableBatteryStatusCollect != -1)) mExternalEngineOptionConfig!!.enableBatteryStatusCollect else settingsManager.enableBatteryStatusCollect
        )

        return builder.build()
    }

    override fun buildExoPlayerEngineOptionConfig(): ExoPlayerEngineOptionConfig {
        val builder = ExoPlayerEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        // Any external string other than the empty string replaces the settings value as a whole.
        // The string is passed through unparsed.
        builder.setExoLoadControlParams(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.exoLoadControlParams != "")) mExternalEngineOptionConfig!!.exoLoadControlParams else settingsManager.exoLoadControlParams
        )

        // These three Exo codec flags share one pattern: an external value other than -1 replaces
        // the matching settings accessor. Native MDL, below, always comes from settings.
        builder.setExoCodecReuseable(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.exoCodecReuseable != -1)) mExternalEngineOptionConfig!!.exoCodecReuseable else settingsManager.isExoCodecReusable()
        )

        builder.setExoCodecAsyncInitEnable(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.exoCodecAsyncInitEnable != -1)) mExternalEngineOptionConfig!!.exoCodecAsyncInitEnable else settingsManager.isExoCodecAsyncInitEnable()
        )

        builder.setExoAllowMediaCodecHelper(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.exoAllowMediaCodecHelper != -1)) mExternalEngineOptionConfig!!.exoAllowMediaCodecHelper else settingsManager.isExoAllowMediaCodecHelper()
        )

        builder.setExoEnableNativeMDL(
            settingsManager.isExoEnableNativeMDL()
        )

        return builder.build()
    }

    /**
     * The first six hardware fields come straight from settings. Only the three frame-drop fields
     * further down can be overridden externally.
     */
    override fun buildHardwareEngineOptionConfig(): HardwareEngineOptionConfig {
        val builder = HardwareEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        builder.setEnableExoHardwareDecode(
            settingsManager.isExoHardwareDecodeEnable()
        )

        builder.setEnableHardwareDecode(
            settingsManager.isHardwareDecodeEnable()
        )

        builder.setDecodeType(
            settingsManager.decodeType
        )

        builder.setEnableByteVC1(
            settingsManager.isH265Enable()
        )

        builder.setSetMediaCodecAudio(
            settingsManager.isSetMediaCodecAudio()
        )

        builder.setMediaCodecAsyncModeEnable(
            settingsManager.mediacodecAsyncModeEnable
        )

        // Each of these three frame-drop fields is taken on its own: an external value other than
        // -1 wins, otherwise the named settings property is used.
        builder.setEnableHWDropFrameWhenAVOutsyncing(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.enableHwDropFrameWhenAvOutsyncing != -1)) mExternalEngineOptionConfig!!.enableHwDropFrameWhenAvOutsyncing else settingsManager.enableHwDropFrameWhenAVOutSyncing
        )

        builder.setEnableHWDropFrameWhenVOIsInDropState(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.enableHwDropFrameWhenVoIsInDropState != -1)) mExternalEngineOptionConfig!!.enableHwDropFrameWhenVoIsInDropState else settingsManager.enableHwDropFrameWhenVOInDropState
        )

        builder.setSetCodecFrameDrop(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.setCodecFrameDrop != -1)) mExternalEngineOptionConfig!!.setCodecFrameDrop else settingsManager.setCodecFramesDrop
        )

        // A mask value from settings, passed to the builder unchanged.
        builder.setEnableBytevc2DecodeOptimize(
            settingsManager.enableBytevc2DecodeOptimizeMask
        )

        return builder.build()
    }

    override fun buildVolumeBalanceEngineOptionConfig(): VolumeBalanceEngineOptionConfig {
        val builder = VolumeBalanceEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        builder.setEnableVolumeBalance(
            settingsManager.enableVideoVolumeBalance
        )

        builder.setAudioEffectType(
            settingsManager.getAudioEffectType(OptionContainerType.Container_Url)
        )

        // The override sentinel here is 0f rather than -1. For example, aeTargetLoudness=-16f is
        // used as it is, while 0f falls back to the Container_Url setting, so an external 0f can
        // never be applied.
        builder.setAETargetLoudness(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig!!.aeTargetLoudness != 0f) {
                mExternalEngineOptionConfig!!.aeTargetLoudness
            } else settingsManager.getAETargetLoudness(OptionContainerType.Container_Url)
        )

        builder.setAEForbidCompressor(
            settingsManager.getAEForbidCompressor(OptionContainerType.Container_Url)
        )

        // Source loudness and peak use -1f as the sentinel and fall back to the constant 0f, not
        // to a setting.
        builder.setAESrcLoudness(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.aeSrcLoudness != -1f)) mExternalEngineOptionConfig!!.aeSrcLoudness else 0f
        )

        builder.setAESrcPeak(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.aeSrcPeak != -1f)) mExternalEngineOptionConfig!!.aeSrcPeak else 0f
        )
        return builder.build()
    }

    override fun buildBaseEngineOptionConfig(): BaseEngineOptionConfig {
        val builder = BaseEngineOptionConfig.Builder()
        val settingsManager = MetaEngineSettingsManager.instance

        // The buffer and network timeouts each let an external value other than -1 replace the
        // setting. Only the buffer timeout reads the Container_Url-scoped getter.
        builder.setBufferTimeOut(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig!!.playerBufferTimeout != -1) mExternalEngineOptionConfig!!.playerBufferTimeout else settingsManager.getPlayerBufferTimeOut(
                OptionContainerType.Container_Url
            )
        )

        builder.setNetWorkTimeOut(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.playerNetworkTimeout != -1)) mExternalEngineOptionConfig!!.playerNetworkTimeout else settingsManager.playerNetworkTimeOut
        )

        builder.setUseVideoModelCache(
            settingsManager.getUseVideoModelCache(OptionContainerType.Container_Url)
        )

        builder.setUseFallbackRetry(
            settingsManager.getEnableFallbackAPI(OptionContainerType.Container_Url)
        )

        builder.setGetPostionSkipLooper(
            settingsManager.enableGetPositionSkipLooper
        )

        builder.setMaxFps(
            settingsManager.maxFPS
        )

        builder.setPostPrepare(
            settingsManager.enableEnginePostPrepare
        )

        // A non-empty external string wins. Otherwise the Container_Url string from settings is
        // used.
        builder.setNetworkQualityVarStr(
            if ((mExternalEngineOptionConfig != null) && (mExternalEngineOptionConfig!!.networkQualityVarStr != "")) mExternalEngineOptionConfig!!.networkQualityVarStr else settingsManager.getNetworkQualityVarStr(
                OptionContainerType.Container_Url
            )
        )

        builder.setEnableDirectURLCheck(
            settingsManager.isVideoCheckUrlEnable
        )

        // The position update interval follows the usual -1 sentinel rule, with the Container_Url
        // setting as the fallback.
        builder.setPositionUpdateInterval(
            if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig!!.positionUpdateInterval != -1) mExternalEngineOptionConfig!!.positionUpdateInterval else settingsManager.getPositionUpdateInterval(
                OptionContainerType.Container_Url
            )
        )

        builder.setDisableShortSeek(
            settingsManager.disableShortSeek
        )

        if (mExternalEngineOptionConfig != null) {
            // Whenever an external config exists, the probe type is forwarded without any sentinel
            // check, so a -1 is passed as it is. allowAllExtensions is set only when it is not -1;
            // otherwise the builder keeps its own value.
            builder.setHlsSubDemuxerProbeType(mExternalEngineOptionConfig!!.hlsSubDemuxerProbeType)
            if (mExternalEngineOptionConfig!!.allowAllExtensions != -1) {
                builder.setAllowAllExtensions((mExternalEngineOptionConfig!!.allowAllExtensions))
            }
        }

        // The retry count is touched only for an external value other than -1. With no external
        // config, the builder's own value stands.
        if (mExternalEngineOptionConfig != null && mExternalEngineOptionConfig!!.mdlRetryCount != -1) {
            builder.setMdlRetryCount(mExternalEngineOptionConfig!!.mdlRetryCount)
        }

        if (mExternalEngineOptionConfig != null) {
            // Like the probe type, setFormatHls is copied without any sentinel check whenever an
            // external config is present.
            builder.setFormatHLS(mExternalEngineOptionConfig!!.setFormatHls)
        }

        // Read from MetaOutsidePlayerSettingManager, a different singleton from the one used for
        // every other field in this class.
        builder.setFixUrlEncodeDecode(
            MetaOutsidePlayerSettingManager.getInstance().fixEncodeDecodePlayFail
        )

        // Sharp is enabled unless the external config explicitly sets -1
        if (mExternalEngineOptionConfig == null || mExternalEngineOptionConfig!!.useSharp != -1) {
            // For -1 nothing is passed to the builder, so its own value stays in place rather than
            // an explicit 0 being set.
            builder.setUseSharp(1)
        }

        return builder.build()
    }

    /**
     * Both this and the BashDash override return null, so URL playback gets no subtitle or
     * BashDash config from this container.
     */
    override fun buildSubTitleEngineOptionConfig(): SubTitleEngineOptionConfig? {
        return null
    }

    override fun buildBashDashEngineOptionConfig(): BashDashEngineOptionConfig? {
        return null
    }
}
